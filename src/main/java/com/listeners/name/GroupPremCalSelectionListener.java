/*
 * Selection handler that recalculates the group premium through GroupPremCal.recalculateGroup
 * whenever any item is chosen, whatever its position. When nothing is selected, it does nothing.
 */
package com.listeners.name;

import aas2.ayu.GroupPremCal;

import android.view.View;
import android.widget.AdapterView;

public class GroupPremCalSelectionListener implements AdapterView.OnItemSelectedListener {

    public final GroupPremCal groupPremCal;

    public GroupPremCalSelectionListener(GroupPremCal groupPremCal) {
        this.groupPremCal = groupPremCal;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GroupPremCal.recalculateGroup(groupPremCal);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
