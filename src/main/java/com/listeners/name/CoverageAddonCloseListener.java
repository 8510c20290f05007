package com.listeners.name;

import aas2.ayu.CoverageAddon;

import android.view.View;

/**
 * On click, hides the add-on screen's menu bar first and then asks the screen to share a
 * screenshot through its static helper.
 */
public class CoverageAddonCloseListener implements View.OnClickListener {
    public final CoverageAddon addon;

    public CoverageAddonCloseListener(CoverageAddon addon) {
        this.addon = addon;
    }

    @Override
    public void onClick(View v) {
        addon.menuBar.setVisibility(View.GONE);
        CoverageAddon.shareScreenshotFor(addon);
    }
}
