/*
 * Accepts a file only when its whole name matches one fixed regular expression; the directory
 * argument does not affect the result.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;

import java.io.File;
import java.io.FilenameFilter;

public class PremFileFilter implements FilenameFilter {
	public final PremCalFragment fragment;
    public PremFileFilter(PremCalFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public boolean accept(File dir, String name) {
      return name.matches(Strings.h(""));
    }
  }
