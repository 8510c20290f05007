/*
 * Filename filter that accepts a name only when the whole name matches one looked-up regular
 * expression. The directory argument is ignored.
 */
package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class PatternFileFilter2 implements FilenameFilter {

    public final FileFilterConfig source;

    public PatternFileFilter2(FileFilterConfig source) {
        this.source = source;
    }

    @Override
    public boolean accept(File dir, String name) {
        return (name.matches(StringLookup.lookup("")));
    }
}
