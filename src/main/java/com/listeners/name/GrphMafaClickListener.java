/*
 * Click handler bound to a GrphMAFA90_5 screen; its onClick body performs no action when the view
 * is clicked.
 */
package com.listeners.name;

import aas2.ayu.GrphMAFA90_5;

import android.view.View;

public class GrphMafaClickListener implements View.OnClickListener {

    public final GrphMAFA90_5 grphMafa;

    public GrphMafaClickListener(GrphMAFA90_5 grphMafa) {
        this.grphMafa = grphMafa;
    }

    @Override
    public void onClick(View v) {
    }
}
