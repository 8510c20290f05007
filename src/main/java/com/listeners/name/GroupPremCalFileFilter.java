package com.listeners.name;

import java.io.File;
import java.io.FilenameFilter;

public class GroupPremCalFileFilter implements FilenameFilter {
	public final GroupPremCalExporter source;

	public GroupPremCalFileFilter(GroupPremCalExporter source) {
		this.source = source;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.matches(StringDecoder.decode(""));
	}
}
