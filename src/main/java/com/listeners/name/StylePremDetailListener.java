/*
 * Opens PremDetailList from the UL_MyStyle screen. The intent carries a constant extra, the plan
 * code, a value chosen by payment type, and an empty-string extra, with keys and constants taken
 * from StringLookup.
 */
package com.listeners.name;

import aas2.ayu.PremDetailList;
import aas2.ayu.UL_MyStyle;

import android.content.Intent;
import android.view.View;

public class StylePremDetailListener implements View.OnClickListener {
	public final UL_MyStyle style;

	public StylePremDetailListener(UL_MyStyle style) {
		this.style = style;
	}

	@Override
	public void onClick(View view) {
		Intent i2 = new Intent(style, PremDetailList.class);
		i2.putExtra(StringLookup.get(""), StringLookup.get(""));
		i2.putExtra(StringLookup.get(""),
				(style.planCode));
		// The value of this extra depends on whether paymentType equals a string from
		// StringLookup. paymentType must be non-null, or equals throws.
		if (style.paymentType.equals(StringLookup.get("")))
			i2.putExtra(StringLookup.get(""), StringLookup.get(""));
		else
			i2.putExtra(StringLookup.get(""), StringLookup.get(""));
		// This extra is always the empty string, the same on every click.
		i2.putExtra(StringLookup.get(""), "");
		style.startActivity(i2);
	}
}
