/*
 * Reacts to a checked change on PremCoverList by showing or hiding the credit-rate row, clearing
 * both tables and rebuilding them. When planType matches one value, it may hide includeDivCheck
 * and then rebuilds the schedule. For any other plan type it chooses refreshAltTable or
 * refreshTable from includeDivCheck's state and the credit type.
 */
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
		// The credit-rate row first follows the new checked state; the branches below may hide it
		// again.
		TableRow tr_credit = (TableRow) list.findViewById(R.id.rowCreditRate);
		if (!isChecked) {
			tr_credit.setVisibility(View.GONE);
		} else {
			tr_credit.setVisibility(View.VISIBLE);
		}

		// Both tables are emptied before any rebuild, so each refresh call below starts from blank
		// tables.
		list.bodyTable.removeAllViews();
		list.headerTable.removeAllViews();

		if (list.planType.equals(StringLookup.get(""))) {
			// For these six credit types, includeDivCheck is unchecked and hidden and the credit
			// row is hidden before the schedule is rebuilt.
			if (list.creditType.equals(StringLookup.get("")) || list.creditType.equals(StringLookup.get("")) || list.creditType.equals(StringLookup.get("")) ||
					list.creditType.equals(StringLookup.get("")) || list.creditType.equals(StringLookup.get("")) || list.creditType.equals(StringLookup.get(""))) {
				list.includeDivCheck.setChecked(false);
				list.includeDivCheck.setVisibility(View.GONE);
				tr_credit.setVisibility(View.GONE);
			}
			PremCoverList.refreshSchedule(list);
		} else {
			try {
				// The alternate table is built only when includeDivCheck is ticked, the first
				// three characters of creditType differ from one value, and creditType is none of
				// twelve listed values. Any other ticked case unchecks and hides the checkbox and
				// falls back to refreshTable.
				if (list.includeDivCheck.isChecked()) {
					// substring(0, 3) throws when creditType has fewer than three characters,
					// which sends control to the catch below.
					if (!list.creditType.substring(0, 3).equals(StringLookup.get(""))) {
						if (!list.creditType.equals(StringLookup.get("")) && !list.creditType.equals(StringLookup.get(""))
								&& !list.creditType.equals(StringLookup.get("")) && !list.creditType.equals(StringLookup.get("")) && !list.creditType.equals(StringLookup.get("")) &&
								!list.creditType.equals(StringLookup.get("")) && !list.creditType.equals(StringLookup.get("")) && !list.creditType.equals(StringLookup.get("")) && !list.creditType.equals(StringLookup.get(""))
								&& !list.creditType.equals(StringLookup.get("")) && !list.creditType.equals(StringLookup.get("")) && !list.creditType.equals(StringLookup.get(""))) {
							PremCoverList.refreshAltTable(list);
						} else {
							list.includeDivCheck.setChecked(false);
							list.includeDivCheck.setVisibility(View.GONE);
							PremCoverList.refreshTable(list);
						}
					} else {
						list.includeDivCheck.setChecked(false);
						list.includeDivCheck.setVisibility(View.GONE);
						PremCoverList.refreshTable(list);
					}
				} else PremCoverList.refreshTable(list);
			} catch (Exception e) {
				// Any exception in this branch, including one thrown by a refresh call, ends with
				// the credit spinner moved to position 5. That change can fire the spinner's own
				// selection listener.
				list.creditSpinner.setSelection(5);
			}
		}
	}
}
