/*
 * On long press, hides the keyboard, has the fragment read its input fields, then opens
 * PremRateList with the plan code, a fixed value, the cover amount and the entry age as text in
 * the intent extras. Returning true marks the long click as consumed.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.PremRateList;

import android.content.Intent;
import android.view.View;

public class RateListLaunchListener implements View.OnLongClickListener {

    public final PremCalFragment fragment;

    public RateListLaunchListener(PremCalFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
      PremCalFragment.hideKeyboard(fragment);
      fragment.readInputs();
      Intent i = new Intent(fragment, PremRateList.class);
      i.putExtra(Strings.h(""), fragment.planCode); 
		i.putExtra(Strings.h(""),Strings.h("")); 
		i.putExtra(Strings.h(""), fragment.coverAmount);
		i.putExtra(Strings.h(""), Integer.toString(fragment.entryAge));
		
      fragment.startActivity(i);
      return true;
    }

  }
