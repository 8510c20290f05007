/*
 * FilenameFilter that accepts a name only when the whole name matches a decoded regular
 * expression. The directory and the held listener play no part.
 */
package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class RegexFileFilter implements FilenameFilter
{
	public final CreatePdfClickListener3 source;

	public RegexFileFilter(CreatePdfClickListener3 source) {
		this.source = source;
	}

	@Override
	public boolean accept(File dir, String name)
	{
		return (name.matches(StringDecoder.decode("")));
	}

}
