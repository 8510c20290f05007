/*
 * Filename filter that accepts a file when its name matches a looked-up regular expression. The
 * directory argument is ignored.
 */
package com.listeners.name;

import aas2.ayu.TakeScreenShot;

import java.io.File;
import java.io.FilenameFilter;

public class RegexFilenameFilter implements FilenameFilter
 {
	public RegexFilenameFilter (final TakeScreenShot owner){
		this.owner = owner;
	}
	
	@Override
	public boolean accept ( final File dir, final String filename)  
	{
	      // String.matches requires the whole filename to match, so a pattern matching only part
	      // of the name is rejected.
	      return filename .matches(StringLookup.get(""));
	}

	public final TakeScreenShot owner;
}
