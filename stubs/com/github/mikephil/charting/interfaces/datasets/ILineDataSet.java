// Stand-in for MPAndroidChart's ILineDataSet (not served by any registry): what LineChart reads to draw a line.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
	List<Entry> getEntries();

	String getLabel();

	int getColor();

	boolean isDrawCirclesEnabled();

	int getCircleColor();

	boolean isDrawValuesEnabled();

	int getValueTextColor();

	float getValueTextSize();
}
