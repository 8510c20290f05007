/*
 * Holds a row's TextView together with the adapter passed in, so row code can reach both.
 */
package com.listeners.name;

import aas2.ayu.AgtManualList2;

import android.widget.TextView;

public class ItemViewHolder{
	public TextView textView;

	public final AgtManualList2.MyCustomBaseAdapter adapter;

	public ItemViewHolder(AgtManualList2.MyCustomBaseAdapter adapter){
		this.adapter = adapter;
	}
}
