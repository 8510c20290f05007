package com.listeners.name;

import aas2.ayu.PremCoverList;

import android.view.View;

import java.io.File;

public class ExportCoverPdfClickListener implements View.OnClickListener {
  public final PremCoverList coverList;
  @Override
  public void onClick(View v) {
    String folder = coverList.pdfFolder;
    String fileName = Strings.decode("");
    
    if (coverList.category.equals(Strings.decode(""))) {
      fileName = Strings.decode("");
    }
    
    File pdfFile = new File(coverList.pdfFolder);
    pdfFile.listFiles(new CoverPdfFileFilter(this));
    coverList.pdfCreator.openDocument(folder, fileName, "");
    String headerPremium = Strings.decode("") + coverList.periodSpinner.
      getSelectedItem().toString();
    if (!coverList.includeBox.isChecked()) {
      headerPremium = "";
    }
    if (!coverList.headerText.equals(Strings.decode(""))
        && (!coverList.headerText.substring(0, 3).equals(Strings.decode("")) || 
          coverList.headerText.equals(Strings.decode("")))
        && !coverList.headerText.substring(0, 3).equals(Strings.decode(""))
        || coverList.category.equals(Strings.decode(""))) {
      if (coverList.category.equals(Strings.decode(""))) {
        coverList.pdfCreator.addParagraph(Strings.decode("") + coverList.headerText + 
          Strings.decode("") + PremCoverList.formatPremium(coverList, 
          Double.parseDouble(coverList.premium)) + Strings.decode("") + headerPremium + 
          Strings.decode("") + coverList.footerText, Strings.decode(""), Strings.decode(""), true);
        if (!coverList.headerText.equals(Strings.decode("")) && !coverList.headerText.equals(Strings.decode(""))) {
          coverList.pdfCreator.addTable(new float[] { 4.0F, 5.0F, 5.0F, 5.0F }, new String[] {
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, 
              new String[] {
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, coverList.tableRows, 
              false, false, true, "");
        }
        else {
          coverList.pdfCreator.addTable(new float[] { 4.0F, 5.0F, 5.0F, 5.0F }, new String[] {
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, 
              new String[] {
                Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, coverList.tableRows, 
              false, false, true, "");
        }
      }
      else {
        coverList.pdfCreator.addParagraph(Strings.decode("") + coverList.headerText + 
          Strings.decode("") + PremCoverList.formatPremium(coverList, 
          Double.parseDouble(coverList.premium)) + Strings.decode("") + coverList.footerText, Strings.decode(""), Strings.decode(""), 
          true);
        coverList.pdfCreator.addTable(new float[] { 4.0F, 5.0F, 5.0F, 5.0F }, new String[] {
              Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, 
            new String[] {
              Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, coverList.tableRows, 
            false, false, true, "");
      }
    }
    else {
      coverList.pdfCreator.addParagraph(Strings.decode("") + coverList.headerText + Strings.decode("") + 
        PremCoverList.formatPremium(coverList, Double.parseDouble(coverList.premium)) + 
        Strings.decode("") + headerPremium + Strings.decode("") + coverList.footerText, Strings.decode(""), Strings.decode(""), 
        true);

      if (coverList.includeBox.isChecked()) {
        coverList.pdfCreator.addTable(new float[] { 4.0F, 5.0F, 5.0F, 5.0F }, new String[] {
              Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, 
            new String[] {
              Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, coverList.tableRows, 
            false, false, true, "");
      }
      else {
        coverList.pdfCreator.addTable(new float[] { 4.0F, 5.0F, 5.0F, 5.0F }, new String[] {
              Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, 
            new String[] {
              Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") }, coverList.tableRows, 
            false, false, true, "");
      }
    }
    coverList.pdfCreator.closeDocument();
    coverList.pdfCreator.viewDocument();
  }
  
  public ExportCoverPdfClickListener(PremCoverList sla)
  {
    this.coverList = sla;
  }
}
