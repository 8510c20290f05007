/*
 * Recomputes the group premium through GroupPremCal.recalculate whenever the spinner it is
 * attached to selects an item.
 */
package com.listeners.name;

import aas2.ayu.GroupPremCal;

import android.view.View;
import android.widget.AdapterView;

public class GroupPremCalSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final GroupPremCal cal;

   public GroupPremCalSpinnerListener(GroupPremCal groupPremCal) {
      this.cal = groupPremCal;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Android also calls this for a spinner's initial selection, so a recalculation runs during
      // layout before any user choice.
      GroupPremCal.recalculate(this.cal);
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
