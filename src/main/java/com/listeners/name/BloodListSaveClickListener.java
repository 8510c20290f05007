package com.listeners.name;

import aas2.ayu.BloodList;

import android.view.View;

import java.io.File;

public class BloodListSaveClickListener implements View.OnClickListener {

	public BloodListSaveClickListener(final BloodList p) {
		list = p;
	}
	
	@Override
	public void onClick(View v) {
		final String tableName = list.settings.get(StringLookup.get(""));
		final String desc = StringLookup.get("");
		final String dbPath = list.folderPath;

		RegexFileFilter2 ff = new RegexFileFilter2 (this);
		new File (dbPath).listFiles( ff );
		list.report.createDocument(tableName, desc, "");
		list.report.addTitle(StringLookup.get("") + list.typeSpinner.getSelectedItem().toString(), StringLookup.get(""), StringLookup.get(""), true);
		list.report.addTable(new float[]{10.0F},
				new String[]{StringLookup.get("")},
				new String[]{StringLookup.get("")}, list.testRows, false, false, true, "");
		list.report.closeDocument();
		list.report.viewDocument();
	}

	public final BloodList list;
}
