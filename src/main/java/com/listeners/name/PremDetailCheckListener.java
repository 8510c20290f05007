/*
 * On any checked change, in either direction, rebuilds the PremDetailList detail table through its
 * static runBuildDetailTable helper. The button and its new state are not passed on.
 */
package com.listeners.name;

import aas2.ayu.PremDetailList;

import android.widget.CompoundButton;

public class PremDetailCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final PremDetailList list;

	public PremDetailCheckListener(PremDetailList list) {
		this.list = list;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		PremDetailList.runBuildDetailTable(list);
	}
}
