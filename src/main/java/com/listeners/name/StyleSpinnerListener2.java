/*
 * Spinner listener tied to UL_MyStyle whose selection and no-selection callbacks both do nothing,
 * so picking an item changes no state here.
 */
package com.listeners.name;

import aas2.ayu.UL_MyStyle;

import android.view.View;
import android.widget.AdapterView;

public class StyleSpinnerListener2 implements AdapterView.OnItemSelectedListener
{
	public final UL_MyStyle style;

	public StyleSpinnerListener2(UL_MyStyle ylMyStyle) {
		this.style = ylMyStyle;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3)
	{}

	@Override
	public void onNothingSelected(AdapterView<?> arg0)
	{}
}
