/*
 * Button handler that runs DialogHelper.confirmDialog with its helper and then cancels the Dialog
 * it was given.
 */
package com.listeners.name;

import android.app.Dialog;
import android.view.View;

public class DialogConfirmClickListener implements View.OnClickListener {

	public DialogConfirmClickListener(final DialogHelper dialogHelper,
			final Dialog dialog) {
		this.dialog = dialog;
		this.helper = dialogHelper;
	}

	@Override
	public void onClick(final View v) {
		// Confirmation runs first, so if confirmDialog throws, the cancel below is skipped and the
		// dialog stays open.
		DialogHelper.confirmDialog(this.helper);
		this.dialog.cancel();
	}

	public final Dialog dialog;
	public final DialogHelper helper;
}
