/*
 * When a spinner item is selected, this listener recalculates the GroupPremCal. It then reads the
 * chosen rate as a number and sets rateLabel to one of four texts, depending on which range that
 * rate falls in.
 */
package com.listeners.name;

import aas2.ayu.GroupPremCal;

import android.view.View;
import android.widget.AdapterView;

public class GroupPremCalRateSelectListener implements AdapterView.OnItemSelectedListener {
	public GroupPremCalRateSelectListener(final GroupPremCal groupPremCal) {
		this.cal = groupPremCal;
	}

	@Override
	public void onItemSelected(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		GroupPremCal.recalculate(this.cal);
		double rate = 0;
		// Any parse failure, such as non-numeric text or no selection, is caught, and rate stays
		// 0, which sends it to the final else branch.
		try {
			rate =  Double.parseDouble(cal.rateSpinner.getSelectedItem().toString());
		} catch (Exception e) {
			
		}
		// The label text depends on the range the selected value falls into
		if ( rate >= 25 && rate < 50){
			// The ranges are half-open. For example, 30 takes this branch, 50 and 75 take the
			// next, 100 takes the third, and 24.9 or 0 takes the last.
			cal.rateLabel.setText(StringLookup.get(""));
		}else if (rate >= 50 && rate < 100) {
			cal.rateLabel.setText(StringLookup.get(""));
		}else if ( rate >= 100) {
			cal.rateLabel.setText(StringLookup.get(""));
		}else {
			cal.rateLabel.setText(StringLookup.get(""));
		}
	}

	@Override
	public void onNothingSelected(final AdapterView<?> parent) {
	}

	public final GroupPremCal cal;
}
