/*
 * Dialog button handler tied to a ProspectList2 screen. Its onClick takes no action beyond
 * whatever the dialog does on its own.
 */
package com.listeners.name;

import aas2.ayu.ProspectList2;

import android.content.DialogInterface;

public class ProspectListDialogListener implements DialogInterface.OnClickListener {

    public final ProspectList2 prospectList;

    public ProspectListDialogListener(ProspectList2 prospectList) {
        this.prospectList = prospectList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
