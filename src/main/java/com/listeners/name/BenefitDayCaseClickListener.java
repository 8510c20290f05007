/*
 * Opens the day-case list screen when the clicked view is tapped.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummary;
import aas2.ayu.MhpDayCaseList;

import android.content.Intent;
import android.view.View;

public class BenefitDayCaseClickListener implements View.OnClickListener{
	public final BenefitSummary summary;
	public BenefitDayCaseClickListener(BenefitSummary summary){
		this.summary=summary;
	}
	
	
	@Override
	public void onClick(View v){
		// The summary activity is both the Intent's context and the activity that starts the new
		// screen.
		Intent intent = new Intent(summary,
				MhpDayCaseList.class);
		summary.startActivity(intent);

		}
}
