package com.listeners.name;

import aas2.ayu.CoverageAddon;

import android.content.DialogInterface;

public class AlertButtonListener implements DialogInterface.OnClickListener {
	public final CoverageAddon addon;

	public AlertButtonListener(CoverageAddon addon) {
		this.addon = addon;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
