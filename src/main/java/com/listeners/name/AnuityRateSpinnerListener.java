/*
 * Keeps the credit spinner in step with this rate spinner, then reloads the interest rate and
 * rebuilds the report for the selected year.
 */
package com.listeners.name;

import aas2.ayu.AnuityListSra;
import aas2.ayu.CreditRate4Spinner;

import android.view.View;
import android.widget.AdapterView;

public class AnuityRateSpinnerListener implements AdapterView.OnItemSelectedListener
{
	public final CreditRate4Spinner spinner;
	public final AnuityListSra sra;

	public AnuityRateSpinnerListener(AnuityListSra sra,
									 CreditRate4Spinner spinner) {
		this.sra = sra;
		this.spinner = spinner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		// mapSpinnerPosition turns this spinner's position into a credit spinner position for the
		// current product type.
		sra.creditSpinner.setSelection(spinner.mapSpinnerPosition(pos, sra.productType));
		sra.bodyTable.removeAllViews();
		sra.headerTable.removeAllViews();
		// If reading the rate or building the report throws, the credit spinner falls back to
		// position 5, and the tables stay empty because they were cleared above.
		try {
			sra.interestRate = AnuityListSra.getSelectedRate(sra);
			AnuityListSra.buildReport(sra, sra.yearSpinner.getSelectedItem().toString());
		} catch (Exception e) {
			sra.creditSpinner.setSelection(5);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
