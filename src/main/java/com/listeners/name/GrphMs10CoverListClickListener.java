/*
 * Click handler that launches PremCoverList from a GrphMS10_6 screen. It passes the policy id,
 * plan code, sums, insured age, premium and term as extras, along with a cover option number.
 */
package com.listeners.name;

import aas2.ayu.GrphMS10_6;
import aas2.ayu.PremCoverList;

import android.content.Intent;
import android.view.View;

public class GrphMs10CoverListClickListener implements View.OnClickListener {

    public final GrphMS10_6 grphMs10;

    public GrphMs10CoverListClickListener(GrphMS10_6 grphMs10) {
        this.grphMs10 = grphMs10;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(grphMs10, PremCoverList.class);
        intent.putExtra(StringLookup.lookup(""), grphMs10.policyId);
        intent.putExtra(StringLookup.lookup(""), grphMs10.planCode);
        intent.putExtra(StringLookup.lookup(""), grphMs10.sumAssured);
        intent.putExtra(StringLookup.lookup(""), grphMs10.insuredAge);
        intent.putExtra(StringLookup.lookup(""), StringLookup.lookup(""));
        // These two extras are sent as empty strings rather than values taken from the screen.
        intent.putExtra(StringLookup.lookup(""), "");
        intent.putExtra(StringLookup.lookup(""), "");
        intent.putExtra(StringLookup.lookup(""), grphMs10.sumInsured);
        intent.putExtra(StringLookup.lookup(""), grphMs10.premium);
        // The cover option defaults to 6 and drops to 5 only when planCode equals one looked-up
        // value. planCode must not be null, or the equals call throws.
        int coverOption = 6;
        if (grphMs10.planCode.equals(StringLookup.lookup(""))) {
            coverOption = 5;
        }
        intent.putExtra(StringLookup.lookup(""), coverOption);
        intent.putExtra(StringLookup.lookup(""), grphMs10.term);
        grphMs10.startActivity(intent);
    }
}
