/*
 * Recolours the tab strip of the UL_MyStyle screen when the tab changes, and warns when records
 * holds no rows.
 */
package com.listeners.name;

import aas2.ayu.R;
import aas2.ayu.UL_MyStyle;

import android.graphics.Color;
import android.widget.TabHost;

public class StyleTabChangeListener implements TabHost.OnTabChangeListener {
   public final UL_MyStyle style;

   public StyleTabChangeListener(UL_MyStyle ul_MyStyle) {
      this.style = ul_MyStyle;
   }

   @Override
   public void onTabChanged(String tabId) {
      // Colour every tab, then clear the background of the selected one
      for(int index = 0; index < this.style.tabHost.getTabWidget().getChildCount(); ++index) {
         // The colour resource is looked up again on each pass of the loop.
         this.style.tabHost.getTabWidget().getChildAt(index).setBackgroundColor(this.style.getResources().getColor(R.color.DarkNavy2));
      }

      // Only the current tab ends up transparent, which sets it apart from the others.
      this.style.tabHost.getTabWidget().getChildAt(this.style.tabHost.getCurrentTab()).setBackgroundColor(Color.TRANSPARENT);
      // Checked on every tab change, so the message repeats each time the user switches tabs while
      // records is empty.
      if(this.style.records.getCount() == 0) {
         UL_MyStyle.showMessage(this.style, Strings.decode(""));
      }

   }
}
