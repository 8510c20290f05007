package com.listeners.name;

import aas2.ayu.ProspectList2;

import android.view.View;
import android.widget.AdapterView;

public class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	public final ProspectList2 list;

	public ItemLongClickListener(ProspectList2 list) {
		this.list = list;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		list.resultCursor.moveToPosition(position);
		list.selectedProspect = list.resultCursor.getString(0);
		ProspectList2.accessShowAlert(list, Strings.decode(""), list.resultCursor.getString(1));
		return true;
	}
}
