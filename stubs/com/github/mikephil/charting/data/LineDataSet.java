// Stand-in for MPAndroidChart's LineDataSet (not served by any registry): the points, label and look of one line.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
	private final List<Entry> entries;
	private final String label;
	private int color = Color.BLUE;
	private int fillAlpha = 85;
	private int valueTextColor = Color.BLACK;
	private float valueTextSize = 9F;
	private boolean drawValues = true;
	private boolean drawCircles = true;
	private int circleColor = Color.BLUE;

	public LineDataSet(List<Entry> entries, String label) {
		this.entries = entries;
		this.label = label;
	}

	public void setColors(int[] colors) {
		color = colors[0];
		circleColor = colors[0];
	}

	public void setFillAlpha(int alpha) {
		fillAlpha = alpha;
	}

	public void setValueTextColor(int color) {
		valueTextColor = color;
	}

	public void setValueTextSize(float size) {
		valueTextSize = size;
	}

	public void setDrawValues(boolean enabled) {
		drawValues = enabled;
	}

	public void setDrawCircles(boolean enabled) {
		drawCircles = enabled;
	}

	public void setCircleColor(int color) {
		circleColor = color;
	}

	@Override
	public List<Entry> getEntries() {
		return entries;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public int getColor() {
		return color;
	}

	@Override
	public boolean isDrawCirclesEnabled() {
		return drawCircles;
	}

	@Override
	public int getCircleColor() {
		return circleColor;
	}

	@Override
	public boolean isDrawValuesEnabled() {
		return drawValues;
	}

	@Override
	public int getValueTextColor() {
		return valueTextColor;
	}

	@Override
	public float getValueTextSize() {
		return valueTextSize;
	}
}
