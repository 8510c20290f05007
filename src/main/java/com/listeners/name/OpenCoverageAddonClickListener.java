/*
 * Launches the coverage add-on screen from the chart screen. It passes the chart's category, rate
 * code, period code and credit type, four fixed decoded values, and the term spinner's selected
 * position as a string.
 */
package com.listeners.name;

import aas2.ayu.CoverageAddon;
import aas2.ayu.GrphMAFA90_5;

import android.content.Intent;
import android.view.View;

public class OpenCoverageAddonClickListener implements View.OnClickListener {
  public final GrphMAFA90_5 chartScreen;
  @Override
  public void onClick(View v) {
    Intent nextScreen = new Intent(chartScreen, CoverageAddon.class);
    nextScreen.putExtra(Strings.decode(""), chartScreen.category);
    nextScreen.putExtra(Strings.decode(""), chartScreen.rateCode);
    nextScreen.putExtra(Strings.decode(""), chartScreen.periodCode);
    // These four extras carry decoded constants rather than chart state.
    nextScreen.putExtra(Strings.decode(""), Strings.decode(""));
    nextScreen.putExtra(Strings.decode(""), Strings.decode(""));
    nextScreen.putExtra(Strings.decode(""), Strings.decode(""));
    nextScreen.putExtra(Strings.decode(""), Strings.decode(""));
    nextScreen.putExtra(Strings.decode(""), chartScreen.creditType);
    // Integer.toString sends the position as a String extra; when nothing is selected,
    // getSelectedItemPosition gives -1, which arrives as "-1".
    nextScreen.putExtra(Strings.decode(""), Integer.toString(chartScreen.termSpinner.getSelectedItemPosition()));
    chartScreen.startActivity(nextScreen);
  }
  
  public OpenCoverageAddonClickListener(GrphMAFA90_5 chart)
  {
    this.chartScreen = chart;
  }
}
