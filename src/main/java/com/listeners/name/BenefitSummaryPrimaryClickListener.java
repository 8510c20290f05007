package com.listeners.name;

import aas2.ayu.BenefitSummary;

import android.view.View;
import android.widget.Button;

/**
 * Hides the summary's button panel on any click, then compares the clicked button's label with two
 * looked-up captions and runs the primary action, the secondary one, or neither.
 */
public class BenefitSummaryPrimaryClickListener implements View.OnClickListener {
    public final BenefitSummary summary;

    public BenefitSummaryPrimaryClickListener(BenefitSummary summary) {
        this.summary = summary;
    }

    @Override
    public void onClick(View v) {
        summary.buttonPanel.setVisibility(View.GONE);
        // The cast requires this listener to be attached only to Button views; any other view
        // throws ClassCastException.
        Button b = (Button) v;
        if (b.getText().toString().equals(StringLookup.get(""))) {
            BenefitSummary.runPrimaryAction(summary);
        }
        if (b.getText().toString().equals(StringLookup.get(""))) {
            BenefitSummary.runSecondaryAction(summary);
        }
    }
}
