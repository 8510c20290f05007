/*
 * When the checked state changes, this listener applies one of four styles to styleView. It picks
 * the style by comparing styleName with four looked-up names, and it never reads the new checked
 * state.
 */
package com.listeners.name;

import aas2.ayu.UL_MyStyle;

import android.widget.CompoundButton;

public class UlMyStyleCheckListener implements CompoundButton.OnCheckedChangeListener {

	public UlMyStyleCheckListener(final UL_MyStyle ulMyStyle) {
		this.style = ulMyStyle;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView,
			final boolean isChecked) {
		// The first matching name wins, and a name that matches none of the four leaves the view
		// unchanged.
		if (this.style.styleName
				.equals(StringLookup.get(""))) {
			UL_MyStyle.applyBasic(this.style, this.style.styleView);
		} else if (this.style.styleName
				.equals(StringLookup.get("")))
			UL_MyStyle.applyDetailed(this.style, this.style.styleView);
		else if (this.style.styleName
				.equals(StringLookup.get("")))
			UL_MyStyle.applyCompact(this.style, this.style.styleView);
		else if (this.style.styleName
				.equals(StringLookup.get("")))
			UL_MyStyle.applyFull(this.style, this.style.styleView);
	}

	public final UL_MyStyle style;
}
