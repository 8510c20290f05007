package com.listeners.name;

import aas2.ayu.ValueTab;

import android.view.View;

public class ValueTabToggleClickListener implements View.OnClickListener {

	public ValueTabToggleClickListener(final ValueTab valueTab) {
		this.tab = valueTab;
	}

	@Override
	public void onClick(final View v) {

		if (this.tab.detailLayout.getVisibility() == View.GONE)
			this.tab.detailLayout.setVisibility(View.VISIBLE);
		else
			this.tab.detailLayout.setVisibility(View.GONE);
	}

	public final ValueTab tab;
}
