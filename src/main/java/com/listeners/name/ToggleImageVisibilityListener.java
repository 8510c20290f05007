package com.listeners.name;

import aas2.ayu.ShowImage;

import android.view.View;

public class ToggleImageVisibilityListener implements View.OnClickListener {
  public final ShowImage imageView;
  @Override
  public void onClick(View v) {
    if (imageView.menuBar.getVisibility() == View.GONE) {
      imageView.menuBar.setVisibility(View.VISIBLE);
    } else {
      imageView.menuBar.setVisibility(View.GONE);
    }
  }
  
  public ToggleImageVisibilityListener(ShowImage calc)
  {
    this.imageView = calc;
  }
}
