/*
 * Opens the add-on list screen when the attached view is clicked.
 */
package com.listeners.name;

import aas2.ayu.AddOnMenuOld;
import aas2.ayu.AddonList;

import android.content.Intent;
import android.view.View;

public class AddOnMenuOpenClickListener2 implements View.OnClickListener
{
	public final AddOnMenuOld menu;

	public AddOnMenuOpenClickListener2(AddOnMenuOld menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		String MY_TAG = StringLookup.decode("");
		String NAME = StringLookup.decode("");
		// The menu activity is the Intent's context, so the add-on list starts on top of it and
		// gets one string extra.
		Intent intent = new Intent(menu, AddonList.class);
		intent.putExtra(MY_TAG, NAME);
		menu.startActivity(intent);

	}
}
