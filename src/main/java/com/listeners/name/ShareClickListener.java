package com.listeners.name;

import aas2.ayu.PremDetailList;
import aas2.ayu.ShowImage;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {
	public final PremDetailList list;
	public final ShowImage showImage;

	public ShareClickListener(PremDetailList list) {
		this.list = list;
		this.showImage = null;
	}

	public ShareClickListener(ShowImage showImage) {
		this.list = null;
		this.showImage = showImage;
	}

	@Override
	public void onClick(View v) {
		if (list != null) {
			list.menuBar.setVisibility(View.GONE);
			PremDetailList.runShareScreenshot(list);
		} else {
			showImage.menuBar.setVisibility(View.GONE);
			ShowImage.takeScreenshot(showImage);
		}
	}
}
