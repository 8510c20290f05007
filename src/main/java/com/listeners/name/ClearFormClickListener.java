/*
 * Clears the input form of a shared PremCalFragment when a Button is clicked, choosing what to
 * clear by comparing the button's label with a series of looked-up strings. onClick first hides
 * the result panel, then tests the label against each string in turn. A matching block calls
 * resetResults, moves each affected spinner to the index positionOf finds for a looked-up value,
 * sets text fields from looked-up strings, sets formCleared and switches the tab host to its
 * second tab. The blocks fall into four groups that differ only in which widgets they reset.
 */
package com.listeners.name;

import aas2.ayu.PremCalFragment;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

/**
 * Resets the fragment's input fields according to the label of the clicked
 * button and then switches to the second tab.
 */
public class ClearFormClickListener implements View.OnClickListener{

	/**
	 * The fragment whose public widgets and option lists every click reads and writes; it is
	 * final, so one listener stays bound to one fragment for its whole lifetime.
	 */
	public final PremCalFragment fragment;

	/**
	 * Stores the reference without a null check, so a null fragment fails only later, when onClick
	 * first touches resultPanel.
	 */
	public ClearFormClickListener(PremCalFragment frag) {
		fragment = frag;
	}

	/**
	 * The clicked view is cast to Button before each label test, so this listener must only be
	 * registered on Button views or their subclasses; any other view throws ClassCastException at
	 * the first test.
	 */
	@Override
	public void onClick(View view) {
		// Runs on every click, before any label test, so the result panel is hidden even when no
		// block matches and stays hidden in that case.
		fragment.resultPanel.setVisibility(View.GONE);
		// The tests are separate ifs, not else-ifs, and each one reads the label again with an
		// exact, case-sensitive equals; every block whose looked-up string equals the label runs,
		// in source order, so a label that matches several strings gets each of those resets.
		if(((Button)view).getText().toString().equals(Strings.lookup("")))
		{
			// Results are reset before any input widget changes, so the cleared result state is
			// already in place when the spinners and text fields take their new values.
			PremCalFragment.resetResults(fragment);
			// positionOf turns a looked-up option value into an index within baseOptions, and the
			// spinner selects by that index rather than by matching text itself.
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.sexSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.sexOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));	
			fragment.detailInput.setText(Strings.lookup(""));
			fragment.extraInput.setText(Strings.lookup(""));

			fragment.ageSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.ageOptions,Strings.lookup("")));
			fragment.endSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.endOptions,Strings.lookup("")));

			fragment.periodSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.periodOptions,Strings.lookup("")));
			fragment.valueInput.setText(Strings.lookup(""));
			fragment.noteInput.setText(Strings.lookup(""));		
			// Set only after every widget in the block has been reset and before the tab switch,
			// so the flag is already true when the second tab is shown.
			fragment.formCleared = true;						
			// TabHost numbers its tabs from zero, so index 1 selects the second tab.
			fragment.tabHost.setCurrentTab(1);
		}
		// Performs the same resets as the block above, but for a different looked-up label.
		if(((Button)view).getText().toString().equals(Strings.lookup("")))
		{
			PremCalFragment.resetResults(fragment);
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.sexSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.sexOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));	
			fragment.detailInput.setText(Strings.lookup(""));
			fragment.extraInput.setText(Strings.lookup(""));
			fragment.ageSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.ageOptions,Strings.lookup("")));
			fragment.endSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.endOptions,Strings.lookup("")));
			fragment.periodSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.periodOptions,Strings.lookup("")));
			fragment.valueInput.setText(Strings.lookup(""));
			fragment.noteInput.setText(Strings.lookup(""));			
			fragment.formCleared = true;
			fragment.tabHost.setCurrentTab(1);
		}

		// Like the first two blocks, but this pair also clears incomeInput, and does it before the
		// spinners are reset.
		if(((Button)view).getText().toString().equals(Strings.lookup("")))
		{
			PremCalFragment.resetResults(fragment);
			fragment.incomeInput.setText(Strings.lookup(""));
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.sexSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.sexOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));	
			fragment.detailInput.setText(Strings.lookup(""));
			fragment.extraInput.setText(Strings.lookup(""));
			fragment.ageSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.ageOptions,Strings.lookup("")));
			fragment.endSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.endOptions,Strings.lookup("")));
			fragment.periodSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.periodOptions,Strings.lookup("")));
			fragment.valueInput.setText(Strings.lookup(""));
			fragment.noteInput.setText(Strings.lookup(""));			
			fragment.formCleared = true;
			fragment.tabHost.setCurrentTab(1);
		}

		if((((Button)view).getText().toString().equals(Strings.lookup(""))))
		{
			PremCalFragment.resetResults(fragment);
			fragment.incomeInput.setText(Strings.lookup(""));
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.sexSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.sexOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));	
			fragment.detailInput.setText(Strings.lookup(""));
			fragment.extraInput.setText(Strings.lookup(""));
			fragment.ageSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.ageOptions,Strings.lookup("")));
			fragment.endSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.endOptions,Strings.lookup("")));
			fragment.periodSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.periodOptions,Strings.lookup("")));
			fragment.valueInput.setText(Strings.lookup(""));
			fragment.noteInput.setText(Strings.lookup(""));			
			fragment.formCleared = true;
			fragment.tabHost.setCurrentTab(1);
		}

		// Starts a group of four blocks that reset the limit, break, type, reason and status
		// widgets and the default option, instead of the detail, extra, period, value and note
		// fields that the earlier blocks clear.
		if(((Button)view).getText().toString().equals(Strings.lookup("")))
		{
			PremCalFragment.resetResults(fragment);
			// limitSpinner is reset only when entryCount is above 15: with 15 entries it keeps its
			// current selection, while with 16 it is moved to the looked-up position.
			if (fragment.entryCount > 15) {
				fragment.limitSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.limitOptions,Strings.lookup("")));
			}
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.breakSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.breakOptions,Strings.lookup("")));
			fragment.typeSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.typeOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));
			fragment.reasonSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.reasonOptions,Strings.lookup("")));
			fragment.breakInput.setText(Strings.lookup(""));
			fragment.ageSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.ageOptions,Strings.lookup("")));
			fragment.endSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.endOptions,Strings.lookup("")));
			fragment.statusSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.statusOptions,Strings.lookup("")));
			// setChecked(true) fires the button's OnCheckedChangeListener only if the button was
			// unchecked before. If that listener is an UpdateOnCheckListener, it reads the inputs
			// and recalculates the premium in the middle of this reset, before formCleared is set.
			fragment.defaultOption.setChecked(true);
			fragment.formCleared = true;						
			fragment.tabHost.setCurrentTab(1);
		}

		if((((Button)view).getText().toString().equals(Strings.lookup(""))))
		{
			PremCalFragment.resetResults(fragment);
			if (fragment.entryCount > 15) {
				fragment.limitSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.limitOptions,Strings.lookup("")));
			}
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.breakSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.breakOptions,Strings.lookup("")));
			fragment.typeSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.typeOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));
			fragment.reasonSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.reasonOptions,Strings.lookup("")));
			fragment.breakInput.setText(Strings.lookup(""));
			fragment.ageSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.ageOptions,Strings.lookup("")));
			fragment.endSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.endOptions,Strings.lookup("")));
			fragment.statusSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.statusOptions,Strings.lookup("")));
			fragment.defaultOption.setChecked(true);
			fragment.formCleared = true;						
			fragment.tabHost.setCurrentTab(1);
		}

		if((((Button)view).getText().toString().equals(Strings.lookup(""))))
		{
			PremCalFragment.resetResults(fragment);
			if (fragment.entryCount > 15) {
				fragment.limitSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.limitOptions,Strings.lookup("")));
			}
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.breakSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.breakOptions,Strings.lookup("")));
			fragment.typeSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.typeOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));
			fragment.reasonSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.reasonOptions,Strings.lookup("")));
			fragment.breakInput.setText(Strings.lookup(""));
			fragment.ageSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.ageOptions,Strings.lookup("")));
			fragment.endSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.endOptions,Strings.lookup("")));
			fragment.statusSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.statusOptions,Strings.lookup("")));
			fragment.defaultOption.setChecked(true);
			fragment.formCleared = true;						
			fragment.tabHost.setCurrentTab(1);
		}

		if((((Button)view).getText().toString().equals(Strings.lookup(""))))
		{
			PremCalFragment.resetResults(fragment);
			if (fragment.entryCount > 15) {
				fragment.limitSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.limitOptions,Strings.lookup("")));
			}
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.breakSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.breakOptions,Strings.lookup("")));
			fragment.typeSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.typeOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));
			fragment.reasonSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.reasonOptions,Strings.lookup("")));
			fragment.breakInput.setText(Strings.lookup(""));
			fragment.ageSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.ageOptions,Strings.lookup("")));
			fragment.endSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.endOptions,Strings.lookup("")));
			fragment.statusSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.statusOptions,Strings.lookup("")));
			fragment.defaultOption.setChecked(true);
			fragment.formCleared = true;						
			fragment.tabHost.setCurrentTab(1);
		}

		// Starts the last eight blocks, which reset only the base spinner and the base input
		// before setting formCleared and switching tab; every other field keeps whatever value it
		// had.
		if((((Button)view).getText().toString().equals(Strings.lookup(""))))
		{
			PremCalFragment.resetResults(fragment);
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));
			fragment.formCleared = true;						
			fragment.tabHost.setCurrentTab(1);
		}

		if((((Button)view).getText().toString().equals(Strings.lookup(""))))
		{
			PremCalFragment.resetResults(fragment);
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));
			fragment.formCleared = true;						
			fragment.tabHost.setCurrentTab(1);
		}

		if((((Button)view).getText().toString().equals(Strings.lookup(""))))
		{
			PremCalFragment.resetResults(fragment);
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));
			fragment.formCleared = true;						
			fragment.tabHost.setCurrentTab(1);
		}

		if((((Button)view).getText().toString().equals(Strings.lookup(""))))
		{
			PremCalFragment.resetResults(fragment);
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));
			fragment.formCleared = true;						
			fragment.tabHost.setCurrentTab(1);
		}

		if((((Button)view).getText().toString().equals(Strings.lookup(""))))
		{
			PremCalFragment.resetResults(fragment);
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));
			fragment.formCleared = true;						
			fragment.tabHost.setCurrentTab(1);
		}

		if((((Button)view).getText().toString().equals(Strings.lookup(""))))
		{
			PremCalFragment.resetResults(fragment);
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));
			fragment.formCleared = true;						
			fragment.tabHost.setCurrentTab(1);
		}

		if((((Button)view).getText().toString().equals(Strings.lookup(""))))
		{
			PremCalFragment.resetResults(fragment);
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));
			fragment.formCleared = true;						
			fragment.tabHost.setCurrentTab(1);
		}

		// This is the last label test; if none of the looked-up strings equals the label, the
		// click has no effect beyond hiding the result panel.
		if((((Button)view).getText().toString().equals(Strings.lookup(""))))
		{
			PremCalFragment.resetResults(fragment);
			fragment.baseSpinner.setSelection(PremCalFragment.positionOf(fragment, fragment.baseOptions,Strings.lookup("")));
			fragment.baseInput.setText(Strings.lookup(""));	
			fragment.formCleared = true;						
			fragment.tabHost.setCurrentTab(1);
		}
	}

}
