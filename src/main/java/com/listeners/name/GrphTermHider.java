/*
 * Click handler that hides the term graph's menu panel first and then asks GrphTerm to share the
 * screen.
 */
package com.listeners.name;

import aas2.ayu.GrphTerm;

import android.view.View;

public class GrphTermHider implements View.OnClickListener
{
	public final GrphTerm term;

	public GrphTermHider(GrphTerm grphTerm) {
		term = grphTerm;
	}

	@Override
	public void onClick(View v) {
		term.menuPanel.setVisibility(View.GONE);
		GrphTerm.shareScreen(term);
	}

}
