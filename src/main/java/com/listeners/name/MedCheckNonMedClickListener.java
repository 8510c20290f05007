package com.listeners.name;

import aas2.ayu.MedCheck;

import android.view.View;

public class MedCheckNonMedClickListener implements View.OnClickListener {
	public final MedCheck check;

	public MedCheckNonMedClickListener(MedCheck check) {
		this.check = check;
	}

	@Override
	public void onClick(View v) {
		MedCheck.openSectionFor(check, Strings.decode(""));
	}
}
