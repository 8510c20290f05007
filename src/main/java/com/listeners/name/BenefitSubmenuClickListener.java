/*
 * Swaps the benefit summary's menu bar for its submenu. It hides the bar, shows a section through
 * BenefitSummary.showSection, then looks up the submenu layout, keeps it in the summary's field
 * and makes it visible.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummary;
import aas2.ayu.R;

import android.view.View;
import android.widget.RelativeLayout;

public class BenefitSubmenuClickListener implements View.OnClickListener {
	public final BenefitSummary summary;
	public BenefitSubmenuClickListener(BenefitSummary summary){
		this.summary=summary;
	}
	@Override
	public void onClick(View v) {

		summary.menuBar.setVisibility(View.GONE);

		BenefitSummary.showSection(summary, Strings.decode(""), 170);

		summary.submenuLayout = (RelativeLayout) summary.findViewById(R.id.submenu);
		summary.submenuLayout.setVisibility(View.VISIBLE);


	}
}
