/*
 * On click, switches ValueTab's menuBar: GONE becomes VISIBLE, and any other visibility becomes
 * GONE.
 */
package com.listeners.name;

import aas2.ayu.ValueTab;

import android.view.View;

public class ValueTabToggleClickListener implements View.OnClickListener {

	public ValueTabToggleClickListener(final ValueTab valueTab) {
		this.tab = valueTab;
	}

	@Override
	public void onClick(final View v) {

		// An INVISIBLE bar counts as shown, so it becomes GONE rather than VISIBLE.
		if (this.tab.menuBar.getVisibility() == View.GONE)
			this.tab.menuBar.setVisibility(View.VISIBLE);
		else
			this.tab.menuBar.setVisibility(View.GONE);
	}

	public final ValueTab tab;
}
