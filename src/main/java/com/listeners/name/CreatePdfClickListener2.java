package com.listeners.name;

import aas2.ayu.AnuityListSra;

import android.view.View;

import java.io.File;

public class CreatePdfClickListener2 implements View.OnClickListener {
	public final AnuityListSra sra;

	public CreatePdfClickListener2(AnuityListSra sra) {
		this.sra = sra;
	}

	@Override
	public void onClick(View v) {
		String folder = sra.pdfFolder;
		String fileName = StringLookup.get("");
		new File(sra.pdfFolder).listFiles(new FileNameMatchFilter(this));
		sra.pdfCreator.createDocument(folder, fileName, "");
		sra.pdfCreator.addTitle(StringLookup.get("") + sra.label + StringLookup.get("")
				+ AnuityListSra.formatCurrency(sra, Double.parseDouble(sra.amount)) + StringLookup.get("")
				+ sra.creditSpinner.getSelectedItem().toString(),
				StringLookup.get("") + sra.yearSpinner.getSelectedItem().toString(), StringLookup.get(""), true);
		sra.pdfCreator.addTable(new float[] { 3f, 5f, 5f },
				new String[] { StringLookup.get(""), StringLookup.get(""), StringLookup.get("") },
				new String[] { StringLookup.get(""), StringLookup.get(""), StringLookup.get("") },
				sra.reportCursor, false, true, true, "");
		sra.pdfCreator.closeDocument();
		sra.pdfCreator.viewDocument();
	}
}
