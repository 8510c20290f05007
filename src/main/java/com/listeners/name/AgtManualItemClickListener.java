/*
 * Opens a detail screen for the tapped row of a cursor-backed list and passes that row's first
 * column as an Intent extra.
 */
package com.listeners.name;

import aas2.ayu.AgtManualDetail;
import aas2.ayu.AgtManualList2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public class AgtManualItemClickListener implements AdapterView.OnItemClickListener
{
	public final AgtManualList2 list;

	public AgtManualItemClickListener(AgtManualList2 list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cursor is moved to the tapped position before reading, so column 0 comes from that
		// row; this needs list positions to match cursor rows one to one.
		list.cursor.moveToPosition(position);
		String lineitem  = list.cursor.getString(0);

		Intent intent = new Intent(list, AgtManualDetail.class);
		intent.putExtra(StringLookup.decode(""), lineitem);
		list.startActivity(intent);


	}
}
