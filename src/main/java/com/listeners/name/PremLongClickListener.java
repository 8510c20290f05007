/*
 * Handles a long press by validating input and limits first. Only then does it compute the premium
 * and open PremDetailList, and only when canShowDetail permits.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.PremDetailList;

import android.content.Intent;
import android.view.View;

public class PremLongClickListener implements View.OnLongClickListener {
    public final PremCalFragment fragment;

    public PremLongClickListener(PremCalFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onLongClick(View view) {
      // The && short-circuits, so validateLimits runs only when validateInput passes.
      if(PremCalFragment.validateInput(this.fragment) && PremCalFragment.validateLimits(this.fragment)) {
         this.fragment.calculatePremium();
         // Both totals are zeroed between the two calculatePremium calls, so the second call
         // starts from zero.
         this.fragment.totalPremium = 0.0D;
         this.fragment.totalAddon = 0.0D;
         this.fragment.calculatePremium();
         Intent intent = new Intent(this.fragment, PremDetailList.class);
         intent.putExtra(Strings.decode(""), Strings.decode(""));
         intent.putExtra(Strings.decode(""), this.fragment.planCode);
         intent.putExtra(Strings.decode(""), "");
         intent.putExtra(Strings.decode(""), this.fragment.resultData);
         this.fragment.detailAllowed = PremCalFragment.canShowDetail(this.fragment);
         if(this.fragment.detailAllowed) {
            this.fragment.startActivity(intent);
         }

         // Both branches return true, so the long press is always consumed and Android does not
         // follow it with a normal click.
         return true;
      } else {
         return true;
      }
   }
}
