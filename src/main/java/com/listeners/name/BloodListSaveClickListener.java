/*
 * On click, builds a report from the BloodList's test rows and displays it. The folder comes from
 * the list's settings, the title includes the text of the selected type, and the body is a table.
 */
package com.listeners.name;

import aas2.ayu.BloodList;

import android.view.View;

import java.io.File;

public class BloodListSaveClickListener implements View.OnClickListener {

	public BloodListSaveClickListener(final BloodList list) {
		this.list = list;
	}
	
	@Override
	public void onClick(View v) {
		final String folder = list.settings.get(StringLookup.get(""));
		final String fileName = StringLookup.get("");
		final String dbPath = list.folderPath;

		RegexFileFilter2 ff = new RegexFileFilter2 (this);
		new File (dbPath).listFiles( ff );
		// The report is built in a set sequence: the document is created first, the title and
		// table are added, and it is closed before being viewed.
		list.report.createDocument(folder, fileName, "");
		list.report.addTitle(StringLookup.get("") + list.typeSpinner.getSelectedItem().toString(), StringLookup.get(""), StringLookup.get(""), true);
		// One-element width and header arrays describe a single-column table, and its rows come
		// from list.testRows.
		list.report.addTable(new float[]{10.0F},
				new String[]{StringLookup.get("")},
				new String[]{StringLookup.get("")}, list.testRows, false, false, true, "");
		list.report.closeDocument();
		list.report.viewDocument();
	}

	public final BloodList list;
}
