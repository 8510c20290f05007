/*
 * Exports the list's summary and detail data to a report document in the export directory and then
 * opens it for viewing. The report is created, given a title and two tables with column widths 9
 * and 2, closed, and viewed, in that order. The edition check picks the branch that supplies the
 * title and header strings, and the selection check sets one table flag.
 */
package com.listeners.name;

import aas2.ayu.MyCiCareList;

import android.view.View;

import java.io.File;

public class MyCiCareExportClickListener implements View.OnClickListener
{
	public final MyCiCareList list;

	public MyCiCareExportClickListener(MyCiCareList list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		String dnDir = list.exportDir ;
		String fileName = StringLookup.decode("");

		// this is the file filter
		FileNameFilter ff = new FileNameFilter(this);

		new File(list.exportDir).listFiles(ff);

		list.report.createDocument(dnDir, fileName, "");

		if (list.edition.equals(StringLookup.decode(""))) {
			list.report.addTitle(StringLookup.decode(""), StringLookup.decode(""),
					StringLookup.decode(""), true);
			list.report.addTable(new float[]{9, 2}, new String[]{
					StringLookup.decode(""),
					StringLookup.decode("")}, new String[]{
					StringLookup.decode(""),
					StringLookup.decode("")}, list.summaryData,
					false, false, true, "");
			// With no selection, the detail table is added with its second flag true; with a
			// selection that flag is false, and the call is otherwise the same.
			if (list.selection == null) {
				list.report.addTable(new float[]{9, 2}, new String[]{
						StringLookup.decode(""),
						StringLookup.decode("")}, new String[]{
						StringLookup.decode(""),
						StringLookup.decode("")}, list.detailData,
						false, true, true, "");
			}
			else {
				list.report.addTable(new float[]{9, 2}, new String[]{
						StringLookup.decode(""),
						StringLookup.decode("")}, new String[]{
						StringLookup.decode(""),
						StringLookup.decode("")}, list.detailData,
						false, false, true, "");
			}
		}
		else {
			// This branch makes the same sequence of calls with the same widths and flags as the
			// first.
			list.report.addTitle(StringLookup.decode(""), StringLookup.decode(""),
					StringLookup.decode(""), true);
			list.report.addTable(new float[]{9, 2}, new String[]{
					StringLookup.decode(""),
					StringLookup.decode("")}, new String[]{
					StringLookup.decode(""),
					StringLookup.decode("")}, list.summaryData,
					false, false, true, "");
			if (list.selection == null) {
				list.report.addTable(new float[]{9, 2}, new String[]{
						StringLookup.decode(""),
						StringLookup.decode("")}, new String[]{
						StringLookup.decode(""),
						StringLookup.decode("")}, list.detailData,
						false, true, true, "");
			}
			else {
				list.report.addTable(new float[]{9, 2}, new String[]{
						StringLookup.decode(""),
						StringLookup.decode("")}, new String[]{
						StringLookup.decode(""),
						StringLookup.decode("")}, list.detailData,
						false, false, true, "");
			}
		}
		// closeDocument runs before viewDocument, which keeps the create, fill, close, view order.
		list.report.closeDocument();

		list.report.viewDocument();
	}
}
