/*
 * Spinner listener for MedCheck that refreshes the screen on every selection. When typeSpinner is
 * at its first item, it then resets the buttons.
 */
package com.listeners.name;

import aas2.ayu.MedCheck;

import android.view.View;
import android.widget.AdapterView;

public class MedCheckSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final MedCheck check;

	public MedCheckSpinnerListener(MedCheck check) {
		this.check = check;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		MedCheck.refresh(check);
		// This tests typeSpinner's current position rather than the position argument, and it runs
		// after refresh, so the reset follows the refreshed state.
		if(check.typeSpinner.getSelectedItemPosition()==0) MedCheck.resetButtonsFor(check);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
