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

		PremCalFragment.saveInputs(fragment);
		fragment.readInputs();

		Intent niceOpen = new Intent(fragment, PremRateList.class);
		niceOpen.putExtra(StringDecoder.decode(""), fragment.db);
		niceOpen.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
		niceOpen.putExtra(StringDecoder.decode(""), fragment.planName);
		niceOpen.putExtra(StringDecoder.decode(""), Integer.toString(fragment.rateIndex));
		fragment.startActivity(niceOpen);
		return true;
	}

}
