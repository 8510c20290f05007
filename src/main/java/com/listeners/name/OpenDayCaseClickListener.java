/*
 * Starts the day-case list activity from the benefit summary on every click, using an Intent with
 * no extras, the same as the button listener.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummary;
import aas2.ayu.MhpDayCaseList;

import android.content.Intent;
import android.view.View;

public class OpenDayCaseClickListener implements View.OnClickListener {
  public final BenefitSummary summary;
  @Override
  public void onClick(View v) {
    Intent nextScreen = new Intent(summary, MhpDayCaseList.class);
    summary.startActivity(nextScreen);
  }
  
  public OpenDayCaseClickListener(BenefitSummary summary)
  {
    this.summary = summary;
  }
}
