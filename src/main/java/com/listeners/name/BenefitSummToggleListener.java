/*
 * Toggles a group's detail layout between shown and hidden on each click, and hides the hint
 * layout on every click whichever way the detail goes.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummGroup;

import android.view.View;

public class BenefitSummToggleListener implements View.OnClickListener
{
	public final BenefitSummGroup group;

    public BenefitSummToggleListener(BenefitSummGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View view)
	{
		// Only GONE counts as hidden, so an INVISIBLE detail layout is treated as shown and
		// becomes GONE.
		if (group.detailLayout.getVisibility() == View.GONE)
		{
			group.detailLayout.setVisibility(View.VISIBLE);
			group.hintLayout.setVisibility(View.GONE);
		}
		else
		{
			group.detailLayout.setVisibility(View.GONE);
			group.hintLayout.setVisibility(View.GONE);
		}
	}
}
