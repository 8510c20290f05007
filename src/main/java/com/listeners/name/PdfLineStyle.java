package com.listeners.name;

import com.itextpdf.text.pdf.PdfContentByte;

public interface PdfLineStyle {
	void applyTo(PdfContentByte cb);
}
