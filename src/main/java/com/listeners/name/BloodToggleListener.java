/*
 * Shows or hides a blood list's detail layout on each click, flipping its visibility between
 * VISIBLE and GONE.
 */
package com.listeners.name;

import aas2.ayu.BloodList;

import android.view.View;

public class BloodToggleListener implements View.OnClickListener
{
	public final BloodList bloodList;

    public BloodToggleListener(BloodList bloodList) {
        this.bloodList = bloodList;
    }

    @Override
    public void onClick(View view)
	{
		// An INVISIBLE layout counts as shown here and is set to GONE.
		if (bloodList.detailLayout.getVisibility() == View.GONE)
		{
			bloodList.detailLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			bloodList.detailLayout.setVisibility(View.GONE);
		}
	}
}
