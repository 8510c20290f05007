/*
 * Replaces the PremCalFragment menu bar with its submenu: it hides the bar, calls loadSubmenu,
 * then finds the submenu layout and makes it visible.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.R;

import android.view.View;
import android.widget.RelativeLayout;

public class PremCalSubmenuClickListener implements View.OnClickListener {
	public final PremCalFragment fragment;

	public PremCalSubmenuClickListener(PremCalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View view) {
		fragment.menuBar.setVisibility(View.GONE);
		PremCalFragment.loadSubmenu(fragment, StringLookup.get(""), 180);
		// The lookup happens after loadSubmenu and is saved on the fragment, so other code that
		// reads submenuLayout uses this same view.
		fragment.submenuLayout = (RelativeLayout)
				fragment.findViewById(R.id.submenu);
		fragment.submenuLayout.setVisibility(View.VISIBLE);
	}
}
