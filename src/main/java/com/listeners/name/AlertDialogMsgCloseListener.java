/*
 * Dialog button listener that keeps a reference to an AlertDialogMsg but takes no action on a
 * press, so only the dialog's own button handling applies.
 */
package com.listeners.name;

import aas2.ayu.AlertDialogMsg;

import android.content.DialogInterface;

public class AlertDialogMsgCloseListener implements DialogInterface.OnClickListener {
	public AlertDialogMsgCloseListener(final AlertDialogMsg m){
		this.msg = m;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int id) {

	}

	public final AlertDialogMsg msg;
}
