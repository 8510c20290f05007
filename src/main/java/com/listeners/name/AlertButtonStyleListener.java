/*
 * Styles the positive and negative buttons of an AlertDialog with the font and text size held by
 * an AlertDialogMsg2, at the moment the dialog is shown.
 */
package com.listeners.name;

import aas2.ayu.AlertDialogMsg2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

public class AlertButtonStyleListener implements DialogInterface.OnShowListener {
   public final AlertDialog dialog;
   public final AlertDialogMsg2 msg;

   public AlertButtonStyleListener(AlertDialogMsg2 msg, AlertDialog dialog) {
      this.msg = msg;
      this.dialog = dialog;
   }

   @Override
   public void onShow(DialogInterface dialogInterface) {
      // This is done in onShow because AlertDialog creates its buttons only when it is shown. Both
      // buttons must exist here, or the calls on them throw NullPointerException.
      Button positiveButton = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
      positiveButton.setTypeface(this.msg.mainFont);
      // Buttons get a size two units below the message text: a textSize of 16 gives 14 sp.
      positiveButton.setTextSize((float)(this.msg.textSize - 2));
      Button negativeButton = this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
      negativeButton.setTypeface(this.msg.mainFont);
      negativeButton.setTextSize((float)(this.msg.textSize - 2));
   }
}
