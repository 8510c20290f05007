/*
 * Opens the main menu's menu when the attached view is clicked, no matter which view it was.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;

import android.view.View;

public class MainMenuClickListener implements View.OnClickListener
{
	public final MainMenu menu;

	public MainMenuClickListener(MainMenu menu)
	{
		this.menu = menu;
	}

	@Override
	public void onClick(View v)
	{
		menu.openMenu();
	}
}
