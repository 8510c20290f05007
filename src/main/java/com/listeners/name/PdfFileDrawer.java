/*
 * PdfLineStyle implementation holding a CreatePdfFile, whose applyTo leaves the given content
 * canvas unchanged.
 */
package com.listeners.name;

import aas2.ayu.CreatePdfFile;

import com.itextpdf.text.pdf.PdfContentByte;

public class PdfFileDrawer implements PdfLineStyle
{
	public final CreatePdfFile file;
	public PdfFileDrawer(CreatePdfFile file) {
		this.file = file;
	}
	@Override
	public void applyTo(PdfContentByte canvas) {
	}
	
	
}
