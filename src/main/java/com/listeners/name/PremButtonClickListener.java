/*
 * Handles the premium calculator's buttons by comparing the clicked button's label with three
 * fixed labels. Each matching branch validates, computes the premium and stores canShowDetail's
 * answer in the fragment's detailAllowed. When that answer is true, it opens PremDetailList with a
 * fixed mode string, the plan code, an empty string and the fragment's resultData. A label that
 * matches none only hides the message panel.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.PremDetailList;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

public class PremButtonClickListener implements View.OnClickListener {
   public final PremCalFragment fragment;

   public PremButtonClickListener(PremCalFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      // Hidden on every click, even when no label matches.
      this.fragment.messagePanel.setVisibility(View.GONE);
      // The listener must be attached only to Buttons; any other view type fails this cast with
      // ClassCastException.
      Button button = (Button)view;
      if(button.getText().toString().equals(Strings.decode(""))) {
         // validateInput runs for its effects only; the branch goes on whatever it returns.
         PremCalFragment.validateInput(this.fragment);
         this.fragment.calculatePremium();
         // This branch computes once, zeroes both totals, then computes again, so the second run
         // starts from zero totals. The other two branches zero first and compute once.
         this.fragment.totalPremium = 0.0D;
         this.fragment.totalAddon = 0.0D;
         this.fragment.calculatePremium();
         Intent intent = new Intent(this.fragment, PremDetailList.class);
         intent.putExtra(Strings.decode(""), Strings.decode(""));
         intent.putExtra(Strings.decode(""), this.fragment.planCode);
         intent.putExtra(Strings.decode(""), "");
         intent.putExtra(Strings.decode(""), this.fragment.resultData);
         // The answer is kept on the fragment and also decides the launch just below.
         this.fragment.detailAllowed = PremCalFragment.canShowDetail(this.fragment);
         if(this.fragment.detailAllowed) {
            this.fragment.startActivity(intent);
         }
      }

      if(button.getText().toString().equals(Strings.decode(""))) {
         // Same steps as the first branch, except the totals are zeroed before a single
         // calculation.
         this.fragment.totalPremium = 0.0D;
         this.fragment.totalAddon = 0.0D;
         PremCalFragment.validateInput(this.fragment);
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
      }

      if(button.getText().toString().equals(Strings.decode(""))) {
         // Same steps as the second branch, for the third label.
         this.fragment.totalPremium = 0.0D;
         this.fragment.totalAddon = 0.0D;
         PremCalFragment.validateInput(this.fragment);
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
      }

   }
}
