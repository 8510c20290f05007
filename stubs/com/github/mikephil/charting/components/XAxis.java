// Stand-in for MPAndroidChart's XAxis (not served by any registry): where and how many x labels a chart draws.
package com.github.mikephil.charting.components;

public class XAxis {
	public enum XAxisPosition { TOP, BOTTOM }

	public XAxisPosition position = XAxisPosition.TOP;
	public float yOffset = 5F;
	public int labelCount = 6;

	public void setPosition(XAxisPosition position) {
		this.position = position;
	}

	public void setYOffset(float offset) {
		yOffset = offset;
	}

	public void setLabelCount(int count) {
		labelCount = count;
	}
}
