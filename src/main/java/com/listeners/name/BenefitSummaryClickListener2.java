/*
 * Click handler that hides the summary screen's warning view first and then asks BenefitSummary to
 * reload its benefits.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummary;

import android.view.View;

public class BenefitSummaryClickListener2 implements View.OnClickListener{

    public final BenefitSummary benefitSummary;

    public BenefitSummaryClickListener2(BenefitSummary benefitSummary) {
        this.benefitSummary = benefitSummary;
    }

    @Override
    public void onClick(View v) {
        benefitSummary.warningView.setVisibility(View.GONE);
        BenefitSummary.reloadBenefits(benefitSummary);
    }
}
