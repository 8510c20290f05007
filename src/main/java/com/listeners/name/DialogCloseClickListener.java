/*
 * Casts the owner's context to Activity, so that context must be an Activity or the click throws
 * ClassCastException.
 */
package com.listeners.name;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Cancels the dialog and finishes the owning activity.
 */
public class DialogCloseClickListener implements View.OnClickListener {
  public final MessageDialog owner;
  public final Dialog dialog;
  public DialogCloseClickListener(MessageDialog owner, Dialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }
  @Override
  public void onClick(View v) {
    dialog.cancel();
    ((Activity)owner.context).finish();
  }
}
