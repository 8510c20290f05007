/*
 * On click, hides the screen's options panel and then passes the screen to GrphMP1.shareScreen, so
 * the panel is already gone when sharing starts.
 */
package com.listeners.name;

import aas2.ayu.GrphMP1;

import android.view.View;

public class GrphMP1ClickListener implements View.OnClickListener{

	
	public final GrphMP1 screen;
	public GrphMP1ClickListener(GrphMP1 screen) {
		this.screen=screen;
	}


    @Override
    public void onClick(View v) {

        screen.optionsPanel.setVisibility(View.GONE);

        GrphMP1.shareScreen(screen);

    }

	
}
