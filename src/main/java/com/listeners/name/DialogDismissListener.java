package com.listeners.name;

import aas2.ayu.ProspectList2;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
	public final ProspectList2 list;

	public DialogDismissListener(ProspectList2 list) {
		this.list = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		list.deleteSelected();
	}
}
