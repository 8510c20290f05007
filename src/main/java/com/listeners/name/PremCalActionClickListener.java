/*
 * On click, runs PremCalFragment's static calculatePremium helper on the held fragment; the
 * clicked view is not used.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;

import android.view.View;

public class PremCalActionClickListener implements View.OnClickListener{
	public final PremCalFragment fragment;

	public PremCalActionClickListener(PremCalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		PremCalFragment.calculatePremium(fragment);
	}
}
