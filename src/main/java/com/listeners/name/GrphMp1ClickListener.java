/*
 * Holds a GrphMP1 reference for a click listener whose onClick performs no action.
 */
package com.listeners.name;

import aas2.ayu.GrphMP1;

import android.view.View;

public class GrphMp1ClickListener implements View.OnClickListener {
  public final GrphMP1 mp;
  public GrphMp1ClickListener(GrphMP1 mp) {
    this.mp = mp;
  }

  @Override
  public void onClick(View v) {

  }
}
