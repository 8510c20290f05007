/*
 * Opens one fixed section of the MedCheck screen, named by a constant string, when the view is
 * clicked.
 */
package com.listeners.name;

import aas2.ayu.MedCheck;

import android.view.View;

public class MedCheckClickListener2 implements View.OnClickListener {
   public final MedCheck check;

   public MedCheckClickListener2(MedCheck check) {
      this.check = check;
   }

   @Override
   public void onClick(View view) {
      MedCheck.openSectionFor(this.check, Strings.decode(""));
   }
}
