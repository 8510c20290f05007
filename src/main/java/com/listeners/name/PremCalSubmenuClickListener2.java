/*
 * On click, hides the calculators layout and shows a loaded submenu in the premium calculator
 * fragment, unless a submenu is already open.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.R;

import android.view.View;
import android.widget.RelativeLayout;

public class PremCalSubmenuClickListener2 implements View.OnClickListener
{
	public final PremCalFragment fragment;

	public PremCalSubmenuClickListener2(PremCalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
				public void onClick(View v) {
					if (!PremCalFragment.isSubmenuOpen(fragment)) {
						fragment.calculatorsLayout.setVisibility(View.GONE);
						// After loading, the submenu view is looked up again and stored on the
						// fragment before it is made visible; 180 is passed to loadSubmenu
						// unchanged.
						PremCalFragment.loadSubmenu(fragment, StringLookup.decode(""), 180);
						fragment.submenuLayout = (RelativeLayout) fragment.findViewById(R.id.submenu);
						fragment.submenuLayout.setVisibility(View.VISIBLE);
					}
				}
}
