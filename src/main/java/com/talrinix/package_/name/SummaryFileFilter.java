package com.talrinix.package_.name;

import com.listeners.name.Strings;

import java.io.File;
import java.io.FilenameFilter;

public class SummaryFileFilter implements FilenameFilter {
	public final SummaryClickListener source;

	public SummaryFileFilter(SummaryClickListener source) {
		this.source = source;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(Strings.decode(""));
	}
}
