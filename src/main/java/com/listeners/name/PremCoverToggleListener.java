package com.listeners.name;

import aas2.ayu.PremCoverList;

import android.view.View;

/**
 * On click, flips the list's menu bar between gone and visible; a bar that is invisible but not
 * gone counts as shown and is set to gone.
 */
public class PremCoverToggleListener implements View.OnClickListener{
    public final PremCoverList list;

    public PremCoverToggleListener(PremCoverList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        if(list.menuBar.getVisibility() == View.GONE){
            list.menuBar.setVisibility(View.VISIBLE);
        } else {
            list.menuBar.setVisibility(View.GONE);
        }
    }
}
