package com.listeners.name;

import aas2.ayu.ContactDoctList2;

import android.widget.TextView;

public class DoctorRowHolder {
	public final ContactDoctList2.MyCustomBaseAdapter adapter;

	public TextView prenameView;
	public TextView nameView;
	public TextView lastnameView;
	public TextView hospNameView;

	public DoctorRowHolder(ContactDoctList2.MyCustomBaseAdapter adapter) {
		this.adapter = adapter;
	}
}
