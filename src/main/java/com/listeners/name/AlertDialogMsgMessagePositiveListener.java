package com.listeners.name;

import aas2.ayu.AlertDialogMsg;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogMsgMessagePositiveListener implements DialogInterface.OnClickListener {
	public final AlertDialogMsg msg;
	public final Context context;

	public AlertDialogMsgMessagePositiveListener(AlertDialogMsg msg, Context context) {
		this.msg = msg;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
