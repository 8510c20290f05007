/*
 * Shows the group premium calculator's detail for one fixed decoded key each time the view is
 * clicked.
 */
package com.listeners.name;

import aas2.ayu.GroupPremCal;

import android.view.View;

public class GroupPremCalClickListener3 implements View.OnClickListener
{
	public final GroupPremCal cal;

	public GroupPremCalClickListener3(GroupPremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onClick(View v) {
		GroupPremCal.showDetail(cal, StringLookup.decode(""));
	}
}
