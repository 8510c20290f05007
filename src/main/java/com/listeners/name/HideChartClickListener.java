/*
 * Sets the chart screen's overlay to GONE before calling its shareScreen helper, so the overlay is
 * already hidden when that helper runs.
 */
package com.listeners.name;

import aas2.ayu.GrphMAFA90_5;

import android.view.View;

public class HideChartClickListener implements View.OnClickListener {
  public final GrphMAFA90_5 chartScreen;
  public HideChartClickListener(GrphMAFA90_5 chart) {
    this.chartScreen = chart;
  }
  
  @Override
  public void onClick(View v) {
    chartScreen.overlay.setVisibility(View.GONE);
    GrphMAFA90_5.shareScreen(chartScreen);
  }
}
