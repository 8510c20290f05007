/*
 * Reacts to a rate choice in the cover list. It maps the position onto the list's credit spinner
 * through CreditRate4Spinner, derives the rate factor from the chosen item, clears both tables and
 * rebuilds them. Which rebuild runs depends on the credit type, the plan type and the dividend
 * checkbox.
 */
package com.listeners.name;

import aas2.ayu.CreditRate4Spinner;
import aas2.ayu.PremCoverList;

import android.view.View;
import android.widget.AdapterView;

public class PremCoverRateSelector implements AdapterView.OnItemSelectedListener{

	public final PremCoverList list;
	public final CreditRate4Spinner spinner;

	public PremCoverRateSelector(PremCoverList premCoverList, CreditRate4Spinner creditRate4Spinner) {
		list = premCoverList;
		spinner = creditRate4Spinner;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int position,
			long arg3)
	{
		list.creditSpinner.setSelection(spinner.mapSpinnerPosition(position,list.creditType));
		// The first four characters of the selected item are parsed as a percentage, so text
		// starting "12.5" gives 0.125. Item text shorter than four characters throws
		// StringIndexOutOfBoundsException.
		list.rateFactor = Double.parseDouble(list.creditSpinner.getSelectedItem().toString()
				.substring(0, 4))
				/ 100;

		list.bodyTable.removeAllViews();
		list.headerTable.removeAllViews();

		// The substring checks need creditType to be at least three characters long.
		if (!list.creditType.equals(StringDecoder.decode(""))
				&& !list.creditType.substring(0, 3).equals(StringDecoder.decode(""))
				&& !list.creditType.equals(StringDecoder.decode("")) && !list.creditType
					.substring(0, 3).equals(StringDecoder.decode("")))
		{

			if (list.planType.equals(StringDecoder.decode("")))
			{
				PremCoverList.refreshSchedule(list);
			}
		}
		else if (list.planType.equals(StringDecoder.decode("")))
		{
			PremCoverList.refreshSchedule(list);
		}
		else
		{
			try
			{
				if (list.includeDivCheck.isChecked())
				{
					PremCoverList.refreshAltTable(list);
				} else
				{
					PremCoverList.refreshTable(list);
				}
			} catch (Exception e)
			{
				// If building a table throws, the credit spinner falls back to position 5.
				list.creditSpinner.setSelection(5);
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0)
	{

	}

}
