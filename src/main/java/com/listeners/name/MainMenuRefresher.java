/*
 * Click handler that closes the main menu popup and reloads policies, dividends, rates and
 * settings in that order. It then updates the menu and shows a decoded message.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;

import android.view.View;

public class MainMenuRefresher implements View.OnClickListener {

	public final MainMenu menu;

	public MainMenuRefresher(MainMenu mainMenu){
		menu = mainMenu;
	}

	@Override
	public void onClick(View arg0) {

		menu.popupPanel.setVisibility(View.GONE);
		MainMenu.loadPolicies(menu);
		MainMenu.loadDividends(menu);
		MainMenu.loadRates(menu);
		MainMenu.loadSettings(menu);

		MainMenu.updateMenu(menu);

		MainMenu.showMessage(menu,StringDecoder.decode(""));

	}

}
