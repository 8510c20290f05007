/*
 * On click, runs the fragment's validateInput check and calls calculatePremium only when it
 * returns true, so the calculation is skipped for rejected input.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;

import android.view.View;

public class PremCalClickListener implements View.OnClickListener {
  public final PremCalFragment calFragment;
  
  @Override
  public void onClick(View v) {
    if (PremCalFragment.validateInput(calFragment)) {
      PremCalFragment.calculatePremium(calFragment);
    }
  }
  
  public PremCalClickListener(PremCalFragment cal) {
    this.calFragment = cal;
  }
}
