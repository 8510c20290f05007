/*
 * Spinner listener that recomputes the ReturnSumm screen on every selection through its static
 * refreshSummary helper, whichever item was picked. When the selection is cleared, it does
 * nothing.
 */
package com.listeners.name;

import aas2.ayu.ReturnSumm;

import android.view.View;
import android.widget.AdapterView;

public class ReturnSummSpinnerListener2 implements AdapterView.OnItemSelectedListener {
	public final ReturnSumm summary;

	public ReturnSummSpinnerListener2(ReturnSumm summary) {
		this.summary = summary;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		ReturnSumm.refreshSummary(summary);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
