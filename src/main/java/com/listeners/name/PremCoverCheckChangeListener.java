package com.listeners.name;

import aas2.ayu.PremCoverList;
import aas2.ayu.R;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TableRow;

public class PremCoverCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final PremCoverList list;

	public PremCoverCheckChangeListener(PremCoverList list) {
		this.list = list;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		TableRow tr_credit = (TableRow) list.findViewById(R.id.rowCreditRate);
		if (!isChecked) {
			tr_credit.setVisibility(View.GONE);
		} else {
			tr_credit.setVisibility(View.VISIBLE);
		}

		list.coverTable.removeAllViews();
		list.detailTable.removeAllViews();

		if (list.productType.equals(StringLookup.get(""))) {
			if (list.planCode.equals(StringLookup.get("")) || list.planCode.equals(StringLookup.get("")) || list.planCode.equals(StringLookup.get("")) ||
					list.planCode.equals(StringLookup.get("")) || list.planCode.equals(StringLookup.get("")) || list.planCode.equals(StringLookup.get(""))) {
				list.creditCheckBox.setChecked(false);
				list.creditCheckBox.setVisibility(View.GONE);
				tr_credit.setVisibility(View.GONE);
			}
			PremCoverList.loadCoverList(list);
		} else {
			try {
				if (list.creditCheckBox.isChecked()) {
					if (!list.planCode.substring(0, 3).equals(StringLookup.get(""))) {
						if (!list.planCode.equals(StringLookup.get("")) && !list.planCode.equals(StringLookup.get(""))
								&& !list.planCode.equals(StringLookup.get("")) && !list.planCode.equals(StringLookup.get("")) && !list.planCode.equals(StringLookup.get("")) &&
								!list.planCode.equals(StringLookup.get("")) && !list.planCode.equals(StringLookup.get("")) && !list.planCode.equals(StringLookup.get("")) && !list.planCode.equals(StringLookup.get(""))
								&& !list.planCode.equals(StringLookup.get("")) && !list.planCode.equals(StringLookup.get("")) && !list.planCode.equals(StringLookup.get(""))) {
							PremCoverList.loadCreditCoverList(list);
						} else {
							list.creditCheckBox.setChecked(false);
							list.creditCheckBox.setVisibility(View.GONE);
							PremCoverList.loadBasicCoverList(list);
						}
					} else {
						list.creditCheckBox.setChecked(false);
						list.creditCheckBox.setVisibility(View.GONE);
						PremCoverList.loadBasicCoverList(list);
					}
				} else PremCoverList.loadBasicCoverList(list);
			} catch (Exception e) {
				list.termSpinner.setSelection(5);
			}
		}
	}
}
