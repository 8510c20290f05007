/*
 * Reapplies the current style to the style view whenever the checkbox changes, picking one of four
 * apply methods by style name; the new checked state is not read.
 */
package com.listeners.name;

import aas2.ayu.UL_MyStyle;

import android.widget.CompoundButton;

public class UlStyleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
	public final UL_MyStyle style;

	public UlStyleCheckedChangeListener(UL_MyStyle style) {
		this.style = style;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The names are tested in order and only the first match runs; a name that matches none
		// leaves the view unchanged.
		if (style.styleName.equals(StringLookup.decode(""))) {
			UL_MyStyle.applyBasic(style, style.styleView);
		}
		else if (style.styleName.equals(StringLookup.decode(""))) {
			UL_MyStyle.applyDetailed(style, style.styleView);
		}
		else if (style.styleName.equals(StringLookup.decode(""))) {
			UL_MyStyle.applyCompact(style, style.styleView);
		}
		else if (style.styleName.equals(StringLookup.decode(""))) {
			UL_MyStyle.applyFull(style, style.styleView);
		}
	}
}
