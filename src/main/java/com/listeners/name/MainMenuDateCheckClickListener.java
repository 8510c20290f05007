/*
 * Compares an entered unlock code with one derived from the device code and today's formatted
 * date, and unlocks and finishes the menu on a match.
 */
package com.listeners.name;

import aas2.ayu.MainMenu;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainMenuDateCheckClickListener implements View.OnClickListener
{
	public final MainMenu menu;

	public MainMenuDateCheckClickListener(MainMenu menu)
	{
		this.menu = menu;
	}

	@Override
	public void onClick(View v)
	{
		Calendar cal = Calendar.getInstance();

		SimpleDateFormat sdf = new SimpleDateFormat(StringLookup.decode(""));
		String shortDate = sdf.format(cal.getTime());
		CodeGenerator codeGen = new CodeGenerator();
		String key = codeGen.generate(menu.deviceCode);
		// Characters 7 to 14 of the generated key are parsed as a number and added to the date
		// parsed as a number; the decimal text of the sum is the expected code. This throws if the
		// key is shorter than 15 characters or those characters are not digits.
		long keyStart = Long.parseLong(key.substring(7, 15));
		long sDate = Long.parseLong(shortDate);
		Long totalLong = keyStart + sDate;
		String s = Long.toString(totalLong);


		String enteredKey = menu.unlockCodeInput.getText().toString();


		if (enteredKey.equals(s))
		{
			MainMenu.unlock(menu);
			menu.finish();
		}

		// The input is cleared whether or not the code matched.
		menu.unlockCodeInput.setText("");
	}
}
