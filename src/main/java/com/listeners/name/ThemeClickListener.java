package com.listeners.name;

import aas2.ayu.PremDetailList;

import android.view.View;

public class ThemeClickListener implements View.OnClickListener {
	public final PremDetailList list;

	public ThemeClickListener(PremDetailList list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		PremDetailList.runRefreshTable(list);
	}
}
