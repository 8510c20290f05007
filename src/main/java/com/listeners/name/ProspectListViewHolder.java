/*
 * Plain holder for the five text views of one prospect list row plus a reference to the list's
 * adapter; the views stay null until assigned.
 */
package com.listeners.name;

import aas2.ayu.ProspectList2;

import android.widget.TextView;

public class ProspectListViewHolder {
    public final ProspectList2.MyCustomBaseAdapter adapter;

    public TextView planView;
    public TextView valueView;
    public TextView sexView;
    public TextView nameView;
    public TextView ageView;
    public ProspectListViewHolder(ProspectList2.MyCustomBaseAdapter adapter) { this.adapter = adapter; }
}
