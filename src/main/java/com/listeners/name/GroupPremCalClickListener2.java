/*
 * On click, calls GroupPremCal's static openSection helper with the activity and a string from
 * StringLookup.
 */
package com.listeners.name;

import aas2.ayu.GroupPremCal;

import android.view.View;

public class GroupPremCalClickListener2 implements View.OnClickListener{
	public final GroupPremCal cal;

	public GroupPremCalClickListener2(GroupPremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onClick(View v) {
		GroupPremCal.openSection(cal, StringLookup.get(""));
	}
}
