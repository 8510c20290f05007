package com.listeners.name;

import android.app.Dialog;
import android.view.View;

public class DialogConfirmClickListener implements View.OnClickListener {

	public DialogConfirmClickListener(final DialogHelper dialogHelper,
			final Dialog dialog) {
		this.d = dialog;
		this.helper = dialogHelper;
	}

	@Override
	public void onClick(final View arg0) {
		DialogHelper.confirmDialog(this.helper);
		this.d.cancel();
	}

	public final Dialog d;
	public final DialogHelper helper;
}
