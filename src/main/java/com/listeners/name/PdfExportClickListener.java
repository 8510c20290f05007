/*
 * On click, builds a PDF report from the ValueTab's current query results and opens it. It starts
 * a document through tab.pdfCreator, then picks one of three layouts by tab.mode, each adding a
 * title built from category, formatted amount and selection, followed by a table over
 * tab.resultCursor with three, four or five columns. Errors while adding the title or table are
 * shown through ValueTab.displayMessage, and the document is still closed and viewed afterwards.
 */
package com.listeners.name;

import aas2.ayu.ValueTab;

import android.view.View;
import android.widget.Spinner;

import java.io.File;

public class PdfExportClickListener implements View.OnClickListener, FileFilterSource2{

    public final ValueTab tab;
    public final Spinner spinner;
    public PdfExportClickListener(ValueTab tab, Spinner spinner) {
      this.tab = tab;
      this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {


            String prefValue= ValueTab.readPreference(tab, Strings.h(""));

            String label=Strings.h("");
            File srcFolder=new File(tab.pdfFolder);
		
			srcFolder.listFiles(new PatternNameFileFilter(this));

			tab.pdfCreator.createDocument(prefValue, label, "");


            if (tab.mode.equals(Strings.h(""))) {

                try {

                // Double.parseDouble(tab.amount) throws on a non-numeric amount; the catch below
                // turns that into an on-screen message.
                tab.pdfCreator.addTitle(Strings.h("")+tab.category+Strings.h("")+ ValueTab.formatAmount(tab, Double.parseDouble(tab.amount))+Strings.h("")+tab.selected, Strings.h(""), Strings.h(""), true);

                // Relative column widths: 3:5:5 gives the columns 3/13, 5/13 and 5/13 of the
                // table; headers and cell values hold one entry per column.
                float[] widths1 = new float[] { 3f, 5f, 5f};
                String[] headers1={Strings.h(""),Strings.h(""),Strings.h("")};
                String[] cellValues={Strings.h(""),Strings.h(""),Strings.h("")};
                tab.pdfCreator.addTable(widths1, headers1,cellValues,tab.resultCursor,false,false,true,"");

                    } catch (Exception e) {

                        ValueTab.displayMessage(tab, e.toString());
                    }
            }
            else if (tab.mode.equals(Strings.h(""))) {
                try {
                // The three-column layout is used only when category passes these prefix and
                // equality checks; substring(0, 3) throws for a category shorter than three
                // characters, which the catch below reports.
                if (!tab.category.equals(Strings.h(""))
                        && (!tab.category.substring(0, 3).equals(Strings.h(""))
                        || tab.category.equals(Strings.h("")))
                        && !tab.category.substring(0, 3).equals(Strings.h(""))) {

                    tab.pdfCreator.addTitle(Strings.h("")+tab.category+Strings.h("")+ ValueTab.formatAmount(tab, Double.parseDouble(tab.amount))+Strings.h("")+tab.selected, Strings.h(""), Strings.h(""), true);

                    float[] widths1 = new float[] { 3f, 5f, 5f};
                    String[] headers1 = new String[]{
                            Strings.h(""),
                            Strings.h(""),
                            Strings.h("")
                    };
                    String[] cellValues = new String[]{
                            Strings.h(""),
                            Strings.h(""),
                            Strings.h("")
                    };
                    tab.pdfCreator.addTable(widths1, headers1, cellValues, tab.resultCursor, false, false, true, "");
                }
                else {

                    // Otherwise the title also carries the first four characters of the spinner's
                    // selected item, and substring(0, 4) throws if that item is shorter.
                    String str = spinner.getSelectedItem().toString();
                    str = str.substring(0, 4);

                    tab.pdfCreator.addTitle(
                            Strings.h("")+tab.category+Strings.h("")
                                    + ValueTab.formatAmount(tab, Double.parseDouble(tab.amount))
                                    + Strings.h("")+str +Strings.h("")+tab.selected
                            , Strings.h(""), Strings.h(""), true);

                    // Widths 4:5:5:5 give the first column 4/19 of the table.
                    float[] widths1 = new float[] { 4.0f, 5f, 5f, 5f};
                    String[] headers1=new String[]{Strings.h(""),
                            Strings.h(""),Strings.h(""),Strings.h("")};

                    String[] cellValues=new String[]{Strings.h(""),Strings.h(""),Strings.h(""),Strings.h("")};
                    tab.pdfCreator.addTable(widths1, headers1,cellValues,tab.resultCursor,false,false,true,"");

                }
                    } catch (Exception e) {

                        ValueTab.displayMessage(tab, e.toString());
                    }

            }

            else {
                 try {

                tab.pdfCreator.addTitle(Strings.h("")+tab.category+Strings.h("")+ ValueTab.formatAmount(tab, Double.parseDouble(tab.amount))+Strings.h("")+tab.selected, Strings.h(""), Strings.h(""), true);

                // Five columns at 3:5:2:2:5, so each of the two middle columns gets 2/17 of the
                // width.
                float[] widths1 = new float[] { 3f, 5f,2f, 2f,5f};
                String[] headers1={Strings.h(""),Strings.h(""),Strings.h(""),Strings.h(""),Strings.h("")};
                String[] cellValues={Strings.h(""),Strings.h(""),Strings.h(""),Strings.h(""),Strings.h("")};
                tab.pdfCreator.addTable(widths1, headers1,cellValues,tab.resultCursor,false,false,true,"");

                     } catch (Exception e) {

                        ValueTab.displayMessage(tab, e.toString());
                    }

            }

                    // Runs after whichever branch was taken, even when it failed and showed an
                    // error, so a failed title or table still leaves a closed document to view.
                    tab.pdfCreator.closeDocument();
    

		tab.pdfCreator.viewDocument();


        }
		
		
      
    }
