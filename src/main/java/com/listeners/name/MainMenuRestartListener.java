/*
 * Dialog button handler that saves a preference and switches MainMenu's language code. It then
 * clears and rebuilds the menu in that language and restarts the activity.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;

import android.content.DialogInterface;
import android.content.Intent;

public class MainMenuRestartListener implements DialogInterface.OnClickListener {

    public final MainMenu mainMenu;

    public MainMenuRestartListener(MainMenu mainMenu) {
        this.mainMenu = mainMenu;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainMenu.savePreference(mainMenu, StringLookup.lookup(""), StringLookup.lookup(""));
        mainMenu.setLanguageCode(StringLookup.lookup(""));
        MainMenu.clearState(mainMenu);
        MainMenu.resetMenu(mainMenu);
        MainMenu.applyLanguage(mainMenu, mainMenu.languageCode);
        MainMenu.updateMenu(mainMenu);
        // The intent is read before finish, so the same screen relaunches with the extras it was
        // first started with.
        Intent intent = mainMenu.getIntent();
        mainMenu.finish();
        mainMenu.startActivity(intent);
    }
}
