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
    if (list.searchPanel.getVisibility() == View.GONE) {
      list.searchPanel.setVisibility(View.VISIBLE);
      list.detailPanel.setVisibility(View.GONE);
    } else {
      list.searchPanel.setVisibility(View.GONE);
      list.detailPanel.setVisibility(View.GONE);
    }
  }
}
