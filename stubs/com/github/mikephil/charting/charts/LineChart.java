// Stand-in for MPAndroidChart's LineChart (not served by any registry): a View that draws its data sets as lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
	private final Description description = new Description();
	private final Legend legend = new Legend();
	private final XAxis xAxis = new XAxis();
	private final YAxis axisRight = new YAxis();
	private LineData data;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LineChart(Context context) {
		super(context);
	}

	public LineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Description getDescription() {
		return description;
	}

	public Legend getLegend() {
		return legend;
	}

	public XAxis getXAxis() {
		return xAxis;
	}

	public YAxis getAxisRight() {
		return axisRight;
	}

	public void setData(LineData data) {
		this.data = data;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (data == null) {
			return;
		}
		float textPx = getResources().getDisplayMetrics().scaledDensity * 10F;
		float left = textPx * 4, top = textPx, right = getWidth() - textPx * 2, bottom = getHeight() - textPx * 4;
		float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = -Float.MAX_VALUE;
		for (ILineDataSet set : data.getDataSets()) {
			for (Entry e : set.getEntries()) {
				minX = Math.min(minX, e.getX());
				maxX = Math.max(maxX, e.getX());
				minY = Math.min(minY, e.getY());
				maxY = Math.max(maxY, e.getY());
			}
		}
		if (maxX < minX) {
			return;
		}
		float sx = (right - left) / Math.max(maxX - minX, 1F), sy = (bottom - top) / Math.max(maxY - minY, 1F);
		paint.setTextSize(textPx);
		paint.setColor(Color.GRAY);
		canvas.drawLine(left, bottom, right, bottom, paint);
		canvas.drawLine(left, top, left, bottom, paint);
		if (axisRight.drawAxisLine) {
			canvas.drawLine(right, top, right, bottom, paint);
		}
		float labelY = xAxis.position == XAxis.XAxisPosition.BOTTOM ? bottom + textPx + xAxis.yOffset : top - xAxis.yOffset;
		for (int i = 0; i < xAxis.labelCount; i++) {
			float x = minX + (maxX - minX) * i / Math.max(xAxis.labelCount - 1, 1);
			canvas.drawText(Integer.toString(Math.round(x)), left + (x - minX) * sx, labelY, paint);
		}
		canvas.drawText(Long.toString(Math.round(maxY)), 0, top + textPx, paint);
		if (axisRight.drawLabels) {
			canvas.drawText(Long.toString(Math.round(maxY)), right + axisRight.xOffset, top + textPx, paint);
		}
		float legendX = left;
		for (ILineDataSet set : data.getDataSets()) {
			Entry prev = null;
			paint.setStrokeWidth(3F);
			for (Entry e : set.getEntries()) {
				float x = left + (e.getX() - minX) * sx, y = bottom - (e.getY() - minY) * sy;
				paint.setColor(set.getColor());
				if (prev != null) {
					canvas.drawLine(left + (prev.getX() - minX) * sx, bottom - (prev.getY() - minY) * sy, x, y, paint);
				}
				if (set.isDrawCirclesEnabled()) {
					paint.setColor(set.getCircleColor());
					canvas.drawCircle(x, y, 4F, paint);
				}
				if (set.isDrawValuesEnabled()) {
					paint.setColor(set.getValueTextColor());
					paint.setTextSize(set.getValueTextSize() * textPx / 10F);
					canvas.drawText(Long.toString(Math.round(e.getY())), x, y - 6F, paint);
					paint.setTextSize(textPx);
				}
				prev = e;
			}
			paint.setStrokeWidth(0F);
			paint.setColor(set.getColor());
			canvas.drawRect(legendX, getHeight() - textPx * 1.5F, legendX + textPx, getHeight() - textPx * 0.5F, paint);
			paint.setColor(legend.textColor);
			canvas.drawText(set.getLabel(), legendX + textPx * 1.5F, getHeight() - textPx * 0.5F, paint);
			legendX += textPx * 2F + paint.measureText(set.getLabel()) + textPx;
		}
		if (description.enabled) {
			paint.setColor(Color.BLACK);
			paint.setTextSize(description.textSize * textPx / 10F);
			canvas.drawText(description.text, right - paint.measureText(description.text), bottom - textPx, paint);
		}
	}
}
