package com.listeners.name;

import aas2.ayu.CoverageAddon;

import android.view.View;
import android.widget.Spinner;

import java.io.File;

public class CreatePdfClickListener implements View.OnClickListener {
	public final CoverageAddon addon;
	public final Spinner spinner;

	public CreatePdfClickListener(CoverageAddon addon, Spinner spinner) {
		this.addon = addon;
		this.spinner = spinner;
	}

	@Override
	public void onClick(View v) {
		String folder = addon.pdfFolder;
		String fileName = Strings.lookup("");
		new File(addon.pdfFolder).listFiles(new SourceFileFilter(this));
		addon.pdfCreator.createDocument(folder, fileName, "");
		addon.pdfCreator.addTitle(Strings.lookup("") + addon.creditType + Strings.lookup("")
				+ CoverageAddon.formatNumberFor(addon, Double.parseDouble(addon.principal)) + Strings.lookup("")
				+ spinner.getSelectedItem().toString(), Strings.lookup(""), Strings.lookup(""), true);
		if (addon.resultCursor.getColumnCount() == 5) {
			addon.pdfCreator.addTable(new float[] { 2f, 5f, 5f, 5f },
					new String[] { Strings.lookup(""), Strings.lookup(""), Strings.lookup(""), Strings.lookup("") },
					new String[] { Strings.lookup(""), Strings.lookup(""), Strings.lookup(""), Strings.lookup("") },
					addon.resultCursor, false, true, true, "");
		} else {
			addon.pdfCreator.addTable(new float[] { 2f, 5f, 5f },
					new String[] { Strings.lookup(""), Strings.lookup(""), Strings.lookup("") },
					new String[] { Strings.lookup(""), Strings.lookup(""), Strings.lookup("") },
					addon.resultCursor, false, true, true, "");
		}
		addon.pdfCreator.closeDocument();
		addon.pdfCreator.viewDocument();
	}
}
