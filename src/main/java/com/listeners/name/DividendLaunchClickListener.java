/*
 * Opens the dividend screen from the chart activity, but only when selectedCode passes one of
 * three tests against decoded values. It reads the typed premium text and may swap it for a
 * decoded replacement, depending on either the code's two-character prefix or the whole code. It
 * then passes the activity's credit type, codes, term, withholding rate, the premium text and
 * currency to DividendTab as Intent extras and starts it.
 */
package com.listeners.name;

import aas2.ayu.DividendTab;
import aas2.ayu.GrphMP1;

import android.content.Intent;
import android.view.View;

public class DividendLaunchClickListener implements View.OnClickListener {
  public final GrphMP1 mpView;
  @Override
  public void onClick(View v) {
    // selectedCode must hold at least two characters, or substring(0, 2) throws; a code that fails
    // all three tests makes the click do nothing.
    if ((mpView.selectedCode.substring(0, 2).equals(Strings.decode(""))) || (mpView.selectedCode.equals(Strings.decode(""))) || (mpView.selectedCode.equals(Strings.decode("")))) {
      String adjPremiumString = mpView.inputField.getText().toString();
      
      // Both rewrite blocks can apply in turn, so the second one tests the text the first may
      // already have replaced.
      if (mpView.selectedCode.substring(0, 2).equals(Strings.decode(""))) {
        if ((adjPremiumString.equals(Strings.decode(""))) || (adjPremiumString.equals(Strings.decode(""))) || (adjPremiumString.equals(Strings.decode("")))) {
          adjPremiumString = Strings.decode("");
        } else if (adjPremiumString.equals(Strings.decode(""))) {
          adjPremiumString = Strings.decode("");
        }
      }
      
      if (mpView.selectedCode.equals(Strings.decode(""))) {
        if ((adjPremiumString.equals(Strings.decode(""))) || (adjPremiumString.equals(Strings.decode(""))) || (adjPremiumString.equals(Strings.decode("")))) {
          adjPremiumString = Strings.decode("");
        } else if (adjPremiumString.equals(Strings.decode(""))) {
          adjPremiumString = Strings.decode("");
        }
      }
      
      Intent nextScreen = new Intent(mpView, DividendTab.class);
      nextScreen.putExtra(Strings.decode(""), mpView.creditTypeCode);
      nextScreen.putExtra(Strings.decode(""), mpView.selectedCode);
      nextScreen.putExtra(Strings.decode(""), mpView.periodCode);
      nextScreen.putExtra(Strings.decode(""), mpView.rateCode);
      nextScreen.putExtra(Strings.decode(""), mpView.termYears);
      nextScreen.putExtra(Strings.decode(""), mpView.withholdingRate);
      nextScreen.putExtra(Strings.decode(""), adjPremiumString);
      nextScreen.putExtra(Strings.decode(""), mpView.currencyCode);
      mpView.startActivity(nextScreen);
    }
  }
  
  public DividendLaunchClickListener(GrphMP1 chart)
  {
    this.mpView = chart;
  }
}
