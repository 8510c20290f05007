/*
 * On click, hides the rate list's info panel and then calls PremRateList.refreshList on that same
 * list.
 */
package com.listeners.name;

import aas2.ayu.PremRateList;

import android.view.View;

public class RateListCloseListener implements View.OnClickListener {
    public final PremRateList rateList;
    public RateListCloseListener(PremRateList rateList) {
      this.rateList = rateList;
    }

    @Override
    public void onClick(View v) {
      rateList.infoPanel.setVisibility(View.GONE);
      PremRateList.refreshList(rateList);
    }
  }
