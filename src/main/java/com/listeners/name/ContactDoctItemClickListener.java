package com.listeners.name;

import aas2.ayu.ContactDoctList2;

import android.view.View;
import android.widget.AdapterView;

public class ContactDoctItemClickListener implements AdapterView.OnItemClickListener {
	public final ContactDoctList2 list;

	public ContactDoctItemClickListener(ContactDoctList2 list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (list.searchMode.equals(StringLookup.h(""))) {
			list.searchCursor.moveToPosition(position);
			ContactDoctList2.openLink(list, list.searchCursor.getString(0), list.searchCursor.getString(3));
		} else {
			list.detailCursor.moveToPosition(position);
			ContactDoctList2.openLink(list, list.detailCursor.getString(0), list.detailCursor.getString(8));
		}
	}
}
