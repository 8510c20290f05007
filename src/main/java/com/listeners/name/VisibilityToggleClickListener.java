/*
 * Toggles the add-on's menu bar on each click, showing it when it is gone and hiding it otherwise.
 */
package com.listeners.name;

import aas2.ayu.CoverageAddon;

import android.view.View;

public class VisibilityToggleClickListener implements View.OnClickListener {
        public final CoverageAddon addon;
        public VisibilityToggleClickListener(CoverageAddon addon) {
                this.addon = addon;
        }
        @Override
        public void onClick(View v) {
                // A bar that is INVISIBLE counts as shown, so it goes to GONE.
                if(addon.menuBar.getVisibility()==View.GONE) {
                        addon.menuBar.setVisibility(View.VISIBLE);
                }
                else {
                        addon.menuBar.setVisibility(View.GONE);
                }
        }
}
