/*
 * On click, builds an intent from an action string and a URI parsed from another string, both
 * taken from StringLookup, and starts it from ContactDoctList2.
 */
package com.listeners.name;

import aas2.ayu.ContactDoctList2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class ContactDoctorListener implements View.OnClickListener {
	public final ContactDoctList2 list;

	public ContactDoctorListener(ContactDoctList2 list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		String url = StringLookup.get("");
		Intent i = new Intent(StringLookup.get(""), Uri.parse(url));
		list.startActivity(i);
	}
}
