package com.listeners.name;

import aas2.ayu.MedCheck;

import android.view.View;
import android.widget.AdapterView;

public class MedCheckCoverSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final MedCheck check;

	public MedCheckCoverSpinnerListener(MedCheck check) {
		this.check = check;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		MedCheck.resetButtonsFor(check);
		MedCheck.highlightFor(check);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
