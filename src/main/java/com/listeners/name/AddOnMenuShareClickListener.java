/*
 * On click, builds a path from the menu's base path plus a looked-up suffix and passes it to the
 * menu's static file-opening routine; the clicked view is not used.
 */
package com.listeners.name;

import aas2.ayu.AddOnMenuOld;

import android.view.View;

public class AddOnMenuShareClickListener implements View.OnClickListener {
    public final AddOnMenuOld menu;

    public AddOnMenuShareClickListener(AddOnMenuOld menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        StringBuilder sb = new StringBuilder();
        sb.append(menu.basePath).append(StringLookup.get(""));
        String selectedFile = sb.toString();
        AddOnMenuOld.openFileFor(menu, selectedFile);
    }
}
