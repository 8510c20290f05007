package com.listeners.name;

import aas2.ayu.ShowImage;

import android.view.View;

public class ToggleImageVisibilityListener implements View.OnClickListener {
  public final ShowImage imageView;
  @Override
  public void onClick(View v) {
    if (imageView.menuBar.getVisibility() == 8) {
      imageView.menuBar.setVisibility(0);
    } else {
      imageView.menuBar.setVisibility(8);
    }
  }
  
  public ToggleImageVisibilityListener(ShowImage calc)
  {
    this.imageView = calc;
  }
}
