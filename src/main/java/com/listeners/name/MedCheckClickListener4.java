/*
 * Click handler that asks MedCheck to open the section identified by one looked-up key.
 */
package com.listeners.name;

import aas2.ayu.MedCheck;

import android.view.View;

public class MedCheckClickListener4 implements View.OnClickListener{

    public final MedCheck medCheck;

    public MedCheckClickListener4(MedCheck medCheck) {
        this.medCheck = medCheck;
    }

    @Override
    public void onClick(View v) {
        MedCheck.openSectionFor(medCheck, StringLookup.lookup(""));
    }
}
