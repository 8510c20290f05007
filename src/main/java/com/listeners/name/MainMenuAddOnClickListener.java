/*
 * Handles a menu click by refreshing status and writing three preferences when no settings exist.
 * If the menu is not ready, it shows the status views and disables the button. Otherwise it
 * relaunches the activity when a reload is needed. If not, it hides the status views, enables the
 * button, shows them again for one setting value, and opens AddOnMenuOld for either of two product
 * codes.
 */
package com.listeners.name;

import aas2.ayu.AddOnMenuOld;
import aas2.ayu.MainMenu;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

public class MainMenuAddOnClickListener implements View.OnClickListener {
    public final MainMenu menu;
    public final ImageButton button;
    /**
     * Instantiates a new main menu add on click listener.
     *
     * @param menu the menu
     * @param button the button to enable or disable
     */
    public MainMenuAddOnClickListener(MainMenu menu, ImageButton button) {
        this.menu = menu;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        MainMenu.refreshStatus(menu);
        // The three preferences are written only when hasSettings reports none, and always before
        // isReady is checked.
        if (!MainMenu.hasSettings(menu)) {
            MainMenu.savePreference(menu, Strings.get(""), Strings.get(""));
            MainMenu.savePreference(menu, Strings.get(""), Strings.get(""));
            MainMenu.savePreference(menu, Strings.get(""), Strings.get(""));
        }
        if (!MainMenu.isReady(menu)) {
            menu.statusPanel.setVisibility(View.VISIBLE);
            menu.statusText.setVisibility(View.VISIBLE);
            menu.statusImage.setVisibility(View.VISIBLE);
            menu.statusAction.setVisibility(View.VISIBLE);
            menu.statusText.setText("");
            // The button is enabled again only in the ready branch below.
            button.setEnabled(false);

            // These are two separate ifs, not else-if, so both messages would show if both
            // comparisons matched.
            if (menu.menuCode.equals(Strings.get("")))
                MainMenu.showMessage(menu, Strings.get(""),
                        Strings.get(""));
            if (menu.menuCode.equals(Strings.get("")))
                MainMenu.showMessage(menu, Strings.get(""),
                        Strings.get(""));
        } else {
            if (MainMenu.needsReload(menu)) {
                MainMenu.showNotice(menu, Strings.get(""));
                // Restarts this activity with its own intent; return skips the rest of the ready
                // branch.
                Intent intent = menu.getIntent();
                menu.finish();
                menu.startActivity(intent);
                return;
            }
            // INVISIBLE rather than GONE keeps the status views' layout space.
            menu.statusPanel.setVisibility(View.INVISIBLE);
            menu.statusText.setVisibility(View.INVISIBLE);
            menu.statusImage.setVisibility(View.INVISIBLE);
            button.setEnabled(true);
            menu.statusAction.setVisibility(View.INVISIBLE);
            // readSetting's result is the receiver of equals, so a null result would throw
            // NullPointerException.
            if (MainMenu.readSetting(menu, Strings.get("")).equals(Strings.get(""))) {
                menu.statusPanel.setVisibility(View.VISIBLE);
                menu.statusText.setVisibility(View.VISIBLE);
                // The text colour is set to black only on this path.
                menu.statusText.setTextColor(Color.BLACK);
                menu.statusImage.setVisibility(View.VISIBLE);
                menu.statusAction.setVisibility(View.VISIBLE);
                menu.statusText.setText("");
            }
            // Only these two product codes open the add-on screen; any other code leaves the user
            // on the menu.
            if (menu.productCode.equals(Strings.get(""))
                    || menu.productCode.equals(Strings.get(""))
            ) {
                try {
                    Intent intent = new Intent(menu,
                            AddOnMenuOld.class);
                    menu.startActivity(intent);
                }
                catch (Exception e) {
                    Log.e(Strings.get(""),
                            Strings.get("") + e.toString()
                    );
                    e.printStackTrace();
                    MainMenu.showMessage(menu,
                            "",
                            e.toString());
                }
            }
        }
    }
}
