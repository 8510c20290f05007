/*
 * Handles the buttons of the premium calculator fragment. The button's tag string selects which of
 * nine separate if-blocks act. Each block reads the fragment's fields, checks the plan code, and
 * then either shows a message or starts another screen with the inputs as extras. The blocks are
 * separate ifs rather than else-ifs, so the tag is compared against every constant on each click.
 * readInputs fills the shared fields (planCode, gender, age, enteredAmount and the premiums), so
 * blocks that skip it use whatever values those fields last held.
 */
package com.listeners.name;

import aas2.ayu.AnuityListSra;
import aas2.ayu.CoverageAddon;
import aas2.ayu.PremCalFragment;
import aas2.ayu.PremCoverList;
import aas2.ayu.ReturnSumm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class PremCalButtonListener2 implements View.OnClickListener {
	/**
	 * The fragment's fields are read and its static helpers are called; it is also the Context for
	 * every Intent built here.
	 */
	public final PremCalFragment fragment;
	public PremCalButtonListener2(PremCalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Closes any open popup first, whichever button was pressed.
		fragment.popupView.setVisibility(View.GONE);
		
		// Every view wired to this listener must be a Button with a non-null tag; otherwise the
		// cast or getTag().toString() throws.
		Button b = (Button) v;
		if (b.getTag().toString()
				.equals(Strings.decode(""))) {
			// Refreshes the inputs before testing the plan code. One plan code gets a message;
			// codes that differ from a second constant get the info popup instead.
			PremCalFragment.hideKeyboard(fragment);
			fragment.readInputs();
			if (fragment.planCode
					.equals(Strings.decode(""))) {
				PremCalFragment.showMessageFor(fragment, Strings.decode(""));
			} else if (!fragment.planCode
					.equals(Strings.decode(""))) {
				PremCalFragment.showInfo(fragment, "");
			}
		}

		// This tag runs without the invalid-input check used by the later blocks.
		if (b.getTag().toString().equals(Strings.decode(""))){
			
			// Refreshes the fields so that downloadsPdf works from the current values.
			fragment.readInputs();
			PremCalFragment.downloadsPdf(fragment, false);
		}

		// Because && short-circuits, hasInvalidInputFor runs only when the tag matches. If input
		// is invalid, nothing in this block runs.
		if (b.getTag().toString().equals(Strings.decode(""))
				&& PremCalFragment.hasInvalidInputFor(fragment)==false) {

			// These four plan codes go to promptCalculate instead of the summary screen.
			if (fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode
							.equals(Strings.decode(""))) {
				PremCalFragment.promptCalculate(fragment);
			} else {

				// Three more plan codes are refused with a message in the else branch below.
				if (!fragment.planCode
						.equals(Strings.decode(""))
						&& !fragment.planCode.equals(Strings.decode(""))
						&& !fragment.planCode
								.equals(Strings.decode(""))) {
					PremCalFragment.hideKeyboard(fragment);

					
					// Refreshes the fields just before they are copied into the bundle.
					fragment.readInputs();

					Bundle bundle = new Bundle();
					bundle.putString(Strings.decode(""), fragment.planCode);

					// genderCode is derived from gender: one value when gender matches the
					// constant, another for anything else.
					if (fragment.gender
							.equals(Strings.decode(""))) {
						fragment.genderCode = Strings.decode("");
					} else {
						fragment.genderCode = Strings.decode("");
					}

					bundle.putString(Strings.decode(""), fragment.genderCode);
					// Age and policy term are sent as strings, while payment frequency is sent as
					// an int.
					bundle.putString(Strings.decode(""),
							Integer.toString(fragment.age));
					// enteredAmount must parse as a double; an empty or non-numeric entry makes
					// Double.parseDouble throw NumberFormatException.
					bundle.putDouble(Strings.decode(""), Double
							.parseDouble(fragment.enteredAmount));
					bundle.putString(Strings.decode(""),
							Integer.toString(PremCalFragment.getPolicyTerm(fragment)));
					bundle.putInt(Strings.decode(""),
							PremCalFragment.getPaymentFrequency(fragment));
					bundle.putString(Strings.decode(""), fragment.planOption);
					
					// Only one plan code carries the rider premium; all other codes send 0.0 under
					// the same key.
					if (fragment.planCode
							.equals(Strings.decode(""))) {
						bundle.putDouble(Strings.decode(""), fragment.riderPremium);
					} else {
						bundle.putDouble(Strings.decode(""), 0.0);
					}

					bundle.putDouble(Strings.decode(""), fragment.ddPremium);
					bundle.putDouble(Strings.decode(""), fragment.hbPremium);
						
					bundle.putString(Strings.decode(""),
							fragment.occupationType);

					Intent intent_body = new Intent(fragment,
							ReturnSumm.class);
					
					// ReturnSumm receives the whole bundle as its extras.
					intent_body.putExtras(bundle);
					fragment.startActivity(intent_body);

				} else {

					PremCalFragment.showMessageFor(fragment, Strings.decode(""));

				}

			}

		}

		// This tag opens the cover list screen, again only when hasInvalidInputFor reports no
		// invalid input.
		if (b.getTag().toString().equals(Strings.decode(""))
				&& PremCalFragment.hasInvalidInputFor(fragment)==false) {

			if (fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode
							.equals(Strings.decode(""))) {
				PremCalFragment.promptCalculate(fragment);
			} else {

				// genderCode is sent as currently stored; this block does not recompute it from
				// gender.
				fragment.readInputs();

				Intent intent_body = new Intent(fragment,
						PremCoverList.class);
				intent_body.putExtra(Strings.decode(""),
						fragment.enteredAmount);
				intent_body.putExtra(Strings.decode(""), fragment.planCode);
				intent_body.putExtra(Strings.decode(""), fragment.genderCode);
				intent_body.putExtra(Strings.decode(""),
						Integer.toString(fragment.age));
				intent_body.putExtra(Strings.decode(""),
						fragment.paymentTerm);

				intent_body.putExtra(Strings.decode(""),
						fragment.packageType);
				// This extra always carries a fixed constant rather than an input value.
				intent_body.putExtra(Strings.decode(""), Strings.decode(""));
				intent_body.putExtra(Strings.decode(""), fragment.ddPremium);
				intent_body.putExtra(Strings.decode(""), fragment.hbPremium);
				intent_body.putExtra(Strings.decode(""), fragment.occupationType);
				intent_body.putExtra(Strings.decode(""),
						PremCalFragment.getPaymentFrequency(fragment));

				intent_body.putExtra(Strings.decode(""), fragment.planOption);
				
			
				// The occupation check applies only to plan codes outside these three; those three
				// get a message instead.
				if (!fragment.planCode
						.equals(Strings.decode(""))
						&& !fragment.planCode
								.equals(Strings.decode(""))
						&& !fragment.planCode
								.equals(Strings.decode(""))) {

					String[] occTitle;
					// Looks up the spinner's selected text. The spinner needs a selection, because
					// getSelectedItem() returns null without one and toString would then throw.
					occTitle = PremCalFragment.lookupOccupation(fragment,
							fragment.occupationSpinner.getSelectedItem()
									.toString(), Strings.decode(""));

					// The screen opens only if the lookup's first entry differs from the constant
					// and the plan code is not the excluded one.
					if (!occTitle[0]
							.equals(Strings.decode(""))
							&& !fragment.planCode
									.equals(Strings.decode(""))) {
						fragment.startActivity(intent_body);
					} else {

						PremCalFragment.showMessageFor(fragment, Strings.decode(""));

					}

				} else {
					PremCalFragment.showMessageFor(fragment,
							Strings.decode(""));
				}

			}

		}

		// Repeats the previous block's steps for another tag and opens the same cover list screen.
		if (b.getTag().toString()
				.equals(Strings.decode(""))
				&& PremCalFragment.hasInvalidInputFor(fragment)==false) {
			if (fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode
							.equals(Strings.decode(""))) {
				PremCalFragment.promptCalculate(fragment);
			} else {

				fragment.readInputs();

				Intent intent_body = new Intent(fragment,
						PremCoverList.class);
				intent_body.putExtra(Strings.decode(""),
						fragment.enteredAmount);
				intent_body.putExtra(Strings.decode(""), fragment.planCode);
				intent_body.putExtra(Strings.decode(""), fragment.genderCode);
				intent_body.putExtra(Strings.decode(""),
						Integer.toString(fragment.age));
				intent_body.putExtra(Strings.decode(""),
						fragment.paymentTerm);
				intent_body.putExtra(Strings.decode(""),
						fragment.packageType);
				intent_body.putExtra(Strings.decode(""), Strings.decode("")); 
				intent_body.putExtra(Strings.decode(""), fragment.ddPremium);
				intent_body.putExtra(Strings.decode(""), fragment.hbPremium);
				intent_body.putExtra(Strings.decode(""), fragment.occupationType);
				intent_body.putExtra(Strings.decode(""),
						PremCalFragment.getPaymentFrequency(fragment));
				intent_body.putExtra(Strings.decode(""), fragment.planOption);
				
				
				if (!fragment.planCode
						.equals(Strings.decode(""))
						&& !fragment.planCode
								.equals(Strings.decode(""))
						&& !fragment.planCode
								.equals(Strings.decode(""))) {

					String[] occ_title;
					occ_title = PremCalFragment.lookupOccupation(fragment,
							fragment.occupationSpinner
									.getSelectedItem().toString(), Strings.decode(""));
					if (!occ_title[0]
							.equals(Strings.decode(""))
							&& !fragment.planCode
									.equals(Strings.decode(""))) {
						fragment.startActivity(intent_body);
					} else {

						PremCalFragment.showMessageFor(fragment, Strings.decode(""));

					}

				} else {
					PremCalFragment.showMessageFor(fragment,
							Strings.decode(""));
				}

			}

		}

		// Opens the coverage add-on screen without calling readInputs, so it uses the field values
		// already held.
		if (b.getTag().toString()
				.equals(Strings.decode(""))) {

			PremCalFragment.hideKeyboard(fragment);
			
			fragment.genderCode = "";

			// genderCode is set again from gender before it is added as an extra.
			if (fragment.gender
					.equals(Strings.decode(""))) {
				fragment.genderCode = Strings.decode("");
			} else {
				fragment.genderCode = Strings.decode("");
			}
			Intent intent_body = new Intent(fragment, CoverageAddon.class);
			
			intent_body.putExtra(Strings.decode(""), fragment.enteredAmount);
			intent_body.putExtra(Strings.decode(""), fragment.planCode);
			intent_body.putExtra(Strings.decode(""), fragment.genderCode);
			intent_body.putExtra(Strings.decode(""),
					Integer.toString(fragment.age));
			intent_body.putExtra(Strings.decode(""), fragment.paymentTerm);
			intent_body.putExtra(Strings.decode(""), fragment.packageType);
			intent_body.putExtra(Strings.decode(""), Strings.decode(""));
			intent_body.putExtra(Strings.decode(""), fragment.planOption);
			
			// planCode needs at least three characters or substring throws. The four-character
			// prefix is taken only when both three-character checks fail, so planCode then needs
			// four characters. A plan whose prefixes and full code all differ from the constants
			// gets a message.
			if (!fragment.planCode.substring(0, 3).equals(
					Strings.decode(""))
					&& !fragment.planCode.substring(0, 3).equals(
							Strings.decode(""))
					&& !fragment.planCode.substring(0, 4).equals(
							Strings.decode(""))
					&& !fragment.planCode
							.equals(Strings.decode(""))) {
				PremCalFragment.showMessageFor(fragment, Strings.decode(""));
			} else {

				// Among the accepted plans, one exact code still gets a message instead of the
				// screen.
				if (fragment.planCode
						.equals(Strings.decode(""))) {
					PremCalFragment.showMessageFor(fragment, Strings.decode(""));
				}else{
					fragment.startActivity(intent_body);
				}
			}

		}

		// Picks either the annuity list or the coverage add-on screen by plan code, after
		// refreshing the inputs.
		if ((b.getTag().toString())
				.equals(Strings.decode(""))) {

			PremCalFragment.hideKeyboard(fragment);
			fragment.readInputs();

			// A matching three-character prefix routes to the annuity list; planCode needs at
			// least three characters here.
			if (fragment.planCode.substring(0, 3).equals(
					Strings.decode(""))) {

				if (fragment.gender
						.equals(Strings.decode(""))) {
					fragment.genderCode = Strings.decode("");
				} else {
					fragment.genderCode = Strings.decode("");
				}

				Intent intent_body = new Intent(fragment, AnuityListSra.class);
				intent_body.putExtra(Strings.decode(""), fragment.enteredAmount);
				intent_body.putExtra(Strings.decode(""), fragment.planCode);
				intent_body.putExtra(Strings.decode(""), fragment.genderCode);
				intent_body.putExtra(Strings.decode(""),
						Integer.toString(fragment.age));
				intent_body.putExtra(Strings.decode(""), fragment.paymentTerm);
				intent_body.putExtra(Strings.decode(""), fragment.packageType);
				intent_body.putExtra(Strings.decode(""), fragment.planOption);
				// Unlike the add-on branches below, this intent also carries the occupation type.
				intent_body.putExtra(Strings.decode(""), fragment.occupationType);

				fragment.startActivity(intent_body);
			} else if (fragment.planCode.equals(Strings.decode(""))) {

				// Two exact plan codes open the coverage add-on screen, each with the same set of
				// extras.
				PremCalFragment.hideKeyboard(fragment);

				if (fragment.gender
						.equals(Strings.decode(""))) {
					fragment.genderCode = Strings.decode("");
				} else {
					fragment.genderCode = Strings.decode("");
				}

				Intent intent_body = new Intent(fragment, CoverageAddon.class);
				intent_body.putExtra(Strings.decode(""), fragment.enteredAmount);
				intent_body.putExtra(Strings.decode(""), fragment.planCode);
				intent_body.putExtra(Strings.decode(""), fragment.genderCode);
				intent_body.putExtra(Strings.decode(""),
						Integer.toString(fragment.age));
				intent_body.putExtra(Strings.decode(""), fragment.paymentTerm);
				intent_body.putExtra(Strings.decode(""), fragment.packageType);
				intent_body.putExtra(Strings.decode(""), Strings.decode(""));
				intent_body.putExtra(Strings.decode(""), fragment.planOption);

				fragment.startActivity(intent_body);

			} else if (fragment.planCode.equals(Strings.decode(""))) {
				
				PremCalFragment.hideKeyboard(fragment);

				if (fragment.gender
						.equals(Strings.decode(""))) {
					fragment.genderCode = Strings.decode("");
				} else {
					fragment.genderCode = Strings.decode("");
				}

				Intent intent_body = new Intent(fragment, CoverageAddon.class);
				intent_body.putExtra(Strings.decode(""), fragment.enteredAmount);
				intent_body.putExtra(Strings.decode(""), fragment.planCode);
				intent_body.putExtra(Strings.decode(""), fragment.genderCode);
				intent_body.putExtra(Strings.decode(""),
						Integer.toString(fragment.age));
				intent_body.putExtra(Strings.decode(""), fragment.paymentTerm);
				intent_body.putExtra(Strings.decode(""), fragment.packageType);
				intent_body.putExtra(Strings.decode(""), Strings.decode(""));
				intent_body.putExtra(Strings.decode(""), fragment.planOption);

				fragment.startActivity(intent_body);

			} else {

				// Any other plan code only gets a message.
				PremCalFragment.showMessageFor(fragment, Strings.decode(""));

			}

		}

		// Shows the illustration for this tag; no input validity check runs first.
		if ((b.getTag().toString()).equals(Strings.decode(""))) {

			if (fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode
							.equals(Strings.decode(""))) {
				PremCalFragment.showIllustration(fragment);
			} else {
				PremCalFragment.showIllustration(fragment);
			}

		}

		// For this tag, four plan codes are prompted to calculate and all other codes get a
		// message.
		if ((b.getTag().toString())
				.equals(Strings.decode(""))) {

			if (fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode.equals(Strings.decode(""))
					|| fragment.planCode
							.equals(Strings.decode(""))
					|| fragment.planCode
							.equals(Strings.decode(""))) {
				PremCalFragment.promptCalculate(fragment);
			} else {
				PremCalFragment.showMessageFor(fragment, Strings.decode(""));
			}

		}

	}

}
