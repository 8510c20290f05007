/*
 * Long-press handler that hides the keyboard and reads the fragment's inputs. It then opens
 * PremRateList with a composite rate key, a fixed looked-up value, the product code and the
 * selected age as a string.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.PremRateList;

import android.content.Intent;
import android.view.View;

public class PremCalRateLongClickListener2 implements View.OnLongClickListener {

    public final PremCalFragment premCalFragment;

    public PremCalRateLongClickListener2(PremCalFragment premCalFragment) {
        this.premCalFragment = premCalFragment;
    }

    @Override
    public boolean onLongClick(View v) {
        PremCalFragment.hideKeyboard(premCalFragment);
        premCalFragment.readInputs();
        Intent intent = new Intent(premCalFragment, PremRateList.class);
        // The key is keyPrefix, a looked-up string and the result of buildRateKey, joined in that
        // order. buildRateKey runs after readInputs.
        intent.putExtra(StringLookup.lookup(""), premCalFragment.keyPrefix + StringLookup.lookup("") + PremCalFragment.buildRateKey(premCalFragment));
        intent.putExtra(StringLookup.lookup(""), StringLookup.lookup(""));
        intent.putExtra(StringLookup.lookup(""), premCalFragment.productCode);
        intent.putExtra(StringLookup.lookup(""), Integer.toString(premCalFragment.selectedAge));
        premCalFragment.startActivity(intent);
        // Returning true consumes the long press, so no ordinary click fires afterwards.
        return true;
    }
}
