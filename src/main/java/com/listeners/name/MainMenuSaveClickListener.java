/*
 * On click, the listener takes one of three paths. It finishes the menu, or warns when the status
 * text is empty, or saves the trimmed text to the user's profile and shows a dialog containing a
 * request line built from the user and device details.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;

import android.view.View;

public class MainMenuSaveClickListener implements View.OnClickListener {

	public MainMenuSaveClickListener(MainMenu mainmenu) {
		this.menu = mainmenu;
	}

	@Override
	public void onClick(View v) {

		// This branch shows a notice and closes the menu without reading the input field.
		if (menu.statusPanel.getText().equals(StringLookup.get(""))) {
			MainMenu.showNotice(menu, StringLookup.get(""));
			menu.finish();
		} else if (this.menu.statusText
				.getText().toString().trim().equals(""))
			MainMenu.warnEmptyInput(menu);
		else {
			final String s = this.menu.statusText
					.getText().toString().trim();

			// For example, "  hello " is saved as "hello", and input of only spaces is caught by
			// the warning branch.
			menu.updateProfile(menu.userId, s);

			final String emailAdd = this.menu.emailAddress;
			String emailSave;
			// When the email equals this looked-up value, a looked-up substitute is used in the
			// line.
			if (emailAdd.equals(StringLookup.get(""))) {
				emailSave = StringLookup.get("");
			} else {
				emailSave = emailAdd;
			}

			// Parts are joined in a fixed order, with looked-up separators between them: prefix,
			// user id, user name, email, then device info.
			final String inputline = menu.requestPrefix
					+ StringLookup.get("")
					+ menu.userId
					+ StringLookup.get("")
					+ menu.userName
					+ StringLookup.get("") + emailSave
					+ StringLookup.get("")
					+ MainMenu .getDeviceInfo ( menu ) + StringLookup.get("");
			final MessageDialog dialog = new MessageDialog(
					menu.appContext);
			dialog.showOneButtonDialog(
					StringLookup.get(""), inputline);
		}
	}

	public final MainMenu menu;
}
