package com.listeners.name;

import aas2.ayu.AlertDialogMsg2;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogMsg2MessagePositiveListener implements DialogInterface.OnClickListener {
	public final AlertDialogMsg2 msg;
	public final Context context;

	public AlertDialogMsg2MessagePositiveListener(AlertDialogMsg2 msg, Context context) {
		this.msg = msg;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
