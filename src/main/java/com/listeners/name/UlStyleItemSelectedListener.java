/*
 * On a payment-year selection, clears results, stores the year count, copies the position to a
 * mirror spinner, and computes the results again.
 */
package com.listeners.name;

import aas2.ayu.UL_MyStyle;

import android.view.View;
import android.widget.AdapterView;

public class UlStyleItemSelectedListener implements AdapterView.OnItemSelectedListener
{
	public final UL_MyStyle style;

	public UlStyleItemSelectedListener(UL_MyStyle style) {
		this.style = style;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		UL_MyStyle.clearResults(style);
		// Example: position 0 gives paymentYears 1, and position 9 gives 10.
		style.paymentYears = style.paymentYearSpinner.getSelectedItemPosition() + 1; // 1-based,
		// not 0-based
		style.mirrorSpinner.setSelection(style.paymentYearSpinner.getSelectedItemPosition());
		UL_MyStyle.updateResults(style);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
