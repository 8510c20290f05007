/*
 * Checkbox handler for PremCalFragment that refuses a check while the rate spinner is still on its
 * first entry. It recalculates the premium in every case.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;

import android.widget.CompoundButton;

public class PremCalCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PremCalFragment premCalFragment;

    public PremCalCheckListener(PremCalFragment premCalFragment) {
        this.premCalFragment = premCalFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            int position = premCalFragment.rateSpinner.getSelectedItemPosition();
            // Position 0 counts as no rate chosen, so a message is shown and premiumCheck is
            // cleared. If premiumCheck is this same box, the clear fires the listener again with
            // isChecked false.
            if (position == 0) {
                PremCalFragment.showMessageFor(premCalFragment, StringLookup.lookup(""));
                premCalFragment.premiumCheck.setChecked(false);
            }
        }
        PremCalFragment.updatePremium(premCalFragment);
    }
}
