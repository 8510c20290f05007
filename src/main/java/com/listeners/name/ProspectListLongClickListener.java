/*
 * Long-press handler that switches ProspectList2 into offline mode and then reloads the list, in
 * that order. It consumes the press by returning true.
 */
package com.listeners.name;

import aas2.ayu.ProspectList2;

import android.view.View;

public class ProspectListLongClickListener implements View.OnLongClickListener {
	public final ProspectList2 list;

	public ProspectListLongClickListener(ProspectList2 list) {
		this.list = list;
	}

	@Override
	public boolean onLongClick(View v) {
		ProspectList2.accessSetOfflineMode(list, true);
		ProspectList2.accessReloadList(list);
		return true;
	}
}
