/*
 * Rebuilds the report tables for the year chosen in the spinner, emptying header and body first.
 */
package com.listeners.name;

import aas2.ayu.AnuityListSra;

import android.view.View;
import android.widget.AdapterView;

public class AnuityListSpinnerListener implements AdapterView.OnItemSelectedListener
{
	public final AnuityListSra sra;

	public AnuityListSpinnerListener(AnuityListSra sra) {
		this.sra = sra;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		// Both tables are emptied before the rebuild so rows from the previous year are not left
		// beside new ones; the year is passed as the item's string form.
		sra.bodyTable.removeAllViews();
		sra.headerTable.removeAllViews();
		AnuityListSra.buildReport(sra, sra.yearSpinner.getSelectedItem().toString());
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
