/*
 * Captures the chart container as a PNG once layout has finished. The listener is registered on
 * the container's view tree. On the first global layout callback it unregisters itself, draws the
 * measured view into an ARGB bitmap and writes the file into the directory named by the chart's
 * savedSetting.
 */
package com.listeners.name;

import aas2.ayu.ShowChart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewTreeObserver;

import java.io.File;
import java.io.FileOutputStream;

public class ChartSnapshotSaver implements ViewTreeObserver.OnGlobalLayoutListener {

	public final ShowChart chart;

	public ChartSnapshotSaver(ShowChart chart) {
		this.chart = chart;
	}

	@Override
	public void onGlobalLayout() {
		// Global layout fires on every layout pass, so removing the listener first makes the
		// capture run only once.
		chart.chartParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

		// Render the laid-out chart into a bitmap and save it as PNG
		Bitmap bm = Bitmap.createBitmap(chart.chartParent.getMeasuredWidth(),
				chart.chartParent.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bm);
		chart.chartParent.layout(chart.chartParent.getLeft(), chart.chartParent.getTop(),
				chart.chartParent.getRight(), chart.chartParent.getBottom());
		chart.chartParent.draw(canvas);

		String FILENAME = StringDecoder.decode("");
		File dir = new File(chart.savedSetting);
		File file = new File(dir, FILENAME);
		try {
			FileOutputStream fileout = new FileOutputStream(file);
			bm.compress(Bitmap.CompressFormat.PNG, 90, fileout);

			fileout.flush();
			fileout.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
