/*
 * On click, shows the PremRateList's detailLayout if it is GONE and hides it otherwise.
 */
package com.listeners.name;

import aas2.ayu.PremRateList;

import android.view.View;

public class PremRateListToggleClickListener implements View.OnClickListener {

	public PremRateListToggleClickListener(final PremRateList rateList) {
		this.list = rateList;
	}

	@Override
	public void onClick(final View v) {

		// An INVISIBLE layout is treated as shown: this click makes it GONE, and the next click
		// makes it VISIBLE.
		if (this.list.detailLayout.getVisibility() == View.GONE)
			this.list.detailLayout.setVisibility(View.VISIBLE);
		else
			this.list.detailLayout.setVisibility(View.GONE);

	}

	public final PremRateList list;
}
