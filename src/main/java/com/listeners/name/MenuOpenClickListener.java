/*
 * Opens the activity's options menu whenever the view it listens to is clicked.
 */
package com.listeners.name;

import aas2.ayu.GrphSLA80_A80;

import android.view.View;

public class MenuOpenClickListener implements View.OnClickListener {

	public final GrphSLA80_A80 activity;

	public MenuOpenClickListener(GrphSLA80_A80 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openOptionsMenu();
	}

}
