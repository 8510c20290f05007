/*
 * Keeps the UL_MyStyle spinners consistent after a selection. It reads the choices and warns when
 * they are invalid or mismatched. In one mode it clamps the cover-year position; in the others it
 * mirrors that position into another spinner. It then caps the start withdrawal year and resets
 * the withdrawal-years spinner.
 */
package com.listeners.name;

import aas2.ayu.UL_MyStyle;

import android.view.View;
import android.widget.AdapterView;

public class StyleSpinnerListener3 implements AdapterView.OnItemSelectedListener {
   public final UL_MyStyle style;

   public StyleSpinnerListener3(UL_MyStyle ul_MyStyle) {
      this.style = ul_MyStyle;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      UL_MyStyle.readSelections(this.style);
      // Only a message is shown here; the later adjustments still run.
      if(!UL_MyStyle.isSelectionValid(this.style)) {
         UL_MyStyle.showMessage(this.style, Strings.decode(""));
      }

      // Compares the displayed text of both spinners. Each must have a selected item, or toString
      // throws NullPointerException.
      if(!this.style.coverYearSpinner.getSelectedItem().toString().equals(this.style.compareSpinner.getSelectedItem().toString()) && !this.style.styleMode.equals(Strings.decode(""))) {
         UL_MyStyle.showMessage(this.style, Strings.decode(""));
      }

      // In this mode the selection is kept between positions 2 and 14
      if(this.style.styleMode.equals(Strings.decode(""))) {
         if(this.style.coverYearSpinner.getSelectedItemPosition() > 14) {
            // Example: position 20 becomes 14, and position 0 becomes 2.
            this.style.coverYearSpinner.setSelection(14);
         } else if(this.style.coverYearSpinner.getSelectedItemPosition() < 2) {
            this.style.coverYearSpinner.setSelection(2);
         }
      }

      if(!this.style.styleMode.equals(Strings.decode(""))) {
         this.style.mirrorSpinner.setSelection(this.style.coverYearSpinner.getSelectedItemPosition());
      }

      // The start year cannot come after the cover year: a start position of 8 with a cover
      // position of 5 becomes 5.
      if(this.style.startWithdrawalYearSpinner.getSelectedItemPosition() > this.style.coverYearSpinner.getSelectedItemPosition()) {
         this.style.startWithdrawalYearSpinner.setSelection(this.style.coverYearSpinner.getSelectedItemPosition());
      }

      // Reset on every selection, whatever changed.
      this.style.withdrawalYearsSpinner.setSelection(0);
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
