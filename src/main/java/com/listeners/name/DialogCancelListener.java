/*
 * View click handler that cancels the Dialog given at construction. The clicked view is ignored,
 * so any button can be wired to it.
 */
package com.listeners.name;

import android.app.Dialog;
import android.view.View;

public class DialogCancelListener implements View.OnClickListener {
	public final DialogHelper owner;
	public final Dialog dialog;

	public DialogCancelListener(DialogHelper owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
