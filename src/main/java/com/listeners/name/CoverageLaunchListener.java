/*
 * Opens CoverageAddon from a GrphSLA85 screen with the policy values, two empty strings, a fixed
 * string, the payment mode and the term spinner's position. It does so only for plan codes with a
 * given three-character prefix.
 */
package com.listeners.name;

import aas2.ayu.CoverageAddon;
import aas2.ayu.GrphSLA85;

import android.content.Intent;
import android.view.View;

public class CoverageLaunchListener implements View.OnClickListener {
   public final GrphSLA85 sla;

   public CoverageLaunchListener(GrphSLA85 sla) {
      this.sla = sla;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.sla, CoverageAddon.class);
      intent.putExtra(Strings.decode(""), this.sla.policyId);
      intent.putExtra(Strings.decode(""), this.sla.planCode);
      intent.putExtra(Strings.decode(""), this.sla.sumAssured);
      intent.putExtra(Strings.decode(""), this.sla.insuredAge);
      intent.putExtra(Strings.decode(""), "");
      intent.putExtra(Strings.decode(""), "");
      intent.putExtra(Strings.decode(""), Strings.decode(""));
      intent.putExtra(Strings.decode(""), this.sla.paymentMode);
      // The position is sent as text, so the third item gives "2".
      intent.putExtra(Strings.decode(""), Integer.toString(this.sla.termSpinner.getSelectedItemPosition()));
      // The intent is built first and dropped when the prefix differs. planCode needs at least
      // three characters, or substring throws StringIndexOutOfBoundsException.
      if(this.sla.planCode.substring(0, 3).equals(Strings.decode(""))) {
         this.sla.startActivity(intent);
      }

   }
}
