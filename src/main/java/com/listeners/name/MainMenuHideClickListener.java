/*
 * On click, hides the MainMenu menu bar first and then passes the activity to its static
 * shareScreen helper.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;

import android.view.View;

public class MainMenuHideClickListener implements View.OnClickListener {
	public final MainMenu menu;

	public MainMenuHideClickListener(MainMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		menu.menuBar.setVisibility(View.GONE);
		MainMenu.shareScreen(menu);
	}
}
