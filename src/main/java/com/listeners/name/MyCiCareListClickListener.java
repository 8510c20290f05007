/*
 * Click handler that first hides the care list's hint view and then reloads the list through
 * MyCiCareList.reloadCareList.
 */
package com.listeners.name;

import aas2.ayu.MyCiCareList;

import android.view.View;

public class MyCiCareListClickListener implements View.OnClickListener{

    public final MyCiCareList careList;

    public MyCiCareListClickListener(MyCiCareList careList) {
        this.careList = careList;
    }

    @Override
    public void onClick(View v) {
        careList.hintView.setVisibility(View.GONE);
        MyCiCareList.reloadCareList(careList);
    }
}
