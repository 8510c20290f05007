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
        TableLayout tab1 = (TableLayout) fragment.findViewById(R.id.tabAccd);
        if (tab1.getVisibility() == View.VISIBLE) {
            tab1.setVisibility(View.GONE);
            fragment.accidentLabel.setText(StringLookup.get(""));
        } else {
            tab1.setVisibility(View.VISIBLE);
            fragment.accidentLabel.setText(StringLookup.get(""));
        }
        fragment.focusTarget.requestFocus();

        return true;
    }

}
