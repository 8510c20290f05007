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
		if (style.mode.equals(StringLookup.decode(""))) {
			UL_MyStyle.applyFirstMode(style, style.currentValue);
		}
		else if (style.mode.equals(StringLookup.decode(""))) {
			UL_MyStyle.applySecondMode(style, style.currentValue);
		}
		else if (style.mode.equals(StringLookup.decode(""))) {
			UL_MyStyle.applyThirdMode(style, style.currentValue);
		}
		else if (style.mode.equals(StringLookup.decode(""))) {
			UL_MyStyle.applyFourthMode(style, style.currentValue);
		}
	}
}
