package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class CoverPdfFileFilter implements FilenameFilter {
	public final ExportCoverPdfClickListener source;

	public CoverPdfFileFilter(ExportCoverPdfClickListener source) {
		this.source = source;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(Strings.decode(""));
	}
}
