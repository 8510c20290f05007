package com.listeners.name;

import aas2.ayu.AlertDialogMsg2;

import android.content.DialogInterface;

public class AlertDialogMsg2AlertPositiveListener implements DialogInterface.OnClickListener {
	public final AlertDialogMsg2 msg;

	public AlertDialogMsg2AlertPositiveListener(AlertDialogMsg2 msg) {
		this.msg = msg;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
