/*
 * Accepts a file only when its entire name matches one fixed regular expression; neither the held
 * listener nor the directory affects the result.
 */
package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class SourceFileFilter implements FilenameFilter {
	public final CreatePdfClickListener source;
    public SourceFileFilter(CreatePdfClickListener source) {
      this.source = source;
    }

    @Override
    public boolean accept(File dir, String name) {
      return name.matches(Strings.h(""));
    }
  }
