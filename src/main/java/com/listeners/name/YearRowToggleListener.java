/*
 * When the checkbox changes, looks up two year rows by id in the style screen, hiding both when
 * checked and showing both again when unchecked.
 */
package com.listeners.name;

import aas2.ayu.R;
import aas2.ayu.UL_MyStyle;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TableRow;

public class YearRowToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final UL_MyStyle style;

    public YearRowToggleListener(UL_MyStyle style) {
        this.style = style;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The rows are looked up on every change rather than cached, so both ids must exist in the
        // current layout, otherwise a lookup yields null and setVisibility throws.
        TableRow row1 = (TableRow) style.findViewById(R.id.trNoWdYear);
        TableRow row2 = (TableRow) style.findViewById(R.id.trWdAmountYear);
        if (isChecked) {
            row1.setVisibility(View.GONE);
            row2.setVisibility(View.GONE);
        } else {
            row1.setVisibility(View.VISIBLE);
            row2.setVisibility(View.VISIBLE);
        }
    }
}
