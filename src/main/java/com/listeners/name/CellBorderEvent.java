/*
 * Draws custom cell borders for iText PDF tables: after a cell is laid out, each side with a
 * non-null style has that style applied and a single line stroked along the matching edge of the
 * cell's rectangle. Sides with a null style are left undrawn, so callers can border only some
 * edges. Each side is drawn inside its own saveState/restoreState pair, so one side's line
 * settings do not carry over to the next side or to later content on the canvas.
 */
package com.listeners.name;

import aas2.ayu.CreatePdfFile;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;

public class CellBorderEvent implements PdfPCellEvent {

	public PdfLineStyle leftBorder;
	public PdfLineStyle rightBorder;
	public PdfLineStyle topBorder;
	public PdfLineStyle bottomBorder;

	public final CreatePdfFile pdf;

	public CellBorderEvent(CreatePdfFile pdf, PdfLineStyle left, PdfLineStyle right,
			PdfLineStyle top, PdfLineStyle bottom) {
		this.pdf = pdf;
		leftBorder = left;
		rightBorder = right;
		topBorder = top;
		bottomBorder = bottom;
	}

	@Override
	public void cellLayout(PdfPCell cell, Rectangle position, PdfContentByte[] canvases) {

		// Borders go on the table's line canvas rather than the cell's background or text canvas.
		PdfContentByte cb = canvases[PdfPTable.LINECANVAS];

		if (topBorder != null) {
			cb.saveState();
			topBorder.applyTo(cb);
			cb.moveTo(position.getRight(), position.getTop());
			cb.lineTo(position.getLeft(), position.getTop());
			cb.stroke();
			cb.restoreState();
		}

		if (bottomBorder != null) {
			cb.saveState();
			bottomBorder.applyTo(cb);
			cb.moveTo(position.getRight(), position.getBottom());
			cb.lineTo(position.getLeft(), position.getBottom());
			cb.stroke();
			cb.restoreState();
		}

		if (rightBorder != null) {
			cb.saveState();
			rightBorder.applyTo(cb);
			cb.moveTo(position.getRight(), position.getTop());
			cb.lineTo(position.getRight(), position.getBottom());
			cb.stroke();
			cb.restoreState();
		}

		if (leftBorder != null) {
			cb.saveState();
			leftBorder.applyTo(cb);
			cb.moveTo(position.getLeft(), position.getTop());
			cb.lineTo(position.getLeft(), position.getBottom());
			cb.stroke();
			cb.restoreState();
		}

	}

}
