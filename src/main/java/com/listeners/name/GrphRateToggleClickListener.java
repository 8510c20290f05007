package com.listeners.name;

import aas2.ayu.GrphMS10_3;

import android.view.View;

public class GrphRateToggleClickListener implements View.OnClickListener
{
	public final GrphMS10_3 screen;

	public GrphRateToggleClickListener(GrphMS10_3 screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		GrphMS10_3.clearChart(screen);
		// See if it is alredy set to the higher rate.
		if (screen.rate == .05) {
			// Then go back to the first rate.
			screen.rateLabel.setText(StringLookup.decode(""));
			screen.rate = 0.04;
		}
		else {
			// Otherwise use the higher rate.
			screen.rateLabel.setText(StringLookup.decode(""));
			screen.rate = 0.05;
		}

		GrphMS10_3.drawChart(screen);
	}
}
