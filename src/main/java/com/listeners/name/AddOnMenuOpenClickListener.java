package com.listeners.name;

import aas2.ayu.AddOnMenuOld;
import aas2.ayu.AydCareList2;

import android.content.Intent;
import android.view.View;

public class AddOnMenuOpenClickListener implements View.OnClickListener {
	
	public AddOnMenuOpenClickListener(final AddOnMenuOld p) {
		old = p;
	}
	
	@Override
	public void onClick(View v) {
		Intent myIntent2 = new Intent(old, AydCareList2.class);
		myIntent2.putExtra(StringLookup.get(""), StringLookup.get(""));
		old.startActivity(myIntent2);
	}

	public final AddOnMenuOld old;
}
