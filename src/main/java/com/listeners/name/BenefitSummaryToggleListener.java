/*
 * Toggles the BenefitSummary menu bar between gone and visible on each click.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummary;

import android.view.View;

public class BenefitSummaryToggleListener implements View.OnClickListener {
	public final BenefitSummary summary;

	public BenefitSummaryToggleListener(BenefitSummary summary) {
		this.summary = summary;
	}

	@Override
	public void onClick(View v) {
		// Any state other than GONE, including INVISIBLE, counts as shown and is hidden by the
		// else branch.
		if (summary.menuBar.getVisibility() == View.GONE) {
			summary.menuBar.setVisibility(View.VISIBLE);
			// Both branches hide the submenu, so opening or closing the menu bar never leaves the
			// submenu showing.
			summary.submenuLayout.setVisibility(View.GONE);
		} else {
			summary.menuBar.setVisibility(View.GONE);
			summary.submenuLayout.setVisibility(View.GONE);
		}
	}
}
