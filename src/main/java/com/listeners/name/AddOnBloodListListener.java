/*
 * Click handler that opens the BloodList screen from the AddOnMenuOld activity, which serves as
 * both the intent's context and the activity that launches it.
 */
package com.listeners.name;

import aas2.ayu.AddOnMenuOld;
import aas2.ayu.BloodList;

import android.content.Intent;
import android.view.View;

public class AddOnBloodListListener implements View.OnClickListener {
	public final AddOnMenuOld addOnMenu;

	public AddOnBloodListListener(AddOnMenuOld addOnMenu) {
		this.addOnMenu = addOnMenu;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(addOnMenu, BloodList.class);
		addOnMenu.startActivity(i);
	}
}
