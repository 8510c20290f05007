/*
 * Sets the value tab's menu bar to GONE and then calls shareCurrentScreenshot, so the bar is
 * already hidden when that helper runs.
 */
package com.listeners.name;

import aas2.ayu.ValueTab;

import android.view.View;

public class HideValueTabClickListener implements View.OnClickListener {
  public final ValueTab valueTab;
  @Override
  public void onClick(View v) {
    valueTab.menuBar.setVisibility(View.GONE);
    ValueTab.shareCurrentScreenshot(valueTab);
  }
  
  public HideValueTabClickListener(ValueTab valueTab) {
    this.valueTab = valueTab;
  }
}
