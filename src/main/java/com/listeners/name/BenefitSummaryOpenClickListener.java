/*
 * On click, launches MhpDayCaseList from the stored BenefitSummary activity and puts nothing in
 * the Intent.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummary;
import aas2.ayu.MhpDayCaseList;

import android.content.Intent;
import android.view.View;

public class BenefitSummaryOpenClickListener implements View.OnClickListener {

	public BenefitSummaryOpenClickListener(final BenefitSummary benefitSummary) {
		this.summary = benefitSummary;
	}

	@Override
	public void onClick(View v) {
		// The summary supplies the context, so the list opens above the summary screen.
		Intent myIntent = new Intent(this.summary, MhpDayCaseList.class);
		this.summary.startActivity(myIntent);
	}

	public final BenefitSummary summary;

}
