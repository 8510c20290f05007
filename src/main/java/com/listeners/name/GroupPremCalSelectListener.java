package com.listeners.name;

import aas2.ayu.GroupPremCal;

import android.view.View;
import android.widget.AdapterView;

public class GroupPremCalSelectListener implements AdapterView.OnItemSelectedListener {
	public GroupPremCalSelectListener(final GroupPremCal groupPremCal) {
		this.cal = groupPremCal;
	}

	@Override
	public void onItemSelected(final AdapterView<?> arg0, final View arg1,
			final int arg2, final long arg3) {
		GroupPremCal.recalculate(this.cal);
	}

	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {
	}

	public final GroupPremCal cal;
}
