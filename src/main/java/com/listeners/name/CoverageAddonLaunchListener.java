/*
 * Opens CoverageAddon from a GrphMS10_6 activity when its plan code matches one of the tested
 * codes. The intent carries the policy id, plan code, sum assured, insured age and payment mode,
 * plus three fixed string extras. Any other plan code makes the click do nothing.
 */
package com.listeners.name;

import aas2.ayu.CoverageAddon;
import aas2.ayu.GrphMS10_6;

import android.content.Intent;
import android.view.View;

public class CoverageAddonLaunchListener implements View.OnClickListener {
   public final GrphMS10_6 ms10;

   public CoverageAddonLaunchListener(GrphMS10_6 ms10) {
      this.ms10 = ms10;
   }

   @Override
   public void onClick(View view) {
      // The two branches build identical intents. They are separate ifs, so each test is made on
      // its own, and a code matching neither leaves the screen unchanged. planCode must be
      // non-null, or equals throws.
      if(this.ms10.planCode.equals(Strings.decode("")) || this.ms10.planCode.equals(Strings.decode(""))) {
         Intent intent = new Intent(this.ms10, CoverageAddon.class);
         intent.putExtra(Strings.decode(""), this.ms10.policyId);
         intent.putExtra(Strings.decode(""), this.ms10.planCode);
         intent.putExtra(Strings.decode(""), this.ms10.sumAssured);
         intent.putExtra(Strings.decode(""), this.ms10.insuredAge);
         // These three extras are fixed, unlike the values above, which are read from the
         // activity's fields at click time.
         intent.putExtra(Strings.decode(""), Strings.decode(""));
         intent.putExtra(Strings.decode(""), Strings.decode(""));
         intent.putExtra(Strings.decode(""), Strings.decode(""));
         intent.putExtra(Strings.decode(""), this.ms10.paymentMode);
         this.ms10.startActivity(intent);
      }

      if(this.ms10.planCode.equals(Strings.decode(""))) {
         Intent intent = new Intent(this.ms10, CoverageAddon.class);
         intent.putExtra(Strings.decode(""), this.ms10.policyId);
         intent.putExtra(Strings.decode(""), this.ms10.planCode);
         intent.putExtra(Strings.decode(""), this.ms10.sumAssured);
         intent.putExtra(Strings.decode(""), this.ms10.insuredAge);
         intent.putExtra(Strings.decode(""), Strings.decode(""));
         intent.putExtra(Strings.decode(""), Strings.decode(""));
         intent.putExtra(Strings.decode(""), Strings.decode(""));
         intent.putExtra(Strings.decode(""), this.ms10.paymentMode);
         this.ms10.startActivity(intent);
      }

   }
}
