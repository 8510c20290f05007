/*
 * Reacts to a spinner selection on DividendTab. It maps the position for the tab's credit type and
 * mirrors it onto msc, then reselects the rate. It converts that rate from a percentage to a
 * fraction and rebuilds every table.
 */
package com.listeners.name;

import aas2.ayu.CreditRate4Spinner;
import aas2.ayu.DividendTab;

import android.view.View;
import android.widget.AdapterView;

public class DividendTabSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final DividendTab dividendTab;
    public final CreditRate4Spinner spinner;

    public DividendTabSpinnerListener(DividendTab dividendTab, CreditRate4Spinner spinner) {
        this.dividendTab = dividendTab;
        this.spinner = spinner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int spinnerPos = spinner.mapSpinnerPosition(position, dividendTab.creditType);
        dividendTab.msc.setSelection(spinnerPos);
        DividendTab.accessSelectRate(dividendTab);
        // Runs after accessSelectRate and reads whatever rate that call leaves. A value of "4.5"
        // becomes 0.045, and a non-numeric value makes parseDouble throw NumberFormatException.
        dividendTab.Y_rate = Double.parseDouble(dividendTab.rate)/100;
        DividendTab.accessBuildAllTables(dividendTab);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
