/*
 * Click handler that hides the option panel and updates the chart on UL_MyStyle. Only after that
 * does it start ShowChart with one decoded extra.
 */
package com.listeners.name;

import aas2.ayu.ShowChart;
import aas2.ayu.UL_MyStyle;

import android.content.Intent;
import android.view.View;

public class StyleChartOpener implements View.OnClickListener {

	public final UL_MyStyle style;

	public StyleChartOpener(UL_MyStyle ylMyStyle) {
		this.style = ylMyStyle;
	}

	@Override
	public void onClick(View arg0) {
		style.optionPanel.setVisibility(View.GONE);
		UL_MyStyle.updateChart(style);
		Intent intent = new Intent(style, ShowChart.class);
		intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		style.startActivity(intent);
	}

}
