/*
 * Filters the add-on list again on every edit of the watched text; the before and after callbacks
 * do nothing.
 */
package com.listeners.name;

import aas2.ayu.AddonList;

import android.text.Editable;
import android.text.TextWatcher;

public class AddonListTextWatcher2 implements TextWatcher
{
	public final AddonList list;

	public AddonListTextWatcher2(AddonList list) {
		this.list = list;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The filter runs on each change, so every typed or deleted character triggers a new
		// filter call.
		AddonList.filterList(list);
	}
}
