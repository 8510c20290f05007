package com.listeners.name;

import aas2.ayu.GrphSLA85;

import android.view.View;

public class ToggleChartVisibilityListener implements View.OnClickListener {
  public final GrphSLA85 chartView;
  @Override
  public void onClick(View v) {
    if (chartView.menuBar.getVisibility() == 8) {
      chartView.menuBar.setVisibility(0);
    } else {
      chartView.menuBar.setVisibility(8);
    }
  }
  
  public ToggleChartVisibilityListener(GrphSLA85 sla)
  {
    this.chartView = sla;
  }
}
