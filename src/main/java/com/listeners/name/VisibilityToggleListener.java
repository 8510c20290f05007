/*
 * Each click flips the panel's info panel between shown and hidden: GONE becomes VISIBLE, while
 * VISIBLE or INVISIBLE both become GONE.
 */
package com.listeners.name;

import aas2.ayu.GrphMss15_10;

import android.view.View;

public class VisibilityToggleListener implements View.OnClickListener {
    public final GrphMss15_10 panel;
    public VisibilityToggleListener(GrphMss15_10 panel) {
      this.panel = panel;
    }

    @Override
    public void onClick(View v) {
      if (panel.infoPanel.getVisibility() == View.GONE) {
        panel.infoPanel.setVisibility(View.VISIBLE);
      } else {
        panel.infoPanel.setVisibility(View.GONE);
      }
    }
  }
