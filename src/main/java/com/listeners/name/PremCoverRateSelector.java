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
		list.rateSpinner.setSelection(spinner.mapSpinnerPosition(position,list.planCode));
		list.rate = Double.parseDouble(list.rateSpinner.getSelectedItem().toString()
				.substring(0, 4))
				/ 100;

		list.coverTable.removeAllViews();
		list.coverHeader.removeAllViews();

		if (!list.planCode.equals(StringDecoder.decode(""))
				&& !list.planCode.substring(0, 3).equals(StringDecoder.decode(""))
				&& !list.planCode.equals(StringDecoder.decode("")) && !list.planCode
					.substring(0, 3).equals(StringDecoder.decode("")))
		{

			if (list.listMode.equals(StringDecoder.decode("")))
			{
				PremCoverList.showSimpleList(list);
			}
		}
		else if (list.listMode.equals(StringDecoder.decode("")))
		{
			PremCoverList.showSimpleList(list);
		}
		else
		{
			try
			{
				if (list.groupCheck.isChecked())
				{
					PremCoverList.showGroupList(list);
				} else
				{
					PremCoverList.showCoverList(list);
				}
			} catch (Exception e)
			{
				list.rateSpinner.setSelection(5);
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0)
	{

	}

}
