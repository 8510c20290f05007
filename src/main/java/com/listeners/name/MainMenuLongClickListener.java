/*
 * Shows the menu's hidden menu on long press and returns true, which consumes the press so no
 * click follows.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;

import android.view.View;

public class MainMenuLongClickListener implements View.OnLongClickListener
{
	public final MainMenu menu;

	public MainMenuLongClickListener(MainMenu menu)
	{
		this.menu = menu;
	}

	@Override
	public boolean onLongClick(View v)
	{
		MainMenu.showHiddenMenu(menu);

		return true;
	}
}
