/*
 * Opens the AydCareList2 screen from an AddOnMenuOld activity when the view is clicked, and passes
 * one string extra whose key and value both come from StringLookup.
 */
package com.listeners.name;

import aas2.ayu.AddOnMenuOld;
import aas2.ayu.AydCareList2;

import android.content.Intent;
import android.view.View;

public class AddOnMenuOpenClickListener implements View.OnClickListener {
	
	public AddOnMenuOpenClickListener(final AddOnMenuOld menu) {
		this.menu = menu;
	}
	
	@Override
	public void onClick(View v) {
		// The menu activity is the Intent's context, so the new screen starts on top of it.
		Intent intent = new Intent(menu, AydCareList2.class);
		intent.putExtra(StringLookup.get(""), StringLookup.get(""));
		menu.startActivity(intent);
	}

	public final AddOnMenuOld menu;
}
