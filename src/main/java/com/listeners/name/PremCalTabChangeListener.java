package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.R;

import android.graphics.Color;
import android.widget.TabHost;

/**
 * Colours all tabs and clears the background of the selected one.
 */
public class PremCalTabChangeListener implements TabHost.OnTabChangeListener {

  public final PremCalFragment fragment;
  /**
   * Instantiates a new prem cal tab change listener.
   *
   * @param fragment premCalFragment
   */
  public PremCalTabChangeListener(PremCalFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onTabChanged(String tabId) {
    for(int i = 0; i < fragment.tabHost.getTabWidget().getChildCount(); i++) {
      fragment.tabHost.getTabWidget().getChildAt(i).setBackgroundColor(fragment.getResources().getColor(R.color.DarkNavy2));
    }
    fragment.tabHost.getTabWidget().getChildAt(fragment.tabHost.getCurrentTab()).setBackgroundColor(Color.TRANSPARENT);
    PremCalFragment.updatePremium(fragment);
  }
}
