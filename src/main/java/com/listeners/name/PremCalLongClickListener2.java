/*
 * On long click, toggles the accident table found by id in the fragment, sets the accident label
 * to the caption matching the new state, and then moves focus to the fragment's focus target.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.R;

import android.view.View;
import android.widget.TableLayout;

public class PremCalLongClickListener2 implements View.OnLongClickListener {

    public final PremCalFragment fragment;

    public PremCalLongClickListener2(PremCalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        TableLayout accidentTable = (TableLayout) fragment.findViewById(R.id.tabAccd);
        // An invisible but not gone table takes the else branch and is made visible.
        if (accidentTable.getVisibility() == View.VISIBLE) {
            accidentTable.setVisibility(View.GONE);
            fragment.accidentLabel.setText(StringLookup.get(""));
        } else {
            accidentTable.setVisibility(View.VISIBLE);
            fragment.accidentLabel.setText(StringLookup.get(""));
        }
        fragment.focusTarget.requestFocus();

        // Returning true consumes the long click, so Android does not also deliver an ordinary
        // click.
        return true;
    }

}
