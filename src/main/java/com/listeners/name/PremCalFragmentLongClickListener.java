package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.PremRateList;

import android.content.Intent;
import android.view.View;

public class PremCalFragmentLongClickListener implements View.OnLongClickListener {
	
	public PremCalFragmentLongClickListener(final PremCalFragment f){
		this.fragment = f;
	}
	
	@Override
	public boolean onLongClick(View v) {
		PremCalFragment.saveInputs(fragment);
		fragment.readInputs();
		final Intent s = new Intent(this.fragment, PremRateList.class);
		s.putExtra(StringLookup.get(""), this.fragment.planCode+
				StringLookup.get("")+ PremCalFragment.getSelectionText(this.fragment));
		s.putExtra(StringLookup.get(""), StringLookup.get(""));
		s.putExtra(StringLookup.get(""),this.fragment.planName );
		s.putExtra(StringLookup.get(""), Integer.toString(this.fragment.paymentMode));
		
		this.fragment.startActivity(s);
		return true;
	} 
	
	public final PremCalFragment fragment;
}
