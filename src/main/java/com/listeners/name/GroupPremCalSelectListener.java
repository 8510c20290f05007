/*
 * Spinner listener that recalculates its GroupPremCal whenever an item is selected. Clearing the
 * selection leaves the values as they are.
 */
package com.listeners.name;

import aas2.ayu.GroupPremCal;

import android.view.View;
import android.widget.AdapterView;

public class GroupPremCalSelectListener implements AdapterView.OnItemSelectedListener {
	public GroupPremCalSelectListener(final GroupPremCal groupPremCal) {
		this.cal = groupPremCal;
	}

	@Override
	public void onItemSelected(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// recalculate is a static method, and it receives the calculator instance stored at
		// construction.
		GroupPremCal.recalculate(this.cal);
	}

	@Override
	public void onNothingSelected(final AdapterView<?> parent) {
	}

	public final GroupPremCal cal;
}
