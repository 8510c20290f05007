/*
 * Handles the positive button of an alert dialog by passing the stored message object to
 * AlertDialogMsg.checkModeOf on each click.
 */
package com.listeners.name;

import aas2.ayu.AlertDialogMsg;

import android.content.DialogInterface;

public class AlertDialogOkListener implements DialogInterface.OnClickListener {
    public final AlertDialogMsg msg;
    public AlertDialogOkListener(AlertDialogMsg msg) {
      this.msg = msg;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
      AlertDialogMsg.checkModeOf(msg);
    }
  }
