package com.listeners.name;

import aas2.ayu.CoverageAddon;
import aas2.ayu.CreditRate4Spinner;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public class CreditSpinnerListener implements AdapterView.OnItemSelectedListener {
	public final CoverageAddon addon;
	public final Spinner spinner;
	public final CreditRate4Spinner creditSpinner;

	public CreditSpinnerListener(CoverageAddon addon, Spinner spinner, CreditRate4Spinner creditSpinner) {
		this.addon = addon;
		this.spinner = spinner;
		this.creditSpinner = creditSpinner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		spinner.setSelection(creditSpinner.mapSpinnerPosition(position, addon.creditType));
		addon.interestRate = Double.parseDouble(spinner.getSelectedItem().toString().substring(0, 4)) / 100;
		try {
			if (addon.category.equals(Strings.lookup(""))) {
				CoverageAddon.populateCreditTableFor(addon);
			} else if (addon.category.equals(Strings.lookup(""))) {
				CoverageAddon.populateDetailTableFor(addon);
			} else if (addon.category.equals(Strings.lookup(""))) {
				CoverageAddon.populateTotalTableFor(addon);
			}
		} catch (Exception e) {
			spinner.setSelection(5);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
