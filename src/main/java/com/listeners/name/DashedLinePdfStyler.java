/*
 * Line style for iText drawing that sets a dash pattern of 3 units on and 3 units off on the given
 * content byte.
 */
package com.listeners.name;

import aas2.ayu.CreatePdfFile;

import com.itextpdf.text.pdf.PdfContentByte;

public class DashedLinePdfStyler implements PdfLineStyle {

    public final CreatePdfFile pdfFile;

    public DashedLinePdfStyler(CreatePdfFile pdfFile) {
        this.pdfFile = pdfFile;
    }

    @Override
    public void applyTo(PdfContentByte cb) {
        cb.setLineDash(3f, 3f);
    }
}
