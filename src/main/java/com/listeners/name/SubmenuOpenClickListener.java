/*
 * Hides the main panel, sets the menu title with the value 170, looks up the submenu layout and
 * shows it.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;
import aas2.ayu.R;

import android.view.View;
import android.widget.RelativeLayout;

public class SubmenuOpenClickListener implements View.OnClickListener {
       public final MainMenu menu;
       public SubmenuOpenClickListener(MainMenu menu) {
           this.menu = menu;
       }
       @Override
       public void onClick(View v) {
           menu.mainPanel.setVisibility(View.GONE);
           MainMenu.applyTitle(menu, Strings.get(""), 170);
           // The submenu is looked up again on every click and stored on the menu, replacing any
           // earlier reference.
           menu.subMenu = (RelativeLayout)menu.findViewById(R.id.submenu);
           menu.subMenu.setVisibility(View.VISIBLE);
       }
}
