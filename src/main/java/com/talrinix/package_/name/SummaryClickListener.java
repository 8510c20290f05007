/*
 * Builds and shows a report document from the fields of one BenefitSummary when a view is clicked.
 * The listener holds only that summary and reads its current values on each click. It sets
 * metadata and title info on summary.report, creates the document, and adds a title and overview
 * table when no item is selected. It then appends twenty-five section tables in a fixed order, and
 * closes and views the document. summary.reportType picks the document argument, the title
 * formatting and the overview rows; summary.selectedItem decides whether the overview appears.
 */
package com.talrinix.package_.name;

import aas2.ayu.BenefitSummary;
import com.listeners.name.Strings;

import android.view.View;

import java.io.File;

/**
 * Click handler bound to one summary; it keeps nothing else between clicks, so each click repeats
 * the full sequence of calls on the same report object.
 */
public class SummaryClickListener implements View.OnClickListener {
            /**
             * Set once in the constructor and never reassigned; only the reference is held, so a
             * click sees whatever values the summary holds at that moment, including changes made
             * after the listener was built.
             */
            public final BenefitSummary summary ;

            /**
             * Stores the summary without checking it; with null, onClick would throw a
             * NullPointerException no later than the directory lookup.
             */
            public SummaryClickListener( BenefitSummary summary) {
                this.summary = summary;
            }

            /**
             * Runs the whole build synchronously on the thread that delivers the click, in this
             * order: metadata and title info, document creation, optional title and overview,
             * twenty-five section tables, then close and view. The View argument is never read, so
             * the output is the same whichever view was clicked.
             */
            @Override
            public void onClick(View v) {
                // Looked up once and reused as the first argument of createDocument in both
                // branches below, so either document variant gets the same title text.
                String titleText = BenefitSummary.lookupText(summary ,Strings.decode(""));
                // Passed unchanged as the second argument of createDocument in both branches.
                String subtitleText = Strings.decode("");
                // the returned file list is not used
                new File(summary. directoryPath).listFiles(new SummaryFileFilter(this));
                
                // Metadata and title info are set before createDocument is called; all five values
                // come from lookupText on the current summary.
                summary. report.setMetadata(BenefitSummary.lookupText(summary ,Strings.decode("")),BenefitSummary.lookupText(summary ,Strings.decode("")), BenefitSummary.lookupText(summary ,Strings.decode("")));
                summary. report.setTitleInfo(BenefitSummary.lookupText(summary ,Strings.decode("")),BenefitSummary.lookupText(summary ,Strings.decode("")));
                // Only the third argument of createDocument depends on this check, since title and
                // subtitle are the same in both calls. A null reportType makes equals throw here,
                // after metadata and title info were set but before any document is created.
                if (summary. reportType.equals(Strings.decode(""))) {
                    summary. report.createDocument(titleText, subtitleText, Strings.decode(""));
                } else {
                    summary. report.createDocument(titleText, subtitleText, Strings.decode(""));
                }
                // reportType is checked again to choose the content layout. The branches differ in
                // how the title is built and in which overview rows feed the first table, while
                // the section table calls have the same widths, flags and row fields in both.
                if (summary. reportType.equals(Strings.decode(""))) {
                    // Reassigned before each table, each time to a newly allocated array, so no
                    // two addTable calls share a width array.
                    float[] columnWidths;
                    // The title and overview table are added only when nothing is selected; with a
                    // selection the document goes straight to the first section table.
                    if (summary. selectedItem == null) {
                        // The summary title goes through six chained replace calls before being
                        // joined to a prefix. Each replace works on the output of the one before,
                        // so reordering them changes the result whenever one replacement produces
                        // text that a later one matches. A null summaryTitle throws a
                        // NullPointerException here.
                        summary. report.addTitle(Strings.decode("") + summary. summaryTitle.replace(Strings.decode(""), Strings.decode(""))
                                .replace(Strings.decode(""), Strings.decode("")).replace(Strings.decode(""), Strings.decode(""))
                                .replace(Strings.decode(""), Strings.decode(""))
                                .replace(Strings.decode(""), Strings.decode(""))
                                .replace(Strings.decode(""), Strings.decode("")), Strings.decode(""), Strings.decode(""), true);
                        // The five widths match the five strings in each of the two string arrays,
                        // and they sum to 32 with 15 on the first column. Rows come from
                        // primaryOverviewRows, and the flags false, false, true with a decoded
                        // final string differ from those of every section table.
                        summary. report.addTable(new float[]{15.0f, 4.0f, 4.0f, 4.0f, 5.0f}, new String[]{Strings.decode(""),
                                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""),
                                Strings.decode(""), Strings.decode(""), Strings.decode(""),
                                Strings.decode("")}, summary. primaryOverviewRows, false, false, true, Strings.decode(""));
                    }
                    // Sections use two shapes: two columns with widths 9 and 2, or one column of
                    // width 10. Only the second, fourth and twenty-fifth sections use the single
                    // column.
                    columnWidths = new float[]{9.0f, 2.0f};
                    // Every section call ends with false, true, false and a literal empty string,
                    // and passes two string arrays as long as its width array. Keep those lengths
                    // in step when changing a section's columns.
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. firstSectionRows, false, true, false, "");
                    // The second section switches to one column, with one-element string arrays to
                    // match.
                    columnWidths = new float[]{10.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode("")}, new String[]{Strings.decode("")}, summary. secondSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. thirdSectionRows, false, true, false, "");
                    columnWidths = new float[]{10.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode("")}, new String[]{Strings.decode("")}, summary. fourthSectionRows, false, true, false, "");
                    // Sections five through twenty-four all repeat the 9 and 2 layout, each fed by
                    // its own row field on the summary. The calls run in sequence, so the sections
                    // appear in the document in this order.
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. fifthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. sixthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. seventhSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. eighthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. ninthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. tenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. eleventhSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. twelfthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. thirteenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. fourteenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. fifteenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. sixteenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. seventeenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. eighteenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. nineteenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. twentiethSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. twentyFirstSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. twentySecondSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. twentyThirdSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. twentyFourthSectionRows, false, true, false, "");
                    // The last section goes back to a single column of width 10, closing the run.
                    columnWidths = new float[]{10.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode("")}, new String[]{Strings.decode("")}, summary. twentyFifthSectionRows, false, true, false, "");
                } else {
                    float[] columnWidths;
                    // Same selection rule as the other branch: the title and overview appear only
                    // when selectedItem is null.
                    if (summary. selectedItem == null) {
                        // Here the title is used as it is, without the replace chain. String
                        // concatenation turns a null summaryTitle into the text null instead of
                        // throwing.
                        summary. report.addTitle(Strings.decode("") + summary. summaryTitle, Strings.decode(""), Strings.decode(""), true);
                        // Same five widths as the other branch, but the rows come from
                        // secondaryOverviewRows rather than primaryOverviewRows.
                        columnWidths = new float[]{15.0f, 4.0f, 4.0f, 4.0f, 5.0f};
                        summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode(""),
                                Strings.decode(""), Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""),
                                Strings.decode(""), Strings.decode(""), Strings.decode(""),
                                Strings.decode("")}, summary. secondaryOverviewRows, false, false, true, Strings.decode(""));
                    }
                    // From here the section tables mirror the other branch call for call. A change
                    // to a section's widths, headers or flags has to be made in both places, or
                    // the two report types drift apart.
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. firstSectionRows, false, true, false, "");
                    columnWidths = new float[]{10.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode("")}, new String[]{Strings.decode("")}, summary. secondSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. thirdSectionRows, false, true, false, "");
                    // As in the other branch, the fourth section is the second of the three
                    // single-column tables.
                    columnWidths = new float[]{10.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode("")}, new String[]{Strings.decode("")}, summary. fourthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. fifthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. sixthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. seventhSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. eighthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. ninthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. tenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. eleventhSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. twelfthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. thirteenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. fourteenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. fifteenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. sixteenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. seventeenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. eighteenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. nineteenthSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. twentiethSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. twentyFirstSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. twentySecondSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. twentyThirdSectionRows, false, true, false, "");
                    columnWidths = new float[]{9.0f, 2.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode(""), Strings.decode("")}, new String[]{Strings.decode(""), Strings.decode("")}, summary. twentyFourthSectionRows, false, true, false, "");
                    // Final single-column section, matching the end of the other branch.
                    columnWidths = new float[]{10.0f};
                    summary. report.addTable(columnWidths, new String[]{Strings.decode("")}, new String[]{Strings.decode("")}, summary. twentyFifthSectionRows, false, true, false, "");
                }
                // Called only after every table has been added, so all content is in place before
                // the document is finished, and before viewDocument so the viewer is opened on the
                // finished document.
                summary. report.closeDocument();
                // Runs at the end of every click, so repeated clicks rebuild and reopen the report
                // each time.
                summary. report.viewDocument();
            }
        }
