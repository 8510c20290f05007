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
      if(this.term.detailPanel.getVisibility() == 8) {
         this.term.detailPanel.setVisibility(0);
      } else {
         this.term.detailPanel.setVisibility(8);
      }

   }
}
