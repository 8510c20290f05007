package com.listeners.name;

import aas2.ayu.GroupPremCal;

import android.view.View;

/**
 * On click, shows a looked-up message through the calculator screen's static message helper; the
 * clicked view itself is not used.
 */
public class GroupPremCalClickListener implements View.OnClickListener {
    public final GroupPremCal cal;
    public GroupPremCalClickListener(GroupPremCal cal) {
        this.cal = cal;
    }

    @Override
    public void onClick(View v) {
        GroupPremCal.showMessageFor(cal, StringLookup.get(""));
    }
}
