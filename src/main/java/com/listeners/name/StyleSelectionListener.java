/*
 * On each spinner selection, reads the current choices into the style object. If they fail
 * validation, it shows a message and resets the top-up year spinner to its first entry.
 */
package com.listeners.name;

import aas2.ayu.UL_MyStyle;

import android.view.View;
import android.widget.AdapterView;

public class StyleSelectionListener implements AdapterView.OnItemSelectedListener {

	public final UL_MyStyle style;

	public StyleSelectionListener(UL_MyStyle style){
		this.style = style;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id){
		UL_MyStyle.readSelections(style);
		if (!UL_MyStyle.isSelectionValid(style)) {
			UL_MyStyle.showMessage(style,StringDecoder.decode(""));
			style.topUpYearSpinner.setSelection(0);
			}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent){}
}
