// Stand-in for MPAndroidChart's YAxis (not served by any registry): whether a side axis draws its line and labels.
package com.github.mikephil.charting.components;

public class YAxis {
	public boolean drawLabels = true;
	public boolean drawAxisLine = true;
	public float xOffset = 5F;

	public void setDrawLabels(boolean enabled) {
		drawLabels = enabled;
	}

	public void setDrawAxisLine(boolean enabled) {
		drawAxisLine = enabled;
	}

	public void setXOffset(float offset) {
		xOffset = offset;
	}
}
