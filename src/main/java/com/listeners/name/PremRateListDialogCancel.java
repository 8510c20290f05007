/*
 * Dialog button handler that cancels its dialog whichever button is pressed. It does not touch the
 * PremRateList it holds.
 */
package com.listeners.name;

import aas2.ayu.PremRateList;

import android.content.DialogInterface;

public class PremRateListDialogCancel implements DialogInterface.OnClickListener {

	public final PremRateList list;

	public PremRateListDialogCancel(PremRateList premRateList) {
		this.list = premRateList;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
