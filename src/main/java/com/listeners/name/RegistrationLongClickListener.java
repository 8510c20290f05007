/*
 * On long press, compares the entered registration key with one generated from the request code,
 * and on a match saves a preference and shows a message.
 */
package com.listeners.name;

import aas2.ayu.Registration;

import android.view.View;

public class RegistrationLongClickListener implements View.OnLongClickListener
{
	public final Registration registration;

	public RegistrationLongClickListener(Registration registration) {
		this.registration = registration;
	}

	@Override
	public boolean onLongClick(View v) {
		CodeGenerator k = new CodeGenerator();
		String d = registration.requestCodeView.getText().toString();
		// Everything from index 19 of the displayed request code goes to the generator, so a
		// request code shorter than 19 characters throws here.
		String d2 = d.substring(19);
		String p = k.generate(d2);
		// Get the key entered.
		String s = registration.keyInput.getText().toString();
		// First trim surrounding whitespace.
		String sl = s.trim();
		// After trimming, each occurrence of one decoded string is removed before the comparison;
		// the long press is consumed whether or not the key matches.
		String s2 = sl.replace(StringLookup.decode(""), "");
		if (s2.equals(p)) {
			Registration.savePreference(registration, StringLookup.decode(""), StringLookup.decode(""));
			Registration.showMessage(registration, StringLookup.decode(""));
		}
		return true;
	}
}
