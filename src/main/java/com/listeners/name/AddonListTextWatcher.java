/*
 * Re-runs the add-on list filter on each text change by passing the stored list to the static
 * AddonList.filterList; the before and after hooks do nothing.
 */
package com.listeners.name;

import aas2.ayu.AddonList;

import android.text.Editable;
import android.text.TextWatcher;

public class AddonListTextWatcher implements TextWatcher {
   public final AddonList list;

   public AddonListTextWatcher(AddonList list) {
      this.list = list;
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      // Runs once per change, deletions and pastes included.
      AddonList.filterList(this.list);
   }
}
