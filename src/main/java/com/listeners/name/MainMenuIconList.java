/*
 * List of drawable resource ids for the main menu, filled at construction with the same icon
 * twice.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;
import aas2.ayu.R;

import java.util.ArrayList;

public class MainMenuIconList extends ArrayList<Integer> {

	public final MainMenu menu;

	public MainMenuIconList(MainMenu mainMenu) {
		menu = mainMenu;

		add(R.drawable.img_addonmenunew1);
		add(R.drawable.img_addonmenunew1);
	}
}
