package com.listeners.name;

import aas2.ayu.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.widget.TextView;

public class DialogHelper {
    public Activity activity;
    private String action;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    /** Shows a two-button dialog; OK runs the given intent action, Cancel closes it. */
    public void show(String title, String message, String action) {
        this.action = action;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog2btn);
        ((TextView) dialog.findViewById(R.id.txTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.txMessage)).setText(message);
        dialog.findViewById(R.id.btnOk).setOnClickListener(new DialogConfirmClickListener(this, dialog));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.setCancelable(true);
        dialog.show();
    }

    private void runAction(String action) {
        activity.startActivity(new Intent(action));
    }

    public static void confirmDialog(DialogHelper helper) {
        helper.runAction(helper.action);
    }

    public static void handleAction(DialogHelper helper, String action) {
        helper.runAction(action);
    }
}
