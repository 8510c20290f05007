package com.listeners.name;

import aas2.ayu.AydPaPackage;

import android.view.View;

public class ShareButtonListener implements View.OnClickListener {
	public final AydPaPackage app;

	public ShareButtonListener(AydPaPackage app) {
		this.app = app;
	}

	@Override
	public void onClick(View v) {
		app.menuBar.setVisibility(View.GONE);
		AydPaPackage.shareScreenshotFor(app);
	}
}
