/*
 * Long-click handler that shows or hides the CI group table in the premium fragment and sets the
 * group label to the matching decoded text. It then moves focus to the CI focus view, and
 * returning true consumes the long click so no plain click follows.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.R;

import android.view.View;
import android.widget.TableLayout;

public class PremCiGroupToggle implements View.OnLongClickListener {

	public final PremCalFragment fragment;

	public PremCiGroupToggle(PremCalFragment premCalFragment) {
		this.fragment = premCalFragment;
	}

	@Override
	public boolean onLongClick(View v) {
		TableLayout groupTable = (TableLayout) fragment.findViewById(R.id.tabCiGrp);

		if (groupTable.getVisibility() == View.VISIBLE) {
			groupTable.setVisibility(View.GONE);
			fragment.ciGroupLabel.setText(StringDecoder.decode(""));
		} else {
			groupTable.setVisibility(View.VISIBLE);
			fragment.ciGroupLabel.setText(StringDecoder.decode(""));
		}

		fragment.ciFocusView.requestFocus();
		return true;
	}

}
