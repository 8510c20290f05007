/*
 * Click handler that flips the dividend tab's menu bar. GONE becomes VISIBLE, and any other state,
 * including INVISIBLE, becomes GONE.
 */
package com.listeners.name;

import aas2.ayu.DividendTab;

import android.view.View;

public class DividendTabToggle implements View.OnClickListener {

	public final DividendTab tab;

	public DividendTabToggle(DividendTab dividendTab) {
		this.tab = dividendTab;
	}

	@Override
	public void onClick(View v) {

		if (tab.menubar.getVisibility() == View.GONE) {
			tab.menubar.setVisibility(View.VISIBLE);
		} else {
			tab.menubar.setVisibility(View.GONE);
		}

	}

}
