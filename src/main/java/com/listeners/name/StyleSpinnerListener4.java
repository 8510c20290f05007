/*
 * Spinner listener for UL_MyStyle. On each selection it calls readSelections and then
 * refreshPremium, in that order, so the premium is recomputed only after the selections are read.
 * When the selection is cleared, it does nothing.
 */
package com.listeners.name;

import aas2.ayu.UL_MyStyle;

import android.view.View;
import android.widget.AdapterView;

public class StyleSpinnerListener4 implements AdapterView.OnItemSelectedListener {
	public final UL_MyStyle style;

	public StyleSpinnerListener4(UL_MyStyle style) {
		this.style = style;
	}

	@Override
	public void onItemSelected(AdapterView<?> parentView, View view, int selectedItemPosition, long id) {
		UL_MyStyle.readSelections(style);
		UL_MyStyle.refreshPremium(style);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parentView) {

	}
}
