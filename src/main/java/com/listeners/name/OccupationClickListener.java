package com.listeners.name;

import aas2.ayu.OccupationList;

import android.view.View;
import android.widget.AdapterView;

public class OccupationClickListener implements AdapterView.OnItemClickListener {
	public final OccupationList list;

	public OccupationClickListener(OccupationList list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		list.resultCursor.moveToPosition(position);
		OccupationList.accessSaveOccupationEntry(list, list.resultCursor.getString(0), list.resultCursor.getString(2));
	}
}
