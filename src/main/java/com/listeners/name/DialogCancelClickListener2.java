/*
 * Click handler that cancels the dialog passed to its constructor. Cancelling also fires any
 * cancel listener set on that dialog.
 */
package com.listeners.name;

import android.app.Dialog;
import android.view.View;

public class DialogCancelClickListener2 implements View.OnClickListener {

    public final DialogHelper owner;
    public final Dialog dialog;

    public DialogCancelClickListener2(DialogHelper owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
