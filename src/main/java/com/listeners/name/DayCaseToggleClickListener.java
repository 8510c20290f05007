/*
 * Toggles the list's menu bar on each click, showing it when it is gone and hiding it otherwise.
 */
package com.listeners.name;

import aas2.ayu.MhpDayCaseList;

import android.view.View;

public class DayCaseToggleClickListener implements View.OnClickListener {
  public final MhpDayCaseList list;
  public DayCaseToggleClickListener(MhpDayCaseList list) {
    this.list = list;
  }
  @Override
  public void onClick(View v) {
    if (list.menuBar.getVisibility() == View.GONE) {
      list.menuBar.setVisibility(View.VISIBLE);
      // The submenu layout is hidden in both branches, so no toggle leaves it showing.
      list.submenuLayout.setVisibility(View.GONE);
    } else {
      list.menuBar.setVisibility(View.GONE);
      list.submenuLayout.setVisibility(View.GONE);
    }
  }
}
