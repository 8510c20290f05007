// Stand-in for MPAndroidChart's Description (not served by any registry): the text drawn in a chart's corner.
package com.github.mikephil.charting.components;

public class Description {
	public boolean enabled = true;
	public String text = "";
	public float textSize = 8F;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTextSize(float size) {
		textSize = size;
	}
}
