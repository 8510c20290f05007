package com.listeners.name;

import aas2.ayu.DividendTab;

import android.view.View;

public class ShareButtonClickListener implements View.OnClickListener {
	public final DividendTab tab;

	public ShareButtonClickListener(DividendTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(View v) {
		tab.menubar.setVisibility(View.GONE);
		DividendTab.accessCaptureAndShare(tab);
	}
}
