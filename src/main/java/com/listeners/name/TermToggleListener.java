/*
 * Toggles the GrphTerm menu panel between shown and hidden on each click.
 */
package com.listeners.name;

import aas2.ayu.GrphTerm;

import android.view.View;

public class TermToggleListener implements View.OnClickListener {
   public final GrphTerm term;

   public TermToggleListener(GrphTerm grphTerm) {
      this.term = grphTerm;
   }

   @Override
   public void onClick(View view) {
      // Only GONE counts as hidden. An INVISIBLE panel is treated as shown, so the click sets it
      // to GONE.
      if(this.term.menuPanel.getVisibility() == View.GONE) {
         this.term.menuPanel.setVisibility(View.VISIBLE);
      } else {
         this.term.menuPanel.setVisibility(View.GONE);
      }

   }
}
