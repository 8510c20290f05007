package aas2.ayu;

import android.app.Activity;
import android.database.Cursor;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.listeners.name.CellBorderEvent;
import com.listeners.name.CreatePdfFileLineStyle;
import com.listeners.name.DashedLinePdfStyler;
import com.listeners.name.PdfFileDrawer;
import com.listeners.name.Strings;

import java.io.FileOutputStream;
import java.io.IOException;

public class CreatePdfFile {

	public Activity activity;
	public String filePath;
	private Document document;
	private String author = "", creator = "", keywords = "", title = "", subject = "";
	private final Font titleFont = new Font(Font.FontFamily.HELVETICA, 13, Font.BOLD);
	private final Font headerFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD);
	private final Font cellFont = new Font(Font.FontFamily.HELVETICA, 10, Font.NORMAL);

	public CreatePdfFile(Activity activity) {
		this.activity = activity;
	}

	public void setMetadata(String author, String creator, String keywords) {
		this.author = author;
		this.creator = creator;
		this.keywords = keywords;
	}

	public void setTitleInfo(String title, String subject) {
		this.title = title;
		this.subject = subject;
	}

	/** Starts a new A4 document written to folder + fileName + the pdf extension. */
	public void createDocument(String folder, String fileName, String header) {
		filePath = folder + fileName + Strings.decode("");
		document = new Document(PageSize.A4, 36, 36, 36, 36);
		try {
			PdfWriter.getInstance(document, new FileOutputStream(filePath));
		} catch (IOException | DocumentException e) {
			throw new RuntimeException(e);
		}
		document.addAuthor(author);
		document.addCreator(creator);
		document.addKeywords(keywords);
		document.addTitle(title);
		document.addSubject(subject);
		document.open();
		if (!header.equals("")) {
			add(line(header, titleFont));
		}
	}

	public void addTitle(String text, String line2, String line3, boolean bold) {
		add(line(text, bold ? titleFont : cellFont));
		if (!line2.equals("")) {
			add(line(line2, cellFont));
		}
		if (!line3.equals("")) {
			add(line(line3, cellFont));
		}
	}

	/** One row per cursor row; a last header or cell spans the columns left over. */
	public void addTable(float[] widths, String[] headers, String[] alignments, Cursor rows,
			boolean boldLastRow, boolean boldFirstRow, boolean showHeader, String note) {
		PdfPTable table = new PdfPTable(widths);
		table.setWidthPercentage(100);
		table.setSpacingBefore(6);
		if (showHeader) {
			for (int i = 0; i < headers.length && i < widths.length; i++) {
				PdfPCell cell = cell(headers[i], headerFont, Element.ALIGN_CENTER);
				cell.setBackgroundColor(BaseColor.LIGHT_GRAY);
				cell.setCellEvent(new CellBorderEvent(this, null, null, new PdfFileDrawer(this), new PdfFileDrawer(this)));
				span(cell, i, Math.min(headers.length, widths.length), widths.length);
				table.addCell(cell);
			}
			table.setHeaderRows(1);
		}
		int last = rows.getCount() - 1;
		int columns = Math.min(widths.length, rows.getColumnCount());
		for (rows.moveToFirst(); !rows.isAfterLast(); rows.moveToNext()) {
			boolean bold = (boldFirstRow && rows.getPosition() == 0) || (boldLastRow && rows.getPosition() == last);
			for (int i = 0; i < columns; i++) {
				boolean right = i < alignments.length && alignments[i].equals(Strings.decode(""));
				PdfPCell cell = cell(rows.getString(i), bold ? headerFont : cellFont, right ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT);
				cell.setCellEvent(new CellBorderEvent(this, null, null, null,
						bold ? new CreatePdfFileLineStyle(this) : new DashedLinePdfStyler(this)));
				span(cell, i, columns, widths.length);
				table.addCell(cell);
			}
		}
		add(table);
		if (!note.equals("")) {
			add(line(note, cellFont));
		}
	}

	public void closeDocument() {
		document.close();
	}

	/** Opens the written file in another app. */
	public void viewDocument() {
		new ShowFileInOtherApps(activity).shareFile(filePath);
	}

	private Paragraph line(String text, Font font) {
		Paragraph paragraph = new Paragraph(text, font);
		paragraph.setSpacingAfter(4);
		return paragraph;
	}

	private PdfPCell cell(String text, Font font, int align) {
		PdfPCell cell = new PdfPCell(new Phrase(text, font));
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setHorizontalAlignment(align);
		cell.setPadding(3);
		return cell;
	}

	private static void span(PdfPCell cell, int index, int count, int columns) {
		if (index == count - 1) {
			cell.setColspan(columns - index);
		}
	}

	private void add(Element element) {
		try {
			document.add(element);
		} catch (DocumentException e) {
			throw new RuntimeException(e);
		}
	}
}
