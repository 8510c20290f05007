package com.listeners.name;

import aas2.ayu.MyCiCareList;

import android.view.View;

/**
 * On click, hides the list's menu bar first and then asks the list to share a screenshot through
 * its static helper.
 */
public class MyCiCareDismissListener implements View.OnClickListener {
    public final MyCiCareList list;

    public MyCiCareDismissListener(MyCiCareList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        list.menuBar.setVisibility(View.GONE);
        MyCiCareList.shareScreenshotFor(list);
    }
}
