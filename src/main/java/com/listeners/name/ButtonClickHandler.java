/*
 * Passes each click to the owning dialog helper's action handler with one fixed decoded action
 * string.
 */
package com.listeners.name;

import android.view.View;

public class ButtonClickHandler implements View.OnClickListener {
	public final DialogHelper owner;

	public ButtonClickHandler(DialogHelper h) {
		owner = h;
	}

	@Override
	public void onClick(View v) {
		DialogHelper.handleAction(owner, StringLookup.decode(""));
	}
}
