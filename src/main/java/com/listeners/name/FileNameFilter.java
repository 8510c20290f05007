package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class FileNameFilter implements FilenameFilter {
	public final MyCiCareExportClickListener source;

	public FileNameFilter(MyCiCareExportClickListener source) {
		this.source = source;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(StringLookup.decode(""));
	}
}
