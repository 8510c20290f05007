/*
 * Handles a tap on a row of the return summary list: it moves the summary's cursor to the tapped
 * position, reads the row label from column 1 and, by matching that label and the plan code,
 * starts ValueTab, DividendTab, PremCoverList or CoverageAddon. Each intent carries the sum
 * assured as a string, the plan code, both terms and the customer name, plus extras that depend on
 * the screen, such as rider arrays or dividend text. The checks run in order, the first match
 * wins, and a row that matches none starts nothing. Any Exception is logged and swallowed inside
 * the handler.
 */
package com.listeners.name;

import aas2.ayu.CoverageAddon;
import aas2.ayu.DividendTab;
import aas2.ayu.PremCoverList;
import aas2.ayu.ReturnSumm;
import aas2.ayu.ValueTab;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

public class ReturnSummItemListener implements AdapterView.OnItemClickListener
{
	/**
	 * Activity that owns the cursor, spinner and plan data; it is the Context for every Intent and
	 * the one that starts each screen.
	 */
	public final ReturnSumm summary;
	
	// Opens the detail screen that matches the tapped summary row and the selected plan.
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		try
		{
			// The list position is used directly as the cursor position; the result of
			// moveToPosition is not checked, so an out-of-range position makes getString throw and
			// ends in the catch.
			summary.cursor.moveToPosition(position);
			// Column 1 holds the row label that each branch below matches against.
			String itemText = summary.cursor.getString(1);
			Strings.decode("");
			if (summary.typeSpinner.getSelectedItem().toString().equals(Strings.decode("")))
			{
				Strings.decode("");
			}
			else if ((!summary.typeSpinner.getSelectedItem().toString().equals(Strings.decode(""))) && (!summary.typeSpinner.getSelectedItem().toString().equals(Strings.decode(""))))
			{
				if (summary.typeSpinner.getSelectedItem().toString().equals(Strings.decode("")))
				{
					Strings.decode("");
			    }
				else if (summary.typeSpinner.getSelectedItem().toString().equals(Strings.decode("")))
				{
					Strings.decode("");
			    }
				else if (summary.typeSpinner.getSelectedItem().toString().equals(Strings.decode("")))
				{
					Strings.decode("");
			    }
			}
			else
			{
				Strings.decode("");
			}
			// Some branches compare the trimmed label, others compare fixed-length prefixes of the
			// untrimmed label.
			if ((itemText.trim().equals(Strings.decode(""))) || (itemText.trim().equals(Strings.decode(""))))
			{
				// Value screen: gets the basic plan extras, one decoded constant and the customer
				// name, but no rider data.
				Intent intent = new Intent(summary, ValueTab.class);
				// Sum assured and premium mode are sent as strings, while the policy and payment
				// terms go in as the summary holds them.
				intent.putExtra(Strings.decode(""), Double.toString(summary.sumAssured));
				intent.putExtra(Strings.decode(""), summary.planCode);
				intent.putExtra(Strings.decode(""), summary.policyTerm);
				intent.putExtra(Strings.decode(""), summary.paymentTerm);
				intent.putExtra(Strings.decode(""), summary.planName);
				intent.putExtra(Strings.decode(""), Integer.toString(summary.premiumMode));
				intent.putExtra(Strings.decode(""), Strings.decode(""));
				intent.putExtra(Strings.decode(""), summary.customerName);
				summary.startActivity(intent);
			}
			else if ((itemText.substring(0, 12).equals(Strings.decode(""))) && ((summary.planCode.substring(0, 3).equals(Strings.decode(""))) || (summary.planCode.equals(Strings.decode(""))) || (summary.planCode.equals(Strings.decode(""))) || (summary.planCode.equals(Strings.decode("")))))
			{
				// Reached when the label's first 12 characters match and the plan code matches
				// either by its first three characters or as one of three full codes; a label
				// shorter than 12 characters makes substring throw here, so none of the later
				// branches is tried.
				String dividendText = ReturnSumm.getDividendText(summary);
				// The dividend text is computed before the intent is built and is sent as one of
				// its extras.
				Intent intent = new Intent(summary, DividendTab.class);
				intent.putExtra(Strings.decode(""), Double.toString(summary.sumAssured));
				intent.putExtra(Strings.decode(""), summary.planCode);
				intent.putExtra(Strings.decode(""), summary.policyTerm);
				intent.putExtra(Strings.decode(""), summary.paymentTerm);
				intent.putExtra(Strings.decode(""), summary.planName);
				intent.putExtra(Strings.decode(""), Integer.toString(summary.premiumMode));
				intent.putExtra(Strings.decode(""), dividendText);
				intent.putExtra(Strings.decode(""), summary.customerName);
				summary.startActivity(intent);
			}
			else if ((itemText.trim().equals(Strings.decode(""))) || (itemText.trim().equals(Strings.decode(""))) || (itemText.trim().equals(Strings.decode(""))))
			{
				// Three trimmed labels lead to the cover list with the rider arrays, the premium
				// mode both as a string and as a raw int, and the spinner's current position as an
				// int.
				Intent intent = new Intent(summary, PremCoverList.class);
				intent.putExtra(Strings.decode(""), Double.toString(summary.sumAssured));
				intent.putExtra(Strings.decode(""), summary.planCode);
				intent.putExtra(Strings.decode(""), summary.policyTerm);
				intent.putExtra(Strings.decode(""), summary.paymentTerm);
				intent.putExtra(Strings.decode(""), summary.planName);
				intent.putExtra(Strings.decode(""), Integer.toString(summary.premiumMode));
				intent.putExtra(Strings.decode(""), Strings.decode(""));
				// Rider codes, terms and amounts are passed as they are held on the summary.
				intent.putExtra(Strings.decode(""), summary.riderCodes);
				intent.putExtra(Strings.decode(""), summary.riderTerms);
				intent.putExtra(Strings.decode(""), summary.riderAmounts);
				intent.putExtra(Strings.decode(""), summary.premiumMode);
				intent.putExtra(Strings.decode(""), summary.customerName);
				intent.putExtra(Strings.decode(""), summary.typeSpinner.getSelectedItemPosition());
				summary.startActivity(intent);
			}
			else if (itemText.substring(0, 15).equals(Strings.decode("")))
			{
				// For a label matched on its first 15 characters, four plan codes go to
				// CoverageAddon, while one code and a pair of codes go to PremCoverList; any other
				// plan code starts nothing.
				if ((summary.planCode.equals(Strings.decode(""))) || (summary.planCode.equals(Strings.decode(""))) || (summary.planCode.equals(Strings.decode(""))) || (summary.planCode.equals(Strings.decode(""))))
				{
					// This intent carries no rider data; besides the basic plan extras it has
					// three decoded constants and the customer name.
					Intent intent = new Intent(summary, CoverageAddon.class);
					intent.putExtra(Strings.decode(""), Double.toString(summary.sumAssured));
					intent.putExtra(Strings.decode(""), summary.planCode);
					intent.putExtra(Strings.decode(""), summary.policyTerm);
					intent.putExtra(Strings.decode(""), summary.paymentTerm);
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), summary.customerName);
					summary.startActivity(intent);
				}
				else if (summary.planCode.equals(Strings.decode("")))
				{
					Intent intent = new Intent(summary, PremCoverList.class);
					intent.putExtra(Strings.decode(""), Double.toString(summary.sumAssured));
					intent.putExtra(Strings.decode(""), summary.planCode);
					intent.putExtra(Strings.decode(""), summary.policyTerm);
					intent.putExtra(Strings.decode(""), summary.paymentTerm);
					// The earlier cover-list branch passes planName and the premium mode string at
					// this point; this branch passes two empty literals instead.
					intent.putExtra(Strings.decode(""), "");
					intent.putExtra(Strings.decode(""), "");
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), summary.riderCodes);
					intent.putExtra(Strings.decode(""), summary.riderTerms);
					intent.putExtra(Strings.decode(""), summary.riderAmounts);
					// A fixed 3 is sent where the earlier cover-list branch sends
					// summary.premiumMode.
					intent.putExtra(Strings.decode(""), 3);
					intent.putExtra(Strings.decode(""), summary.customerName);
					summary.startActivity(intent);
				}
				else if ((summary.planCode.equals(Strings.decode(""))) || (summary.planCode.equals(Strings.decode(""))))
				{
					// The extras match the previous branch exactly; only the plan codes that
					// select each branch differ.
					Intent intent = new Intent(summary, PremCoverList.class);
					intent.putExtra(Strings.decode(""), Double.toString(summary.sumAssured));
					intent.putExtra(Strings.decode(""), summary.planCode);
					intent.putExtra(Strings.decode(""), summary.policyTerm);
					intent.putExtra(Strings.decode(""), summary.paymentTerm);
					intent.putExtra(Strings.decode(""), "");
					intent.putExtra(Strings.decode(""), "");
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), summary.riderCodes);
					intent.putExtra(Strings.decode(""), summary.riderTerms);
					intent.putExtra(Strings.decode(""), summary.riderAmounts);
					intent.putExtra(Strings.decode(""), 3);
					intent.putExtra(Strings.decode(""), summary.customerName);
					summary.startActivity(intent);
				}
			}
			else if (itemText.substring(0, 17).equals(Strings.decode("")))
			{
				// For a label matched on its first 17 characters, the plan-code tests have the
				// same shape as the 15-character branch, and the intents are built the same way.
				if ((summary.planCode.equals(Strings.decode(""))) || (summary.planCode.equals(Strings.decode(""))) || (summary.planCode.equals(Strings.decode(""))) || (summary.planCode.equals(Strings.decode(""))))
				{
					Intent intent = new Intent(summary, CoverageAddon.class);
					intent.putExtra(Strings.decode(""), Double.toString(summary.sumAssured));
					intent.putExtra(Strings.decode(""), summary.planCode);
					intent.putExtra(Strings.decode(""), summary.policyTerm);
					intent.putExtra(Strings.decode(""), summary.paymentTerm);
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), summary.customerName);
					summary.startActivity(intent);
				}
				else if (summary.planCode.equals(Strings.decode("")))
				{
					// Same extras as the 15-character single-code cover-list branch, including the
					// empty literals and the fixed 3.
					Intent intent = new Intent(summary, PremCoverList.class);
					intent.putExtra(Strings.decode(""), Double.toString(summary.sumAssured));
					intent.putExtra(Strings.decode(""), summary.planCode);
					intent.putExtra(Strings.decode(""), summary.policyTerm);
					intent.putExtra(Strings.decode(""), summary.paymentTerm);
					intent.putExtra(Strings.decode(""), "");
					intent.putExtra(Strings.decode(""), "");
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), summary.riderCodes);
					intent.putExtra(Strings.decode(""), summary.riderTerms);
					intent.putExtra(Strings.decode(""), summary.riderAmounts);
					intent.putExtra(Strings.decode(""), 3);
					intent.putExtra(Strings.decode(""), summary.customerName);
					summary.startActivity(intent);
				}
				else if ((summary.planCode.equals(Strings.decode(""))) || (summary.planCode.equals(Strings.decode(""))))
				{
					// Identical to the branch just above apart from the plan codes that select it.
					Intent intent = new Intent(summary, PremCoverList.class);
					intent.putExtra(Strings.decode(""), Double.toString(summary.sumAssured));
					intent.putExtra(Strings.decode(""), summary.planCode);
					intent.putExtra(Strings.decode(""), summary.policyTerm);
					intent.putExtra(Strings.decode(""), summary.paymentTerm);
					intent.putExtra(Strings.decode(""), "");
					intent.putExtra(Strings.decode(""), "");
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), summary.riderCodes);
					intent.putExtra(Strings.decode(""), summary.riderTerms);
					intent.putExtra(Strings.decode(""), summary.riderAmounts);
					intent.putExtra(Strings.decode(""), 3);
					intent.putExtra(Strings.decode(""), summary.customerName);
					summary.startActivity(intent);
				}
			}
			else if (itemText.substring(0, 17).equals(Strings.decode("")))
			{
				// Only two single plan codes are handled here, both going to CoverageAddon; these
				// intents also carry the spinner position as a string, while the earlier
				// cover-list branch sends it as an int.
				if (summary.planCode.equals(Strings.decode("")))
				{
					Intent intent = new Intent(summary, CoverageAddon.class);
					intent.putExtra(Strings.decode(""), Double.toString(summary.sumAssured));
					intent.putExtra(Strings.decode(""), summary.planCode);
					intent.putExtra(Strings.decode(""), summary.policyTerm);
					intent.putExtra(Strings.decode(""), summary.paymentTerm);
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), summary.customerName);
					intent.putExtra(Strings.decode(""), Integer.toString(summary.typeSpinner.getSelectedItemPosition()));
					summary.startActivity(intent);
				}
				else if (summary.planCode.equals(Strings.decode("")))
				{
					// Same intent as the branch above; only the plan code that selects it differs.
					Intent intent = new Intent(summary, CoverageAddon.class);
					intent.putExtra(Strings.decode(""), Double.toString(summary.sumAssured));
					intent.putExtra(Strings.decode(""), summary.planCode);
					intent.putExtra(Strings.decode(""), summary.policyTerm);
					intent.putExtra(Strings.decode(""), summary.paymentTerm);
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), Strings.decode(""));
					intent.putExtra(Strings.decode(""), summary.customerName);
					intent.putExtra(Strings.decode(""), Integer.toString(summary.typeSpinner.getSelectedItemPosition()));
					summary.startActivity(intent);
				}
			}
		}
		catch (Exception exception)
		{
			// Failures anywhere in the handler are logged and the tap is dropped without starting
			// a screen. They include a failed cursor read, a label too short for substring, and a
			// spinner with no selection, whose null getSelectedItem fails on toString.
			Log.e(Strings.decode(""), Strings.decode("") + exception.toString());
			exception.printStackTrace();
		}
	}

    /**
     * Only a reference to the summary is stored, and its fields are read when a tap happens, so
     * each tap uses the values current at that moment.
     */
    public ReturnSummItemListener(ReturnSumm summary) {
        this.summary = summary;
    }
}
