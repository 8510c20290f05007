/*
 * Opens CoverageAddon from the GrphMAPA85_A55 screen. It passes the screen's plan code, plan name,
 * coverage amount and term text, plus four constant extras, with every key and constant taken from
 * StringLookup.
 */
package com.listeners.name;

import aas2.ayu.CoverageAddon;
import aas2.ayu.GrphMAPA85_A55;

import android.content.Intent;
import android.view.View;

public class CoverageAddonLaunchListener2 implements View.OnClickListener {
	public final GrphMAPA85_A55 activity;

	public CoverageAddonLaunchListener2(GrphMAPA85_A55 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i2 = new Intent(activity, CoverageAddon.class);
		i2.putExtra(StringLookup.get(""),
				activity.planCode);
		i2.putExtra(StringLookup.get(""),
				activity.planName);
		i2.putExtra(StringLookup.get(""),
				activity.coverageAmount);
		// These four extras carry the same constant values on every click.
		i2.putExtra(StringLookup.get(""), StringLookup.get(""));
		i2.putExtra(StringLookup.get(""), StringLookup.get(""));
		i2.putExtra(StringLookup.get(""), StringLookup.get(""));
		i2.putExtra(StringLookup.get(""), StringLookup.get(""));
		i2.putExtra(StringLookup.get(""),
				activity.termText);
		// The option spinner's position is sent as a String, not an int, so the receiver must read
		// it with getStringExtra. With nothing selected it is "-1".
		i2.putExtra(StringLookup.get(""), Integer.toString(activity.optionSpinner.getSelectedItemPosition()));
		activity.startActivity(i2);
	}
}
