/*
 * When the source spinner changes, maps its position through the bound CreditRate4Spinner's
 * mapSpinnerPosition together with the settings view's selectedValue. It applies the mapped
 * position to targetSpinner and then redraws the chart through updateChart.
 */
package com.listeners.name;

import aas2.ayu.CreditRate4Spinner;
import aas2.ayu.GrphSRA;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
  public final GrphSRA settingsView;
  public final CreditRate4Spinner spinner;
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    settingsView.targetSpinner.setSelection(this.spinner.mapSpinnerPosition(position, settingsView.selectedValue));
    GrphSRA.updateChart(settingsView);
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> arg0) {}
  
  public SpinnerItemSelectedListener(GrphSRA settings, CreditRate4Spinner targetSpin)
  {
    this.settingsView = settings;
    this.spinner = targetSpin;
  }
}
