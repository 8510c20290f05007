/*
 * On each selection, maps the position through the credit-rate spinner and selects the result on
 * the tab's spinner. It then parses the rate, clears both tables and tries the detailed view. If
 * that throws, it clears the tables again, shows a message and builds the standard view instead.
 */
package com.listeners.name;

import aas2.ayu.CreditRate4Spinner;
import aas2.ayu.ValueTab;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Applies the selected credit rate to the value tab and rebuilds its tables.
 */
public class ValueTabSpinnerListener implements AdapterView.OnItemSelectedListener {

  public final ValueTab tab;
  public final Spinner spinner;
  public final CreditRate4Spinner creditSpinner;
  /**
   * Instantiates a new Value tab spinner listener.
   *
   * @param tab tab
   */
  public ValueTabSpinnerListener(ValueTab tab, Spinner spinner, CreditRate4Spinner creditSpinner) {
    this.tab = tab;
    this.spinner = spinner;
    this.creditSpinner = creditSpinner;
  }
  @Override
  public void onItemSelected(AdapterView<?> arg0, View v, int position, long arg3) {
    spinner.setSelection(creditSpinner.mapSpinnerPosition(position, tab.category));
    // Reads the first four characters as a percentage, e.g. "4.50..." gives 4.50 / 100 = 0.045;
    // shorter or non-numeric text throws outside the try.
    tab.rate = Double.parseDouble(spinner.getSelectedItem().toString().substring(0,4))/100;
    // Both tables are cleared first so rows from the previous selection do not remain.
    tab.headerTable.removeAllViews();
    tab.bodyTable.removeAllViews();
    try {
      ValueTab.populateDetailedView(tab);
    }
    catch (Exception e) {
      // Cleared again because the detailed view may have added rows before failing.
      tab.headerTable.removeAllViews();
      tab.bodyTable.removeAllViews();
      ValueTab.displayMessage(tab, Strings.get(""));
      ValueTab.populateStandardView(tab);
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> arg0) {
  }
}
