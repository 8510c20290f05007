/*
 * Cancels the dialog whose button was pressed; the button id is ignored, so every button using
 * this listener acts the same.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummary;

import android.content.DialogInterface;

public class DialogCancelClickListener implements DialogInterface.OnClickListener {
  public final BenefitSummary summary;
  public DialogCancelClickListener(BenefitSummary summary) {
    this.summary = summary;
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    dialog.cancel();
  }
}
