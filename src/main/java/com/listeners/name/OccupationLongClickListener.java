package com.listeners.name;

import aas2.ayu.OccupationList;

import android.view.View;
import android.widget.AdapterView;

public class OccupationLongClickListener implements AdapterView.OnItemLongClickListener {
	public final OccupationList list;

	public OccupationLongClickListener(OccupationList list) {
		this.list = list;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		list.resultCursor.moveToPosition(position);
		OccupationList.accessSaveOccupationEntry(list, list.resultCursor.getString(1), list.resultCursor.getString(2));
		return true;
	}
}
