/*
 * FilenameFilter that accepts a file when its name matches a regular expression from StringLookup;
 * the directory argument plays no part.
 */
package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class FileNameMatchFilter implements FilenameFilter {
    public final CreatePdfClickListener2 host;

    public FileNameMatchFilter(CreatePdfClickListener2 host) {
        this.host = host;
    }

    @Override
    public boolean accept(File dir, String name) {
        // String.matches needs the whole name to match, not just a substring, and it compiles the
        // pattern on each call.
        return name.matches(StringLookup.get(""));
    }
}
