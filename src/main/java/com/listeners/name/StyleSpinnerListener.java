/*
 * Whenever the spinner's selection changes, calls UL_MyStyle.updateStyle on the held style object,
 * whatever item was chosen; clearing the selection does nothing.
 */
package com.listeners.name;

import aas2.ayu.UL_MyStyle;

import android.view.View;
import android.widget.AdapterView;

public class StyleSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final UL_MyStyle style;
    public StyleSpinnerListener(UL_MyStyle style) {
      this.style = style;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
      UL_MyStyle.updateStyle(style);
    }
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

  }
