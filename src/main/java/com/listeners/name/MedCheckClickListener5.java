/*
 * Opens one fixed section of the medical check screen, chosen by a decoded key, when the view is
 * clicked.
 */
package com.listeners.name;

import aas2.ayu.MedCheck;

import android.view.View;

public class MedCheckClickListener5 implements View.OnClickListener
{
	public final MedCheck check;

	public MedCheckClickListener5(MedCheck check) {
		this.check = check;
	}

	@Override
	public void onClick(View v) {
		MedCheck.openSectionFor(check, StringLookup.decode(""));
	}
}
