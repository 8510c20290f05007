/*
 * On a click, creates a document in the list's PDF folder, adds a title built from the page key
 * and one table chosen by the list's mode, then closes the document and opens it for viewing. When
 * the folder is listed, the listener passes itself as the source of the file-name filter. Errors
 * while adding content are reported through runShowMessage, and the document is still closed and
 * viewed afterwards.
 */
package com.listeners.name;

import aas2.ayu.PremDetailList;

import android.view.View;

import java.io.File;

public class PremDetailExportListener implements View.OnClickListener, FileFilterSource2
{
	/**
	 * List screen whose folder, document writer, mode, check box, page key and cursors drive the
	 * export.
	 */
	public final PremDetailList detailList;
	
	// Writes the premium detail table of the current mode into an exported document.
	@Override
	public void onClick(View view)
	{
		// The same string goes to createDocument and to each addTable call.
		String tt = "";
		String filterPath = detailList.pdfFolder;
		String fileName = Strings.decode("");
		new File(detailList.pdfFolder).listFiles(new PatternNameFileFilter(this));
		// The document is created before the try, so closeDocument and viewDocument below still
		// run when building a table throws.
		detailList.pdfFile.createDocument(filterPath, fileName, tt);
		try
		{
			if (detailList.mode.equals(Strings.decode("")))
			{
				// In the first mode the check box picks the source: unchecked exports the summary
				// cursor in five columns, checked exports the export cursor in four.
				if (!detailList.detailCheck.isChecked())
				{
					detailList.pdfFile.addTitle(Strings.decode("") + detailList.pageKey, Strings.decode(""), Strings.decode(""), true);
					// Each of the two string arrays has five entries, one per width in the
					// five-element width array.
					detailList.pdfFile.addTable(new float[]{2.0F, 2.0F, 5.0F, 4.0F, 5.0F}, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, detailList.summaryCursor, false, false, true, tt);
				}
				else
				{
					detailList.pdfFile.addTitle(Strings.decode("") + detailList.pageKey, Strings.decode(""), Strings.decode(""), true);
					detailList.pdfFile.addTable(new float[]{2.0F, 2.0F, 5.0F, 4.0F}, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, detailList.exportCursor, false, false, true, tt);
				}
			}
			else if (detailList.mode.equals(Strings.decode("")))
			{
				detailList.pdfFile.addTitle(Strings.decode("") + detailList.pageKey, Strings.decode(""), Strings.decode(""), true);
				// Every remaining mode exports the export cursor as four equal-width columns.
				detailList.pdfFile.addTable(new float[]{5.0F, 5.0F, 5.0F, 5.0F}, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, detailList.exportCursor, false, false, true, tt);
			}
			else if (detailList.mode.equals(Strings.decode("")))
			{
				detailList.pdfFile.addTitle(Strings.decode("") + detailList.pageKey, Strings.decode(""), Strings.decode(""), true);
				detailList.pdfFile.addTable(new float[]{5.0F, 5.0F, 5.0F, 5.0F}, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, detailList.exportCursor, false, false, true, tt);
			}
			else
			{
				detailList.pdfFile.addTitle(Strings.decode("") + detailList.pageKey, Strings.decode(""), Strings.decode(""), true);
				detailList.pdfFile.addTable(new float[]{5.0F, 5.0F, 5.0F, 5.0F}, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, detailList.exportCursor, false, false, true, tt);
			}
		}
		catch (Exception exception)
		{
			// Any exception from a title or a table is shown as a message instead of escaping the
			// click handler.
			PremDetailList.runShowMessage(detailList, exception.toString());
		}
		// Reached after success or after a caught failure, so a partly built document is still
		// closed and shown.
		detailList.pdfFile.closeDocument();
		detailList.pdfFile.viewDocument();
	}

    public PremDetailExportListener(PremDetailList detailList) {
        this.detailList = detailList;
    }
}
