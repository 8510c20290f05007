/*
 * Filename filter that accepts a name when the whole name matches patterns[index] followed by a
 * looked-up suffix, read as a regular expression.
 */
package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class IndexedPatternFileFilter implements FilenameFilter{

    public final StartupChecker owner;
    public final String[] patterns;
    public final int index;

    public IndexedPatternFileFilter(StartupChecker owner, String[] patterns, int index) {
        this.owner = owner;
        this.patterns = patterns;
        this.index = index;
    }

    @Override
    public boolean accept(File dir, String name) {
        // index must lie within patterns, or accept throws ArrayIndexOutOfBoundsException.
        return (name.matches(patterns[index] + StringLookup.lookup("")));
    }
}
