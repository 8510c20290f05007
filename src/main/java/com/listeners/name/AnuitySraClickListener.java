/*
 * On click, hides the AnuityListSra menu bar and then hands the activity to its static
 * shareScreenshot helper.
 */
package com.listeners.name;

import aas2.ayu.AnuityListSra;

import android.view.View;

public class AnuitySraClickListener implements View.OnClickListener {
	public final AnuityListSra anuityList;

	public AnuitySraClickListener(AnuityListSra anuityList) {
		this.anuityList = anuityList;
	}

	@Override
	public void onClick(View v) {
		// The bar is hidden before the share call, so that call runs with the bar already gone.
		anuityList.MenuBar.setVisibility(View.GONE);
		AnuityListSra.shareScreenshot(anuityList);
	}
}
