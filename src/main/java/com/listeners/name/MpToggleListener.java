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
      if(this.mp.detailPanel.getVisibility() == 8) {
         this.mp.detailPanel.setVisibility(0);
      } else {
         this.mp.detailPanel.setVisibility(8);
      }

   }
}
