package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class BenefitPdfFileFilter implements FilenameFilter {
	public final ExportBenefitPdfClickListener source;

	public BenefitPdfFileFilter(ExportBenefitPdfClickListener source) {
		this.source = source;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(Strings.decode(""));
	}
}
