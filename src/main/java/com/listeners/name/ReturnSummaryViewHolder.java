package com.listeners.name;

import aas2.ayu.ReturnSumm;

import android.widget.TextView;

/**
 * Holds the name and value text views of one return-summary row and the owning adapter; the views
 * stay null until assigned.
 */
public class ReturnSummaryViewHolder {
    public final ReturnSumm.MyCustomBaseAdapter adapter;
    public TextView nameView;
    public TextView valueView;
    public ReturnSummaryViewHolder(ReturnSumm.MyCustomBaseAdapter adapter) { this.adapter = adapter; }
}
