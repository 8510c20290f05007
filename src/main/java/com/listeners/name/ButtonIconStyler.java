/*
 * Reads a numeric level from SharePref once, at construction. When that level is at least 2.0, it
 * gives buttons a top drawable for share, PDF or chart.
 */
package com.listeners.name;

import aas2.ayu.R;
import aas2.ayu.SharePref;

import android.content.Context;
import android.widget.Button;

public class ButtonIconStyler {
	public double level;

	public ButtonIconStyler(Context ctx) {
		// Double.parseDouble throws NumberFormatException for non-numeric text and
		// NullPointerException for null, so construction fails rather than falling back to a
		// default level.
		level = Double.parseDouble(new SharePref(ctx).getValue(StringLookup.get("")));
	}

	public void applyShareIcon(Button btn) {
		// Below 2.0 the button is left untouched. At 2.0 or above, the icon goes in the top slot
		// with no left, right or bottom drawable.
		if (level >= 2.0) {
			btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.share_icon15, 0, 0);
		}
	}

	public void applyPdfIcon(Button btn) {
		if (level >= 2.0) {
			btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.pdf15, 0, 0);
		}
	}

	public void applyChartIcon(Button btn) {
		if (level >= 2.0) {
			btn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.chart15, 0, 0);
		}
	}
}
