/*
 * On click, hides the BenefitSummary menu bar and only then calls its static shareScreenshotFor
 * helper on the same activity.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummary;

import android.view.View;

public class BenefitSummaryHideListener implements View.OnClickListener {
	public final BenefitSummary summary;

	public BenefitSummaryHideListener(BenefitSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		summary.menuBar.setVisibility(View.GONE);
		BenefitSummary.shareScreenshotFor(summary);
	}
}
