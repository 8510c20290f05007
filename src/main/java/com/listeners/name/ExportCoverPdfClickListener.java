/*
 * Exports the cover list's premium results as a PDF and opens it. The file name depends on the
 * plan type. The title joins the credit type, the formatted amount, an optional premium header and
 * a note. A four-column table is then filled from resultCursor. The credit type, the plan type and
 * the include-dividend check box decide which title and which table labels are used.
 */
package com.listeners.name;

import aas2.ayu.PremCoverList;

import android.view.View;

import java.io.File;

public class ExportCoverPdfClickListener implements View.OnClickListener {
  public final PremCoverList coverList;
  @Override
  public void onClick(View v) {
    String folder = coverList.pdfFolder;
    // Default file name, replaced below when the plan type matches a decoded constant.
    String fileName = Strings.decode("");
    
    if (coverList.planType.equals(Strings.decode(""))) {
      fileName = Strings.decode("");
    }
    
    File dir = new File(coverList.pdfFolder);
    dir.listFiles(new CoverPdfFileFilter(this));
    coverList.pdfCreator.createDocument(folder, fileName, "");
    // The prefix is joined with the credit spinner's current item, and the result is blanked when
    // the include-dividend box is unticked, so titles then carry no premium header.
    String headerPremium = Strings.decode("") + coverList.creditSpinner.
      getSelectedItem().toString();
    if (!coverList.includeDivCheck.isChecked()) {
      headerPremium = "";
    }
    // Because && binds tighter than ||, this reads as (all creditType tests hold) || planType
    // match; once the first test passes, creditType needs at least three characters, or
    // substring(0, 3) throws.
    if (!coverList.creditType.equals(Strings.decode(""))
        && (!coverList.creditType.substring(0, 3).equals(Strings.decode("")) || 
          coverList.creditType.equals(Strings.decode("")))
        && !coverList.creditType.substring(0, 3).equals(Strings.decode(""))
        || coverList.planType.equals(Strings.decode(""))) {
      // Within this branch only this plan type puts headerPremium in its title; the else path
      // leaves it out.
      if (coverList.planType.equals(Strings.decode(""))) {
        // amountInput must parse as a double, or Double.parseDouble throws NumberFormatException
        // here.
        coverList.pdfCreator.addTitle(Strings.decode("") + coverList.creditType + 
          Strings.decode("") + PremCoverList.formatDouble(coverList, 
          Double.parseDouble(coverList.amountInput)) + Strings.decode("") + headerPremium + 
          Strings.decode("") + coverList.noteText, Strings.decode(""), Strings.decode(""), true);
        // Both arms pass 4:5:5:5 widths, the same flags and resultCursor, so only the decoded
        // string arrays can change between them.
        if (!coverList.creditType.equals(Strings.decode("")) && !coverList.creditType.equals(Strings.decode(""))) {
          coverList.pdfCreator.addTable(new float[] { 4.0F, 5.0F, 5.0F, 5.0F }, new String[] {
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, 
              new String[] {
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, coverList.resultCursor, 
              false, false, true, "");
        }
        else {
          coverList.pdfCreator.addTable(new float[] { 4.0F, 5.0F, 5.0F, 5.0F }, new String[] {
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, 
              new String[] {
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, coverList.resultCursor, 
              false, false, true, "");
        }
      }
      else {
        coverList.pdfCreator.addTitle(Strings.decode("") + coverList.creditType + 
          Strings.decode("") + PremCoverList.formatDouble(coverList, 
          Double.parseDouble(coverList.amountInput)) + Strings.decode("") + coverList.noteText, Strings.decode(""), Strings.decode(""), 
          true);
        coverList.pdfCreator.addTable(new float[] { 4.0F, 5.0F, 5.0F, 5.0F }, new String[] {
              Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, 
            new String[] {
              Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, coverList.resultCursor, 
            false, false, true, "");
      }
    }
    else {
      // This fallback title always includes headerPremium, which is empty when the dividend box is
      // unticked.
      coverList.pdfCreator.addTitle(Strings.decode("") + coverList.creditType + Strings.decode("") + 
        PremCoverList.formatDouble(coverList, Double.parseDouble(coverList.amountInput)) + 
        Strings.decode("") + headerPremium + Strings.decode("") + coverList.noteText, Strings.decode(""), Strings.decode(""), 
        true);

      // The dividend box picks which decoded label arrays go with the result cursor's table.
      if (coverList.includeDivCheck.isChecked()) {
        coverList.pdfCreator.addTable(new float[] { 4.0F, 5.0F, 5.0F, 5.0F }, new String[] {
              Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, 
            new String[] {
              Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, coverList.resultCursor, 
            false, false, true, "");
      }
      else {
        coverList.pdfCreator.addTable(new float[] { 4.0F, 5.0F, 5.0F, 5.0F }, new String[] {
              Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, 
            new String[] {
              Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, coverList.resultCursor, 
            false, false, true, "");
      }
    }
    // Every branch reaches this same close-then-view finish.
    coverList.pdfCreator.closeDocument();
    coverList.pdfCreator.viewDocument();
  }
  
  public ExportCoverPdfClickListener(PremCoverList coverList)
  {
    this.coverList = coverList;
  }
}
