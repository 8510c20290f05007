/*
 * Flips the chart view's menu bar between VISIBLE and GONE on each click; an INVISIBLE bar counts
 * as shown and becomes GONE.
 */
package com.listeners.name;

import aas2.ayu.GrphSLA85;

import android.view.View;

public class ToggleChartVisibilityListener implements View.OnClickListener {
  public final GrphSLA85 chartView;
  @Override
  public void onClick(View v) {
    if (chartView.menuBar.getVisibility() == View.GONE) {
      chartView.menuBar.setVisibility(View.VISIBLE);
    } else {
      chartView.menuBar.setVisibility(View.GONE);
    }
  }
  
  public ToggleChartVisibilityListener(GrphSLA85 sla)
  {
    this.chartView = sla;
  }
}
