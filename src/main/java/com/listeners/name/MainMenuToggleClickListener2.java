/*
 * Toggles the status views of a MainMenu. It refreshes the status and writes three default
 * preferences when no settings exist. If the menu is not ready, it shows the views, clears the
 * text, disables the button and may show messages based on menuCode. Otherwise it either restarts
 * the activity, or hides the views and re-shows them according to a stored setting, and for two
 * product codes it opens AgtManualList2.
 */
package com.listeners.name;

import aas2.ayu.AgtManualList2;
import aas2.ayu.MainMenu;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

public class MainMenuToggleClickListener2 implements View.OnClickListener {

	public MainMenuToggleClickListener2(final MainMenu mainMenu,
			final ImageButton button) {
		this.menu = mainMenu;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		MainMenu.refreshStatus(menu);
		// The defaults are written only when hasSettings reports none, so existing values are
		// kept.
		if (!MainMenu.hasSettings(menu)) {
			MainMenu.savePreference(menu, StringLookup.get(""), StringLookup.get(""));
			MainMenu.savePreference(menu, StringLookup.get(""), StringLookup.get(""));
			MainMenu.savePreference(menu, StringLookup.get(""), StringLookup.get(""));
		}

		// Show the profile views when hidden, otherwise hide them again
		if (!MainMenu.isReady(this.menu)) {
			this.menu.statusPanel.setVisibility(View.VISIBLE);
			this.menu.statusText.setVisibility(View.VISIBLE);
			this.menu.statusImage.setVisibility(View.VISIBLE);
			this.menu.statusAction.setVisibility(View.VISIBLE);

			this.menu.statusText.setText("");
			// The button stays disabled while the views are shown, and the hide branch below
			// enables it again.
			this.button.setEnabled(false);

			// Each menuCode check is separate, so each one that matches shows its own message.
			if ((this.menu.menuCode
					.equals(StringLookup.get(""))))
				MainMenu.showMessage(this.menu, StringLookup.get(""),
						StringLookup.get(""));

			if (this.menu.menuCode
					.equals(StringLookup.get("")))
				MainMenu.showMessage(this.menu, StringLookup.get(""),
						StringLookup.get(""));
		}
		else {
			if (MainMenu.needsReload(this.menu)) {

				MainMenu.showNotice(this.menu, StringLookup.get(""));
				// The current Intent is taken before finish and then started again, which
				// recreates the screen with the same extras.
				final Intent intent = menu.getIntent();
				menu.finish();
				menu.startActivity(intent);
			} else {
				// The views are hidden first, and the setting check below may show them again, so
				// their final visibility depends on that setting.
				this.menu.statusPanel.setVisibility(View.INVISIBLE);
				this.menu.statusText.setVisibility(View.INVISIBLE);
				this.menu.statusImage.setVisibility(View.INVISIBLE);
				this.button.setEnabled(true);
				this.menu.statusAction.setVisibility(View.INVISIBLE);

				final String s = MainMenu.readSetting(this.menu,
						StringLookup.get(""));
				// In this re-show path the text turns black and is cleared, and the button stays
				// enabled.
				if (s.equals(StringLookup.get(""))) {
					this.menu.statusPanel.setVisibility(View.VISIBLE);
					this.menu.statusText.setVisibility(View.VISIBLE);
					this.menu.statusText.setTextColor(android.graphics.Color.BLACK);
					this.menu.statusImage.setVisibility(View.VISIBLE);
					this.menu.statusAction.setVisibility(View.VISIBLE);
					this.menu.statusText.setText("");
				}

				if ((this.menu.productCode .equals(StringLookup.get("")))
						|| (this.menu.productCode .equals(StringLookup.get("")))) {
					// A failure to start the manual list is logged, printed and shown to the user,
					// and it does not propagate out of onClick.
					try {
						final Intent intent = new Intent(this.menu, AgtManualList2.class);
						this.menu.startActivity(intent);
					} catch (final Exception e) {
						Log.e(StringLookup.get(""),
								StringLookup.get("") + e.toString());
						e.printStackTrace();
						MainMenu.showMessage(this.menu,
								"",
								e.toString());
					}
				}
			}
		}
	}

	public final ImageButton button;
	public final MainMenu menu;
}
