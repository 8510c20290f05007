package com.listeners.name;

import aas2.ayu.DividendTab;

import android.view.View;

public class DividendTabToggle implements View.OnClickListener {

	public final DividendTab tab;

	public DividendTabToggle(DividendTab dividendTab) {
		this.tab = dividendTab;
	}

	@Override
	public void onClick(View arg0) {

		if (tab.menuBar.getVisibility() == View.GONE) {
			tab.menuBar.setVisibility(View.VISIBLE);
		} else {
			tab.menuBar.setVisibility(View.GONE);
		}

	}

}
