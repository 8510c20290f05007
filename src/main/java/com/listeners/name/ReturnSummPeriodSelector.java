/*
 * Keeps the return summary's period on allowed steps when the period spinner changes, then
 * refreshes the summary. For plan codes with certain prefixes, a period other than the default is
 * moved to a step of 5 or of 2.
 */
package com.listeners.name;

import aas2.ayu.ReturnSumm;

import android.view.View;
import android.widget.AdapterView;

public class ReturnSummPeriodSelector implements AdapterView.OnItemSelectedListener
{

	public final ReturnSumm summ;

	public ReturnSummPeriodSelector(ReturnSumm returnSumm) {
		this.summ = returnSumm;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Position 0 means period 1, so position p is period p+1 and period n sits at position
		// n-1.
		summ.period = summ.periodSpinner.getSelectedItemPosition() + 1;
		// Snap the selection back to an allowed step for these plans
		if (summ.period % 5 != 0 && summ.planCode.substring(0, 5).equals(StringDecoder.decode(""))
				&& !summ.planCode.equals(StringDecoder.decode(""))
				&& !summ.planCode.equals(StringDecoder.decode(""))
				&& !summ.planCode.equals(StringDecoder.decode(""))
				&& !summ.planCode.equals(StringDecoder.decode("")))
		{
			if (summ.period != Integer.parseInt(summ.defaultPeriod))
			{
				// Periods 1 to 4 jump to period 5 (position 4). Larger periods drop to the
				// multiple of 5 below: period 7 has remainder 2, so the selection goes to position
				// 4, which is period 5.
				if (summ.period < 5)
				{
					summ.periodSpinner.setSelection(4);
					summ.period = 5;
				}
				if (summ.period % 5 == 1)
				{
					summ.periodSpinner.setSelection((summ.period - 1) - 1);
				}
				if (summ.period % 5 == 2)
				{
					summ.periodSpinner.setSelection((summ.period - 2) - 1);
				}
				if (summ.period % 5 == 3)
				{
					summ.periodSpinner.setSelection((summ.period - 3) - 1);
				}
				if (summ.period % 5 == 4)
				{
					summ.periodSpinner.setSelection((summ.period - 4) - 1);
				}
			}
		}
		if (summ.period % 2 != 0 && summ.planCode.substring(0, 2).equals(StringDecoder.decode(""))
				&& !summ.planCode.equals(StringDecoder.decode("")))
		{
			if (summ.period != Integer.parseInt(summ.defaultPeriod))
			{
				// Here period 1 moves up to 2, and an odd period such as 7 drops to position 5,
				// which is period 6.
				if (summ.period < 2)
				{
					summ.periodSpinner.setSelection(1);
					summ.period = 2;
				}
				if (summ.period % 2 == 1)
				{
					summ.periodSpinner.setSelection((summ.period - 1) - 1);
				}
			}
		}
		// For this one plan code, an odd period moves the selection to position period, which is
		// the next even period.
		if (summ.period % 2 != 0 && summ.planCode.equals(StringDecoder.decode("")))
		{
			summ.periodSpinner.setSelection(summ.period);
		}

		if (summ.period == 10 || summ.planCode.equals(StringDecoder.decode("")))
		{

		}

		ReturnSumm.refreshSummary(summ);

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{

	}

}
