/*
 * Runs the premium calculation on click: it flags that calculate was pressed, validates the input,
 * and then either shows a message or switches the cover and year tables and calculates.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;

import android.view.View;

public class PremCalButtonListener implements View.OnClickListener {

    public final PremCalFragment fragment;

    public PremCalButtonListener(PremCalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Set before validation, so the flag stays raised even when the input turns out invalid.
        fragment.calculatePressed = true;
        if (!PremCalFragment.hasInvalidInputFor(fragment)) {
            fragment.premiumInput.requestFocus();
            // Toggles the cover table between gone and visible; in both branches the year table
            // ends up hidden.
            if (fragment.coverTable.getVisibility() == View.GONE) {
                fragment.coverTable.setVisibility(View.VISIBLE);
                fragment.yearTable.setVisibility(View.GONE);
            } else {
                fragment.coverTable.setVisibility(View.GONE);
                fragment.yearTable.setVisibility(View.GONE);
            }
            PremCalFragment.calculatePremium(fragment);
        } else {
            PremCalFragment.showMessageFor(fragment, StringLookup.get(""));
        }
    }
}
