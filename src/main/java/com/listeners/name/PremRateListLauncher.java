/*
 * Long-click handler that opens PremRateList for the current premium inputs. It hides the keyboard
 * and reads the inputs into the fragment. It then passes the fragment's db, a fixed decoded value,
 * the plan name and the rate index as text.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.PremRateList;

import android.content.Intent;
import android.view.View;

public class PremRateListLauncher implements View.OnLongClickListener {

	public final PremCalFragment fragment;

	public PremRateListLauncher(PremCalFragment premCalFragment) {
		this.fragment = premCalFragment;
	}

	@Override
	public boolean onLongClick(View v)
	{

		PremCalFragment.hideKeyboard(fragment);
		fragment.readInputs();

		Intent intent = new Intent(fragment, PremRateList.class);
		intent.putExtra(StringDecoder.decode(""), fragment.db);
		intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		intent.putExtra(StringDecoder.decode(""), fragment.planName);
		intent.putExtra(StringDecoder.decode(""), Integer.toString(fragment.rateIndex));
		fragment.startActivity(intent);
		return true;
	}

}
