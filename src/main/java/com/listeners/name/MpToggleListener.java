/*
 * Shows or hides the options panel of a GrphMP1 screen on each click.
 */
package com.listeners.name;

import aas2.ayu.GrphMP1;

import android.view.View;

public class MpToggleListener implements View.OnClickListener {
   public final GrphMP1 mp;

   public MpToggleListener(GrphMP1 grphMP1) {
      this.mp = grphMP1;
   }

   @Override
   public void onClick(View view) {
      // Only GONE counts as hidden. An INVISIBLE panel is treated as shown, so the click sets it
      // to GONE.
      if(this.mp.optionsPanel.getVisibility() == View.GONE) {
         this.mp.optionsPanel.setVisibility(View.VISIBLE);
      } else {
         this.mp.optionsPanel.setVisibility(View.GONE);
      }

   }
}
