/*
 * Once the dialog is shown, gives its positive and negative buttons the menu's text size through
 * MainMenu.applyTextSize and black text. This runs on show because AlertDialog.getButton only
 * returns the buttons after the dialog has been created.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

public class MenuButtonColorListener implements DialogInterface.OnShowListener {
    public final MainMenu menu;
    public final AlertDialog dialog;

    public MenuButtonColorListener(MainMenu menu, AlertDialog dialog) {
      this.menu = menu;
      this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
      Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
      MainMenu.applyTextSize(menu, positiveButton, menu.textSize);
      positiveButton.setTextColor(Color.BLACK);

      Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
      MainMenu.applyTextSize(menu, negativeButton, menu.textSize);
      negativeButton.setTextColor(Color.BLACK);
    }
  }
