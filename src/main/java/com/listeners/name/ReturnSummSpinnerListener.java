package com.listeners.name;

import aas2.ayu.CreditRate4Spinner;
import aas2.ayu.ReturnSumm;

import android.view.View;
import android.widget.AdapterView;

/**
 * Maps the selected credit rate onto the return summary spinner and refreshes the summary.
 */
public class ReturnSummSpinnerListener implements AdapterView.OnItemSelectedListener {

  public final ReturnSumm summ;
  public final CreditRate4Spinner spinner;
  /**
   * Instantiates a new return summary spinner listener.
   *
   * @param summ summ
   */
  public ReturnSummSpinnerListener(ReturnSumm summ, CreditRate4Spinner spinner) {
    this.summ = summ;
    this.spinner = spinner;
  }
  @Override
  public void onItemSelected(AdapterView<?> arg0, View v, int position, long arg3) {
    summ.typeSpinner.setSelection(spinner.mapSpinnerPosition(position, summ.planCode));
    ReturnSumm.refreshSummary(summ);
  }

  @Override
  public void onNothingSelected(AdapterView<?> arg0) {
  }
}
