/*
 * Toggles the MainMenu menu bar on each click: GONE becomes VISIBLE, and any other state becomes
 * GONE.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;

import android.view.View;

public class MainMenuToggleListener implements View.OnClickListener {
	public final MainMenu menu;

	public MainMenuToggleListener(MainMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if (menu.menuBar.getVisibility() == View.GONE) {
			menu.menuBar.setVisibility(View.VISIBLE);
			// The submenu is hidden in both branches, so it never stays open across a toggle of
			// the menu bar.
			menu.subMenu.setVisibility(View.GONE);
		} else {
			menu.menuBar.setVisibility(View.GONE);
			menu.subMenu.setVisibility(View.GONE);
		}
	}
}
