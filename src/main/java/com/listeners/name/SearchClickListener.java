package com.listeners.name;

import aas2.ayu.ProspectList2;

import android.view.View;

public class SearchClickListener implements View.OnClickListener {
	public final ProspectList2 list;

	public SearchClickListener(ProspectList2 list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		ProspectList2.accessReloadList(list);
	}
}
