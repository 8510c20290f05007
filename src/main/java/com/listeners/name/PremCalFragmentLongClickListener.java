/*
 * On a long click, this listener hides the keyboard and reads the fragment's inputs. It then opens
 * PremRateList with the plan code and selection text, the plan name and the payment mode as
 * extras.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;
import aas2.ayu.PremRateList;

import android.content.Intent;
import android.view.View;

public class PremCalFragmentLongClickListener implements View.OnLongClickListener {
	
	public PremCalFragmentLongClickListener(final PremCalFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public boolean onLongClick(View v) {
		PremCalFragment.hideKeyboard(fragment);
		// The inputs are read before the extras are built, so any field that readInputs updates is
		// current in the Intent.
		fragment.readInputs();
		final Intent intent = new Intent(this.fragment, PremRateList.class);
		intent.putExtra(StringLookup.get(""), this.fragment.planCode+
				StringLookup.get("")+ PremCalFragment.getSelectionText(this.fragment));
		intent.putExtra(StringLookup.get(""), StringLookup.get(""));
		intent.putExtra(StringLookup.get(""),this.fragment.planName );
		// The payment mode is sent as decimal text, so 12 becomes "12".
		intent.putExtra(StringLookup.get(""), Integer.toString(this.fragment.paymentMode));
		
		this.fragment.startActivity(intent);
		// Returning true consumes the long press, so it is not handled further.
		return true;
	} 
	
	public final PremCalFragment fragment;
}
