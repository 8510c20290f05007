/*
 * On click, shows a message made of the summary's planName followed by a string from StringLookup,
 * using BenefitSummary's static showMessage helper.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummary;

import android.view.View;

public class BenefitSummaryClickListener implements View.OnClickListener {
	public final BenefitSummary summary;

	public BenefitSummaryClickListener(BenefitSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		String toastMsg;
		toastMsg = summary.planName + StringLookup.get("");
		BenefitSummary.showMessage(summary, toastMsg);
	}
}
