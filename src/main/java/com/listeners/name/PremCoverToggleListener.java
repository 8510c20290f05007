package com.listeners.name;

import aas2.ayu.PremCoverList;

import android.view.View;

public class PremCoverToggleListener implements View.OnClickListener{
    public final PremCoverList list;

    public PremCoverToggleListener(PremCoverList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        if(list.detailPanel.getVisibility() == View.GONE){
            list.detailPanel.setVisibility(View.VISIBLE);
        } else {
            list.detailPanel.setVisibility(View.GONE);
        }
    }
}
