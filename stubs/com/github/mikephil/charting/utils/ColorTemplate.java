// Stand-in for MPAndroidChart's ColorTemplate (not served by any registry): the library's holo blue.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
	public static int getHoloBlue() {
		return Color.rgb(51, 181, 229);
	}
}
