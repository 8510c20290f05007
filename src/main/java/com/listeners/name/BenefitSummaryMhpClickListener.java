/*
 * Starts the MhpDayCaseList screen from a BenefitSummary activity when the view is clicked, with
 * no extras attached.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummary;
import aas2.ayu.MhpDayCaseList;

import android.content.Intent;
import android.view.View;

public class BenefitSummaryMhpClickListener implements View.OnClickListener {

	public BenefitSummaryMhpClickListener(final BenefitSummary benefitSummary) {
		this.summary = benefitSummary;
	}

	@Override
	public void onClick(View v) {
		// The stored summary activity is both the Intent's context and the caller of
		// startActivity.
		Intent intent = new Intent(this.summary, MhpDayCaseList.class);
		this.summary.startActivity(intent);
	}

	public final BenefitSummary summary;

}
