package com.listeners.name;

import aas2.ayu.PremCalFragment;

import android.widget.CompoundButton;

/**
 * Applies the checked option when a button becomes checked and always
 * recalculates afterwards.
 */
public class UpdateOnCheckListener implements CompoundButton.OnCheckedChangeListener{

	public final PremCalFragment fragment;

	public UpdateOnCheckListener(PremCalFragment frag) {
		fragment = frag;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked)
			PremCalFragment.readInputs(fragment);
		PremCalFragment.updatePremium(fragment);
	}

}
