/*
 * Line style for iText drawing: applyTo sets round caps and a dash pattern on a PdfContentByte,
 * and these apply to the strokes drawn after it.
 */
package com.listeners.name;

import aas2.ayu.CreatePdfFile;

import com.itextpdf.text.pdf.PdfContentByte;

public class CreatePdfFileLineStyle implements PdfLineStyle{

	public CreatePdfFileLineStyle(CreatePdfFile file)

	{
	this.file = file;
	}

	// Round caps with a dashed pattern
	@Override

	public void applyTo(PdfContentByte cb)

	{
		cb.setLineCap(PdfContentByte.LINE_CAP_ROUND) ;

		// The arguments are 0 units on, 4 units off and phase 2. With round caps, each zero-length
		// dash is drawn as a dot, so the line comes out as dots 4 units apart.
		cb.setLineDash(0, 4, 2);
	}

	public final CreatePdfFile file;

}
