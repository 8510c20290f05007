package com.listeners.name;

import aas2.ayu.AnuityListSra;

import android.view.View;

public class MenuButtonClickListener implements View.OnClickListener {
	public final AnuityListSra sra;

	public MenuButtonClickListener(AnuityListSra sra) {
		this.sra = sra;
	}

	@Override
	public void onClick(View v) {
		if (sra.MenuBar.getVisibility() == View.GONE) {
			sra.MenuBar.setVisibility(View.VISIBLE);
		} else {
			sra.MenuBar.setVisibility(View.GONE);
		}
	}
}
