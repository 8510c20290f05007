// Stand-in for MPAndroidChart's Legend (not served by any registry): the row of data set labels under a chart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {
	public int textColor = Color.BLACK;
	public boolean drawInside = false;

	public void setTextColor(int color) {
		textColor = color;
	}

	public void setDrawInside(boolean inside) {
		drawInside = inside;
	}
}
