/*
 * Hides the overlay, then compares the pressed button's text with two strings. A match selects tab
 * 0 or tab 1, applies the matching selection, resets results, moves the option spinner to its
 * first item and sets the selection label.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;

import android.view.View;
import android.widget.Button;

/**
 * Switches the premium calculation tab according to the text of the pressed button.
 */
public class PremCalTabClickListener implements View.OnClickListener {
    public final PremCalFragment fragment;
    /**
     * Instantiates a new prem cal tab click listener.
     *
     * @param fragment premCalFragment
     */
    public PremCalTabClickListener(PremCalFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.overlayView.setVisibility(View.GONE);

        // The cast requires this listener to be attached only to Button views; any other View
        // throws ClassCastException.
        Button button = (Button) v;

        if (button.getText().toString().equals(Strings.get(""))) {
            PremCalFragment.applySelection(fragment, Strings.get(""));
            fragment.tabHost.setCurrentTab(0);

            PremCalFragment.resetResults(fragment);
            fragment.optionSpinner.setSelection(0);
            fragment.selectionLabel.setText(Strings.get(""));
        }
        // This is a separate if rather than else-if, so text matching both strings would run both
        // blocks and end on tab 1.
        if (button.getText().toString().equals(Strings.get(""))) {
            PremCalFragment.applySelection(fragment, Strings.get(""));
            fragment.tabHost.setCurrentTab(1);

            // Results are reset after the tab switch, so nothing from the previous tab stays
            // displayed.
            PremCalFragment.resetResults(fragment);
            fragment.optionSpinner.setSelection(0);
            fragment.selectionLabel.setText(Strings.get(""));
        }
    }
}
