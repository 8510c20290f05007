/*
 * Filename filter that accepts a name only when the entire name matches one looked-up regular
 * expression. The directory argument is not consulted.
 */
package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class RegexFileFilter2 implements FilenameFilter {

    public final BloodListSaveClickListener source;

    public RegexFileFilter2(BloodListSaveClickListener source) {
        this.source = source;
    }

    @Override
    public boolean accept(File dir, String name) {
        return (name.matches(StringLookup.lookup("")));
    }
}
