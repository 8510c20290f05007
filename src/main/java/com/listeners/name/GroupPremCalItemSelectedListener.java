/*
 * Recalculates the group premium calculator whenever a spinner selection changes; the chosen
 * position is not passed on, and clearing the selection does nothing.
 */
package com.listeners.name;

import aas2.ayu.GroupPremCal;

import android.view.View;
import android.widget.AdapterView;

public class GroupPremCalItemSelectedListener implements AdapterView.OnItemSelectedListener
{
	public final GroupPremCal cal;

	public GroupPremCalItemSelectedListener(GroupPremCal cal) {
		this.cal = cal;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
	{
		GroupPremCal.recalculate(cal);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
