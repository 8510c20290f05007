package com.listeners.name;

import aas2.ayu.AydPaPackage;

import android.view.View;
import android.widget.AdapterView;

public class ClassSelectListener implements AdapterView.OnItemSelectedListener {
	public final AydPaPackage app;

	public ClassSelectListener(AydPaPackage app) {
		this.app = app;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		AydPaPackage.refreshTableFor(app);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
}
