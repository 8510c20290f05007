package com.listeners.name;

import aas2.ayu.AgtManualList2;
import aas2.ayu.MainMenu;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

public class MainMenuToggleClickListener2 implements View.OnClickListener {

	public MainMenuToggleClickListener2(final MainMenu MainMenu,
			final ImageButton b) {
		this.menu = MainMenu;
		this.b = b;
	}

	@Override
	public void onClick(View v) {
		MainMenu.prepareProfile(menu);
		if (!MainMenu.hasSavedPrefs(menu)) {
			MainMenu.savePref(menu, StringLookup.get(""), StringLookup.get(""));
			MainMenu.savePref(menu, StringLookup.get(""), StringLookup.get(""));
			MainMenu.savePref(menu, StringLookup.get(""), StringLookup.get(""));
		}

		// Show the profile views when hidden, otherwise hide them again
		if (!MainMenu.isProfileShown(this.menu)) {
			this.menu.titleLabel.setVisibility(View.VISIBLE);
			this.menu.profileText.setVisibility(View.VISIBLE);
			this.menu.profileImage.setVisibility(View.VISIBLE);
			this.menu.profileButton.setVisibility(View.VISIBLE);

			this.menu.profileText.setText("");
			this.b.setEnabled(false);

			if ((this.menu.profileType
					.equals(StringLookup.get(""))))
				MainMenu.showMessage(this.menu, StringLookup.get(""),
						StringLookup.get(""));

			if (this.menu.profileType
					.equals(StringLookup.get("")))
				MainMenu.showMessage(this.menu, StringLookup.get(""),
						StringLookup.get(""));
		}
		else {
			if (MainMenu.needsRestart(this.menu)) {

				MainMenu.showNotice(this.menu, StringLookup.get(""));
				final Intent intent = menu.getIntent();
				menu.finish();
				menu.startActivity(intent);
			} else {
				this.menu.titleLabel.setVisibility(View.INVISIBLE);
				this.menu.profileText.setVisibility(View.INVISIBLE);
				this.menu.profileImage.setVisibility(View.INVISIBLE);
				this.b.setEnabled(true);
				this.menu.profileButton.setVisibility(View.INVISIBLE);

				final String s = MainMenu.getPref(this.menu,
						StringLookup.get(""));
				if (s.equals(StringLookup.get(""))) {
					this.menu.titleLabel.setVisibility(View.VISIBLE);
					this.menu.profileText.setVisibility(View.VISIBLE);
					this.menu.profileText.setTextColor(android.graphics.Color.BLACK);
					this.menu.profileImage.setVisibility(View.VISIBLE);
					this.menu.profileButton.setVisibility(View.VISIBLE);
					this.menu.profileText.setText("");
				}

				if ((this.menu.userRole .equals(StringLookup.get("")))
						|| (this.menu.userRole .equals(StringLookup.get("")))) {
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

	public final ImageButton b;
	public final MainMenu menu;
}
