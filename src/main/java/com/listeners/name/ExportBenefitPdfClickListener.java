/*
 * Builds and opens a PDF of the group's benefit summary. It passes a value looked up through
 * lookupText as createDocument's first argument and runs the entries of pdfFolder through a file
 * filter. It then writes six two-column tables, one per table source on the group, between
 * createDocument and closeDocument, and finally calls viewDocument.
 */
package com.listeners.name;

import aas2.ayu.BenefitSummGroup;

import android.view.View;

import java.io.File;

public class ExportBenefitPdfClickListener implements View.OnClickListener {
  public final BenefitSummGroup summaryGroup;
  @Override
  public void onClick(View v) {
    String folder = BenefitSummGroup.lookupText(summaryGroup, Strings.decode(""));
    String fileName = Strings.decode("");
    File dir = new File(summaryGroup.pdfFolder);
    // listFiles invokes the filter once for each entry in pdfFolder, and the array it returns is
    // not stored.
    dir.listFiles(new BenefitPdfFileFilter(this));
    summaryGroup.pdfCreator.createDocument(folder, fileName, "");
    // Every table uses a 9:2 column width ratio, two decoded two-element string arrays and the
    // same false, true, false flags, so between calls only the data source changes.
    summaryGroup.pdfCreator.addTable(new float[] { 9.0F, 2.0F }, new String[] {
          Strings.decode(""), Strings.decode("") }, 
        new String[] {
          Strings.decode(""), Strings.decode("") }, summaryGroup.tableOne, false, 
        true, false, "");

    summaryGroup.pdfCreator.addTable(new float[] { 9.0F, 2.0F }, new String[] {
          Strings.decode(""), Strings.decode("") }, 
        new String[] {
          Strings.decode(""), Strings.decode("") }, summaryGroup.tableTwo, false, 
        true, false, "");

    summaryGroup.pdfCreator.addTable(new float[] { 9.0F, 2.0F }, new String[] {
          Strings.decode(""), Strings.decode("") }, 
        new String[] {
          Strings.decode(""), Strings.decode("") }, summaryGroup.tableThree, false, 
        true, false, "");

    summaryGroup.pdfCreator.addTable(new float[] { 9.0F, 2.0F }, new String[] {
          Strings.decode(""), Strings.decode("") }, 
        new String[] {
          Strings.decode(""), Strings.decode("") }, summaryGroup.tableFour, false, 
        true, false, "");

    summaryGroup.pdfCreator.addTable(new float[] { 9.0F, 2.0F }, new String[] {
          Strings.decode(""), Strings.decode("") }, 
        new String[] {
          Strings.decode(""), Strings.decode("") }, summaryGroup.tableFive, false, 
        true, false, "");

    summaryGroup.pdfCreator.addTable(new float[] { 9.0F, 2.0F }, new String[] {
          Strings.decode(""), Strings.decode("") }, 
        new String[] {
          Strings.decode(""), Strings.decode("") }, summaryGroup.tableSix, false, 
        true, false, "");

    // Follows the create, add, close, view order that both PDF exports use.
    summaryGroup.pdfCreator.closeDocument();
    summaryGroup.pdfCreator.viewDocument();
  }
  
  public ExportBenefitPdfClickListener(BenefitSummGroup group)
  {
    this.summaryGroup = group;
  }
}
