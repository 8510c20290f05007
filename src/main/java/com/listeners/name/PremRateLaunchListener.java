/*
 * On long click, hides the keyboard, has the fragment read its inputs, then starts the rate list
 * activity with the plan code, a fixed looked-up value, the plan name and the policy term as
 * extras.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.PremRateList;

import android.content.Intent;
import android.view.View;

public class PremRateLaunchListener implements View.OnLongClickListener {

    public final PremCalFragment fragment;

    public PremRateLaunchListener(PremCalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        PremCalFragment.hideKeyboard(fragment);
        // Read before the intent is built, so the extras below take the fragment's fields after
        // this call.
        fragment.readInputs();
        Intent i = new Intent(fragment, PremRateList.class);
        i.putExtra(StringLookup.get(""), fragment.planCode);
        i.putExtra(StringLookup.get(""), StringLookup.get(""));
        i.putExtra(StringLookup.get(""), fragment.planName);
        // The term goes as text, so the receiving screen gets a string extra rather than an int.
        i.putExtra(StringLookup.get(""), Integer.toString(fragment.policyTerm));
        fragment.startActivity(i);
        return true;
    }
}
