/*
 * When an item is picked in the first occupation spinner, saves the spinner positions, moves the
 * shared unique cursor to the stored first-spinner position, takes column 1 of that row as the
 * occupation filter and refills the second spinner from it.
 */
package com.listeners.name;

import aas2.ayu.OccupationList;

import android.view.View;
import android.widget.AdapterView;

public class OccupationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final OccupationList list;

    public OccupationSpinnerListener(OccupationList list) {
        this.list = list;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        OccupationList.accessSaveSpinnerPositions(list);
        // Reads the stored firstSpinnerPos, not the position argument, after the save step above.
        list.uniqueCursor.moveToPosition(list.firstSpinnerPos);

        list.occupationFilter = list.uniqueCursor.getString(1);
        // The filter has to be set before the second spinner is refilled, because that step runs
        // last.
        OccupationList.accessPopulateSecondSpinner(list);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
