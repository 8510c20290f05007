/*
 * Accepts a file name only when the whole name matches the pattern chosen by index from the given
 * array with a fixed suffix appended, since String.matches requires a full match.
 */
package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class PatternFileFilter implements FilenameFilter {
	public final StartupChecker owner;
	public final String[] patterns;
	public final int index;
	
	public PatternFileFilter(StartupChecker owner,String[] paterns,int index){
		this.owner=owner;
		this.patterns=paterns;
		this.index=index;
	}

	@Override
	public boolean accept(File dir, String filename) {
		return filename.matches(patterns[index] + Strings.h(""));
	}
}
