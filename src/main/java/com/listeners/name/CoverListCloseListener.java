/*
 * On click, sets the cover list's menu bar to GONE before calling PremCoverList.shareScreenshot on
 * that same list.
 */
package com.listeners.name;

import aas2.ayu.PremCoverList;

import android.view.View;

public class CoverListCloseListener implements View.OnClickListener {
    public final PremCoverList coverList;
    public CoverListCloseListener(PremCoverList coverList) {
      this.coverList = coverList;
    }

    @Override
    public void onClick(View v) {
      coverList.menuBar.setVisibility(View.GONE);
      PremCoverList.shareScreenshot(coverList);
    }
  }
