/*
 * Dialog button handler for a MyCiCareList screen. Its only action is to cancel the dialog that
 * raised the click, whatever button id it receives.
 */
package com.listeners.name;

import aas2.ayu.MyCiCareList;

import android.content.DialogInterface;

public class CiCareCancelListener implements DialogInterface.OnClickListener{
	public final MyCiCareList list;

	public CiCareCancelListener(MyCiCareList list) {
		this.list = list;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
