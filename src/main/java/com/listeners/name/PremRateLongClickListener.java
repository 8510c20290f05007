/*
 * On a long press, refreshes the calculator inputs and builds the rate-list values string through
 * getRateListValues. It then opens PremRateList with the rate table name, that string, the gender
 * and the age.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.PremRateList;

import android.content.Intent;
import android.view.View;

public class PremRateLongClickListener implements View.OnLongClickListener{

    public final PremCalFragment fragment;

    public PremRateLongClickListener(PremCalFragment fragment) {
        this.fragment=fragment;
	}


	@Override
    public boolean onLongClick(View v) {
        PremCalFragment.hideKeyboard(fragment);
        fragment.readInputs();
        String load=Strings.decode("");
        load= PremCalFragment.getRateListValues(fragment);


        Intent intent_body=new Intent(fragment, PremRateList.class);
        intent_body.putExtra(Strings.decode(""), fragment.rateTableName);
        intent_body.putExtra(Strings.decode(""), load);
        intent_body.putExtra(Strings.decode(""), fragment.gender);
        intent_body.putExtra(Strings.decode(""), Integer.toString(fragment.age));
        fragment.startActivity(intent_body);

        // Returning true marks the long press as consumed, so the view does not also deliver a
        // normal click.
        return true;
    }

}
