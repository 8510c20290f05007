/*
 * Swaps the MhpDayCaseList menu bar for its submenu: it hides the bar, calls loadSubmenu, then
 * looks up and shows the submenu layout.
 */
package com.listeners.name;

import aas2.ayu.MhpDayCaseList;
import aas2.ayu.R;

import android.view.View;
import android.widget.RelativeLayout;

public class DayCaseSubmenuClickListener implements View.OnClickListener {
	public final MhpDayCaseList list;

	public DayCaseSubmenuClickListener(MhpDayCaseList list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		list.menuBar.setVisibility(View.GONE);
		MhpDayCaseList.loadSubmenu(list, StringLookup.get(""), 170);
		// The layout is looked up only after loadSubmenu and stored back on the activity, so later
		// reads of submenuLayout get this view.
		list.submenuLayout = (RelativeLayout)
				list.findViewById(R.id.submenu);
		list.submenuLayout.setVisibility(View.VISIBLE);
	}
}
