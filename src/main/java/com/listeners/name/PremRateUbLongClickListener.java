/*
 * Long-press handler that hides the keyboard and runs readInputs on the fragment. It then opens
 * PremRateList carrying the third rider code, a constant string, the rate key and the selected
 * index.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.PremRateList;

import android.content.Intent;
import android.view.View;

public class PremRateUbLongClickListener implements View.OnLongClickListener{
	public final PremCalFragment fragment;

	public PremRateUbLongClickListener(PremCalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onLongClick(View v) {
		PremCalFragment.hideKeyboard(fragment);
		// The extras are copied only after this call, so the order of readInputs and the putExtra
		// lines matters.
		fragment.readInputs();
		Intent i2 = new Intent(
				fragment, PremRateList.class);
		i2.putExtra(StringLookup.get(""),
				fragment.thirdRiderCode);
		i2.putExtra(StringLookup.get(""), StringLookup.get(""));
		i2.putExtra(StringLookup.get(""),
				fragment.rateKey);
		// selectedIndex is converted to text, so the receiving screen must read a String extra.
		i2.putExtra(StringLookup.get(""), Integer.toString(fragment.selectedIndex));
		fragment.startActivity(i2);
		// Returning true consumes the long press, so the ordinary click handler does not also run.
		return true;
	}
}
