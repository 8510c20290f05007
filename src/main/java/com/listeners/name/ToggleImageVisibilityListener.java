/*
 * Flips the image screen's menu bar between VISIBLE and GONE on each click; any state other than
 * GONE, including INVISIBLE, is hidden with GONE.
 */
package com.listeners.name;

import aas2.ayu.ShowImage;

import android.view.View;

public class ToggleImageVisibilityListener implements View.OnClickListener {
  public final ShowImage showImage;
  @Override
  public void onClick(View v) {
    if (showImage.menuBar.getVisibility() == View.GONE) {
      showImage.menuBar.setVisibility(View.VISIBLE);
    } else {
      showImage.menuBar.setVisibility(View.GONE);
    }
  }
  
  public ToggleImageVisibilityListener(ShowImage showImage)
  {
    this.showImage = showImage;
  }
}
