/*
 * On click, this listener opens AnuityListSra from a GrphSRA screen. It passes the plan name and
 * code, entry age, sum assured, policy term, payment mode and chart title as Intent extras.
 */
package com.listeners.name;

import aas2.ayu.AnuityListSra;
import aas2.ayu.GrphSRA;

import android.content.Intent;
import android.view.View;

public class GrphSraOpenAnuityClickListener implements View.OnClickListener {
	public GrphSraOpenAnuityClickListener(final GrphSRA sra) {
		this.sra = sra;
	}
	
	@Override
	public void onClick(final View v) {

		Intent myIntent = new Intent(sra,
				AnuityListSra.class);
		myIntent.putExtra(StringLookup.get(""), sra.planName);
		myIntent.putExtra(StringLookup.get(""), sra.planCode);
		myIntent.putExtra(StringLookup.get(""),
				sra.entryAge);
		myIntent.putExtra(StringLookup.get(""),
				sra.sumAssured);
		// Two of the extras are always sent as empty strings.
		myIntent.putExtra(StringLookup.get(""),
				"");
		myIntent.putExtra(StringLookup.get(""),
				"");
		myIntent.putExtra(StringLookup.get(""),
				sra.policyTerm);
		// The mode is sent as decimal text of the spinner position, so position 2 becomes "2".
		// Android returns -1 when nothing is selected, which becomes "-1".
		myIntent.putExtra(StringLookup.get(""),
				Integer.toString(sra.modeSpinner
						.getSelectedItemPosition()));
		myIntent.putExtra(StringLookup.get(""),
				sra.chartTitle);
		sra.startActivity(myIntent);
	}

	public final GrphSRA sra;
}
