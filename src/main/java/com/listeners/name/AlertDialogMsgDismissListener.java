/*
 * Dialog button listener that stores an AlertDialogMsg and does nothing when a button is pressed,
 * whichever button it is.
 */
package com.listeners.name;

import aas2.ayu.AlertDialogMsg;

import android.content.DialogInterface;

public class AlertDialogMsgDismissListener implements DialogInterface.OnClickListener {
	public AlertDialogMsgDismissListener(final AlertDialogMsg m){
		this.msg = m;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
	}

	public final AlertDialogMsg msg;
}
