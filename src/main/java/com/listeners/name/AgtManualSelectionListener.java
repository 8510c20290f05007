/*
 * Refreshes the manual list when the spinner selection changes; clearing the selection does
 * nothing.
 */
package com.listeners.name;

import aas2.ayu.AgtManualList2;

import android.view.View;
import android.widget.AdapterView;

public class AgtManualSelectionListener implements AdapterView.OnItemSelectedListener
{
	public final AgtManualList2 list;

	public AgtManualSelectionListener(AgtManualList2 list) {
		this.list = list;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		// pos and id are ignored; only the list object is passed on.
		AgtManualList2.refreshList(list);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
