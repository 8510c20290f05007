/*
 * Recomputes the fragment's premium whenever a spinner selection changes, reading the inputs first
 * so that updatePremium works on the newly chosen values.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;

import android.view.View;
import android.widget.AdapterView;

public class PremCalSpinnerListener implements AdapterView.OnItemSelectedListener
{

	public final PremCalFragment fragment;

    public PremCalSpinnerListener(PremCalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		PremCalFragment.readInputs(fragment);
		PremCalFragment.updatePremium(fragment);
		// Choosing the first item also resets the term spinner to its first entry, after the
		// premium has already been updated.
		if (position == 0) {
            fragment.termSpinner.setSelection(0);
        }
	}

	/**
	 * Nothing happens when the selection is cleared.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
