/*
 * Click handler that opens the DividendTab activity from the GrphMss15_10 activity, copying that
 * activity's policy fields into intent extras under decoded keys.
 */
package com.listeners.name;

import aas2.ayu.DividendTab;
import aas2.ayu.GrphMss15_10;

import android.content.Intent;
import android.view.View;

public class DividendTabLauncher implements View.OnClickListener{

	public final GrphMss15_10 mss;

	public DividendTabLauncher(GrphMss15_10 mss15) {
		mss = mss15;
	}
	@Override
	public void onClick(View v) {

		Intent intent = new Intent(mss, DividendTab.class);
		intent.putExtra(StringDecoder.decode(""), mss.policyType);
		intent.putExtra(StringDecoder.decode(""), mss.policyTerm);
		intent.putExtra(StringDecoder.decode(""), mss.paymentTerm);
		intent.putExtra(StringDecoder.decode(""), mss.entryAge);
		// Sum assured is sent as its Double.toString text, not as a double, so the receiver must
		// read a string extra.
		intent.putExtra(StringDecoder.decode(""), Double.toString(mss.sumAssured));
		intent.putExtra(StringDecoder.decode(""), mss.premiumMode);
		mss.startActivity(intent);
	}

}
