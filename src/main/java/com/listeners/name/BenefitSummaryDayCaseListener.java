/*
 * Click handler that opens the MhpDayCaseList screen. The BenefitSummary activity serves both as
 * the Intent's context and as the component that starts it.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummary;
import aas2.ayu.MhpDayCaseList;

import android.content.Intent;
import android.view.View;

public class BenefitSummaryDayCaseListener implements View.OnClickListener{

    public final BenefitSummary benefitSummary;

    public BenefitSummaryDayCaseListener(BenefitSummary benefitSummary) {
        this.benefitSummary = benefitSummary;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(benefitSummary, MhpDayCaseList.class);
        benefitSummary.startActivity(intent);
    }
}
