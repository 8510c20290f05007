/*
 * Exports the group premium table to a PDF in the calculator's export directory, then opens it.
 * The handler creates the document and adds a title, a six-column table of the calculator's rows
 * and a closing title.
 */
package com.listeners.name;

import aas2.ayu.GroupPremCal;

import android.view.View;

import java.io.File;

public class GroupPremCalExporter implements View.OnClickListener{

	public final GroupPremCal cal;

	public GroupPremCalExporter(GroupPremCal groupPremCal) {
		this.cal = groupPremCal;
	}

	@Override
	public void onClick(View v)
	{

		String folder = cal.exportDir;
		String fileName = StringDecoder.decode("");

		File dir = new File(cal.exportDir);
		dir.listFiles(new GroupPremCalFileFilter(this));
		
		cal.pdfWriter.createDocument(
				folder, fileName, "");
		
		   try {
		    	
				cal.pdfWriter.addTitle(StringDecoder.decode(""), StringDecoder.decode(""),
						StringDecoder.decode(""), true);

				// Widths are relative: the first column gets 4 of 29 parts and the other five get
				// 5 each. Headers and alignments must keep the same six entries.
				float columnWidths[] = { (float) 4, (float) 5, (float) 5, (float) 5, (float) 5,
						(float) 5 };

				String[] headers = new String[] { StringDecoder.decode(""),
						StringDecoder.decode(""),
						StringDecoder.decode(""),
						StringDecoder.decode(""),
						StringDecoder.decode(""),
						StringDecoder.decode("") };

				String[] alignments =  new String[] { StringDecoder.decode(""), StringDecoder.decode(""),
						StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") };
				
				
			
				cal.pdfWriter.addTable(columnWidths, headers,alignments,
						cal.tableRows, false,false,true,"");

				cal.pdfWriter.addTitle(StringDecoder.decode(""),
						StringDecoder.decode(""), StringDecoder.decode(""), false);
		    
		    } catch (Exception e) {
		      // Errors while adding content are shown as a message, but the document is still
		      // closed and viewed below.
		      GroupPremCal.showMessageFor(cal, e.toString());
		    }  
		   
		   
			
		   cal.pdfWriter.closeDocument();
		   cal.pdfWriter.viewDocument();

	}

}
