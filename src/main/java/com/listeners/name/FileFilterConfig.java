/*
 * Builds and opens a report document when a view is clicked, using state held on the shared
 * UL_MyStyle object. The handler first runs PatternFileFilter2 over the files in style.folderPath.
 * It then sets metadata and title info on style.report, creates the document, adds a title, one
 * table and closing titles, and finally closes and views it. The table's column count and row
 * source depend on style.reportType and on whether style.itemAdapter holds any items.
 */
package com.listeners.name;

import aas2.ayu.UL_MyStyle;

import android.view.View;

import java.io.File;

public class FileFilterConfig implements View.OnClickListener {

    public final UL_MyStyle style;

    public FileFilterConfig(UL_MyStyle style) {
        this.style = style;
    }

    @Override
    public void onClick(View view) {
        // Resolved label that becomes the folder argument of createDocument below.
        final String folder = UL_MyStyle.getLabel(style, Strings.decode(""));
        final String fileName = Strings.decode("");

        // The result is unused; the filter is run over the folder's files.
        new File(style.folderPath).listFiles(new PatternFileFilter2(this));

        // These setup calls run outside the try below, so an exception from any of them leaves
        // onClick without reaching closeDocument and viewDocument.
        style.report.setMetadata(
                UL_MyStyle.getLabel(style, Strings.decode("")),
                UL_MyStyle.getLabel(style, Strings.decode("")),
                UL_MyStyle.getLabel(style, Strings.decode(""))
        );
        style.report.setTitleInfo(
                UL_MyStyle.getLabel(style, Strings.decode("")),
                UL_MyStyle.getLabel(style, Strings.decode(""))
        );

        style.report.createDocument(folder, fileName, Strings.decode(""));

        try {
            // The title text ends with the spinner's current selection. getSelectedItem returns
            // null when nothing is selected, and the resulting NullPointerException is caught
            // below, so no table is added.
            style.report.addTitle(
                    Strings.decode("") + style.rateSpinner.getSelectedItem().toString(),
                    Strings.decode(""),
                    Strings.decode(""),
                    true
            );

            // For the second key with a non-empty itemAdapter, eight columns are built over
            // itemRows. The same key with an empty adapter gets seven columns over defaultRows.
            // Any unmatched type falls back to six columns over defaultRows.
            if (style.reportType.equals(Strings.decode(""))) {
                if (style.itemAdapter.getCount() != 0) {
                    // Widths, headers and column keys have the same length in each branch, here
                    // seven. The first column gets width 4 against 5 for the rest.
                    float[] widths = {4, 5, 5, 5, 5, 5, 5};
                    String[] headers = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
                    String[] columns = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
                    style.report.addTable(widths, headers, columns, style.itemRows, false, false, true, "");
                } else {
                    float[] widths = {4, 5, 5, 5, 5, 5};
                    String[] headers = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
                    String[] columns = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
                    style.report.addTable(widths, headers, columns, style.defaultRows, false, false, true, "");
                }
            } else if (style.reportType.equals(Strings.decode(""))) {
                if (style.itemAdapter.getCount() != 0) {
                    float[] widths = {4, 5, 5, 5, 5, 5, 5, 5};
                    String[] headers = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
                    String[] columns = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
                    style.report.addTable(widths, headers, columns, style.itemRows, false, false, true, "");
                } else {
                    float[] widths = {4, 5, 5, 5, 5, 5, 5};
                    String[] headers = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
                    String[] columns = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
                    style.report.addTable(widths, headers, columns, style.defaultRows, false, false, true, "");
                }
            } else {
                float[] widths = {4, 5, 5, 5, 5, 5};
                String[] headers = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
                String[] columns = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
                style.report.addTable(widths, headers, columns, style.defaultRows, false, false, true, "");
            }

            // Two extra titles are added only for this one report type, before the closing title
            // that every type gets.
            if (style.reportType.equals(Strings.decode(""))) {
                style.report.addTitle(
                        Strings.decode(""),
                        Strings.decode(""),
                        Strings.decode(""),
                        false
                );
                style.report.addTitle(
                        Strings.decode(""),
                        Strings.decode(""),
                        Strings.decode(""),
                        false
                );
            }

            style.report.addTitle(
                    Strings.decode(""),
                    Strings.decode(""),
                    Strings.decode(""),
                    false
            );

        } catch (Exception e) {
            // Exceptions from adding titles or tables are shown as their toString text instead of
            // being thrown.
            UL_MyStyle.showMessage(style, e.toString());
        }

        // Runs after the try whether or not all content was added, so a partly built document is
        // still closed and shown.
        style.report.closeDocument();
        style.report.viewDocument();
    }
}
