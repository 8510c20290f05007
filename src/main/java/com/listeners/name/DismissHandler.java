package com.listeners.name;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DismissHandler extends Handler {
    public final MessageDialog owner;

    public DismissHandler(MessageDialog owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        Dialog dialog = MessageDialog.getDialog(owner);
        if (msg.what == MessageDialog.DISMISS_WHAT && dialog != null) {
            dialog.dismiss();
        }
    }
}
