/*
 * Long-click handler that shows or hides the PE group table of the premium fragment and updates
 * the PE label to suit. It moves focus to the main focus view and returns true, so the long click
 * is consumed.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.R;

import android.view.View;
import android.widget.TableLayout;

public class PremPeGroupToggle implements View.OnLongClickListener {

	public final PremCalFragment fragment;

	public PremPeGroupToggle(PremCalFragment premCalFragment) {
		this.fragment = premCalFragment;
	}

	@Override
	public boolean onLongClick(View v) {
		TableLayout groupTable = (TableLayout) fragment.findViewById(R.id.tabPeGrp);

		if (groupTable.getVisibility() == View.VISIBLE) {
			groupTable.setVisibility(View.GONE);
			fragment.peGroupLabel.setText(StringDecoder.decode(""));
		} else {
			groupTable.setVisibility(View.VISIBLE);
			fragment.peGroupLabel.setText(StringDecoder.decode(""));
		}

		fragment.mainFocusView.requestFocus();

		return true;
	}

}
