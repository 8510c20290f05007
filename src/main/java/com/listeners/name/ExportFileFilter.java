package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class ExportFileFilter implements FilenameFilter {
	public final Object source;

	public ExportFileFilter(PremDetailExportListener source) {
		this.source = source;
	}

	public ExportFileFilter(PdfExportClickListener source) {
		this.source = source;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(Strings.decode(""));
	}
}
