package com.listeners.name;

import aas2.ayu.DividendTab;

import android.view.View;

import java.io.File;

public class CreatePdfClickListener3 implements View.OnClickListener {
	public final DividendTab tab;

	public CreatePdfClickListener3(DividendTab tab) {
		this.tab = tab;
	}

	@Override
	public void onClick(View v) {
		String folder = DividendTab.accessPreference(tab, StringDecoder.decode(""));
		String fileName = StringDecoder.decode("");
		new File(tab.pdfFolder).listFiles(new RegexFileFilter(this));
		tab.pdfFile.createDocument(folder, fileName, "");
		try {
			tab.pdfFile.addTitle(StringDecoder.decode("") + tab.creditType + StringDecoder.decode("")
					+ DividendTab.accessFormatNumber(tab, Double.parseDouble(tab.amount)) + StringDecoder.decode("")
					+ tab.rate + StringDecoder.decode("") + tab.s_pref, StringDecoder.decode(""), StringDecoder.decode(""), true);
			tab.pdfFile.addTable(new float[] { 3f, 5f, 5f },
					new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") },
					new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") },
					tab.mCursor, false, false, true, "");
		} catch (Exception e) {
			DividendTab.accessShowNotice(tab, e.toString());
		}
		tab.pdfFile.closeDocument();
		tab.pdfFile.viewDocument();
	}
}
