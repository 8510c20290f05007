/*
 * Starts the MyCiCareList screen from the GrphMss15_10 activity, passing that activity's policy
 * code and policy name as intent extras.
 */
package com.listeners.name;

import aas2.ayu.GrphMss15_10;
import aas2.ayu.MyCiCareList;

import android.content.Intent;
import android.view.View;

public class CiCareListLaunchListener implements View.OnClickListener {
   public final GrphMss15_10 mss;

   public CiCareListLaunchListener(GrphMss15_10 mss) {
      this.mss = mss;
   }

   @Override
   public void onClick(View view) {
      // The activity serves both as the launching Context and as the source of the values.
      Intent intent = new Intent(this.mss, MyCiCareList.class);
      intent.putExtra(Strings.decode(""), this.mss.policyCode);
      intent.putExtra(Strings.decode(""), this.mss.policyName);
      this.mss.startActivity(intent);
   }
}
