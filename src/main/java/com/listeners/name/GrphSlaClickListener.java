/*
 * On click, hides the GrphSLA85 menu bar and then hands the activity to its static shareScreen
 * helper.
 */
package com.listeners.name;

import aas2.ayu.GrphSLA85;

import android.view.View;

public class GrphSlaClickListener implements View.OnClickListener {
	public final GrphSLA85 sla;

	public GrphSlaClickListener(GrphSLA85 sla) {
		this.sla = sla;
	}

	@Override
	public void onClick(View v) {
		sla.menuBar.setVisibility(View.GONE);
		GrphSLA85.shareScreen(sla);
	}
}
