/*
 * Holds the TextView of one occupation list row, with a reference back to the adapter that created
 * it.
 */
package com.listeners.name;

import aas2.ayu.OccupationList;

import android.widget.TextView;

public class OccupationViewHolder {
	
	public OccupationViewHolder(final OccupationList.MyCustomBaseAdapter adapter) {
		this.adapter = adapter;
	}
	
	public final OccupationList.MyCustomBaseAdapter adapter;

	public TextView text;
}
