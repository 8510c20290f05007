/*
 * Consumes long presses without acting, returning true so no click or other long-press handling
 * follows.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;

import android.view.View;

public class MainMenuNoOpLongClickListener implements View.OnLongClickListener
{
	public final MainMenu menu;

	public MainMenuNoOpLongClickListener(MainMenu menu)
	{
		this.menu = menu;
	}

	@Override
	public boolean onLongClick(View v)
	{
		return true;
	}
}
