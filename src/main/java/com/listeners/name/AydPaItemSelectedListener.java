/*
 * Reacts to a new selection in an adapter view by first updating the package screen's plan and
 * then refreshing its table; clearing the selection does nothing.
 */
package com.listeners.name;

import aas2.ayu.AydPaPackage;

import android.view.View;
import android.widget.AdapterView;

public class AydPaItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AydPaPackage app;

    public AydPaItemSelectedListener(AydPaPackage app) {
        this.app = app;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AydPaPackage.updatePlanFor(app);
        AydPaPackage.refreshTableFor(app);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
