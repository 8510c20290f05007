package com.listeners.name;

import aas2.ayu.AydPaPackage;

import android.view.View;

public class ShareMenuListener implements View.OnClickListener {
	public final AydPaPackage app;

	public ShareMenuListener(AydPaPackage app) {
		this.app = app;
	}

	@Override
	public void onClick(View v) {
		if (app.menuBar.getVisibility() == View.GONE) {
			app.menuBar.setVisibility(View.VISIBLE);
		} else {
			app.menuBar.setVisibility(View.GONE);
		}
	}
}
