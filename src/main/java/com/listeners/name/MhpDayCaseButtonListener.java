package com.listeners.name;

import aas2.ayu.MhpDayCaseList;

import android.view.View;
import android.widget.Button;

/**
 * Hides the list's button panel on any click, then runs the primary or secondary list action when
 * the clicked button's label equals the matching looked-up caption.
 */
public class MhpDayCaseButtonListener implements View.OnClickListener {
    public final MhpDayCaseList list;

    public MhpDayCaseButtonListener(MhpDayCaseList list) {
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        list.buttonPanel.setVisibility(View.GONE);
        // Works only when attached to Button views, since any other view fails this cast.
        Button b = (Button) v;
        if (b.getText().toString().equals(StringLookup.get(""))) {
            MhpDayCaseList.runPrimaryAction(list);
        }
        if (b.getText().toString().equals(StringLookup.get(""))) {
            MhpDayCaseList.runSecondaryAction(list);
        }
    }
}
