/*
 * Handles a spinner selection by saving the spinner positions, reading a code from the grouped
 * cursor at the second spinner's position and refreshing the occupation results, in that order.
 */
package com.listeners.name;

import aas2.ayu.OccupationList;

import android.view.View;
import android.widget.AdapterView;

public class OccupationSelectedListener implements AdapterView.OnItemSelectedListener {
  public final OccupationList occupationList;
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    OccupationList.accessSaveSpinnerPositions(occupationList);
    
    // The row comes from secondSpinnerPos, not from the callback's position argument, and column
    // index 1 of that row becomes selectedCode.
    occupationList.groupedCursor.moveToPosition(occupationList.secondSpinnerPos);
    occupationList.selectedCode = occupationList.groupedCursor.getString(1);
    
    OccupationList.accessRefreshResults(occupationList);
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
  
  public OccupationSelectedListener(OccupationList list)
  {
    this.occupationList = list;
  }
}
