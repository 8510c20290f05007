/*
 * On click, switches the PremDetailList's menuBar between GONE and VISIBLE.
 */
package com.listeners.name;

import aas2.ayu.PremDetailList;

import android.view.View;

public class PremDetailListToggleClickListener implements View.OnClickListener {

	@Override
	public void onClick(final View v) {

		// Only GONE counts as hidden, so an INVISIBLE bar is set to GONE by the click.
		if (this._list.menuBar.getVisibility() == View.GONE)
			this._list.menuBar.setVisibility(View.VISIBLE);
		else
			this._list.menuBar.setVisibility(View.GONE);

	}

	public PremDetailListToggleClickListener(final PremDetailList p) {
		this._list = p;
	}

	public final PremDetailList _list;
}
