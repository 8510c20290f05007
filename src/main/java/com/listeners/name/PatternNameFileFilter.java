/*
 * Filename filter that accepts a name only when the entire name matches a single looked-up regular
 * expression. The directory argument plays no part.
 */
package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class PatternNameFileFilter implements FilenameFilter {

    public final FileFilterSource2 source;

    public PatternNameFileFilter(FileFilterSource2 source) {
        this.source = source;
    }

    @Override
    public boolean accept(File dir, String name) {
        return (name.matches(StringLookup.lookup("")));
    }
}
