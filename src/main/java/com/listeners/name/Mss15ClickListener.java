/*
 * Hides the info panel of a GrphMss15_10 screen, then calls its static shareScreen.
 */
package com.listeners.name;

import aas2.ayu.GrphMss15_10;

import android.view.View;

public class Mss15ClickListener implements View.OnClickListener {
   public final GrphMss15_10 mss;

   public Mss15ClickListener(GrphMss15_10 mss) {
      this.mss = mss;
   }

   @Override
   public void onClick(View view) {
      // Nothing here shows the panel again afterwards.
      this.mss.infoPanel.setVisibility(View.GONE);
      GrphMss15_10.shareScreen(this.mss);
   }
}
