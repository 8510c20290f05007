/*
 * On click, hides the MhpDayCaseList menu bar and then calls that activity's static shareScreen
 * helper with it.
 */
package com.listeners.name;

import aas2.ayu.MhpDayCaseList;

import android.view.View;

public class DayCaseHideClickListener implements View.OnClickListener {
	public final MhpDayCaseList list;

	public DayCaseHideClickListener(MhpDayCaseList list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		list.menuBar.setVisibility(View.GONE);
		MhpDayCaseList.shareScreen(list);
	}
}
