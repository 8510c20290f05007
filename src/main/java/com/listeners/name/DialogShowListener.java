package com.listeners.name;

import aas2.ayu.ProspectList2;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogShowListener implements DialogInterface.OnShowListener {
	public final ProspectList2 list;
	public final AlertDialog alert;

	public DialogShowListener(ProspectList2 list, AlertDialog alert) {
		this.list = list;
		this.alert = alert;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		ProspectList2.accessApplyTextSize(list, alert.getButton(AlertDialog.BUTTON_POSITIVE), list.baseFontSize + 2);
		ProspectList2.accessApplyTextSize(list, alert.getButton(AlertDialog.BUTTON_NEGATIVE), list.baseFontSize + 2);
	}
}
