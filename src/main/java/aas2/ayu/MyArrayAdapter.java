/*
 * Supplies ArrayAdapter rows as TextViews styled by FontApplier, with fonts taken from CustomFont
 * and a text size parsed from a SharePref value. Only the constructors that take a displayMode
 * load fonts and the size. The others leave headerFont null and textSize at 16. getDropDownView
 * sizes each row, colors it by its first two characters and its position, and greys rows from
 * maxIndex on. getView writes plain text and can cut each row down to the part before a delimiter.
 */
package aas2.ayu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.listeners.name.FontApplier;
import com.listeners.name.Strings;

public class MyArrayAdapter extends ArrayAdapter<CharSequence> {

	public Typeface bodyFont;
	public Typeface captionFont;
	public Typeface headerFont;
	public Typeface italicFont;
	public Typeface monoFont;
	public Activity hostActivity;
	/**
	 * Overwritten on every getView or getDropDownView call, so it only ever points at the row
	 * built most recently.
	 */
	public TextView currentView;
	public String displayMode = Strings.decode("");
	public int textSize = 16;
	/**
	 * Drop-down rows at this position or later get a light grey background; 99 holds unless the
	 * six-argument constructor sets it.
	 */
	public int maxIndex = 99;
	public boolean trimAtDelimiter = false;

	private String readPref(String key) {
		return hostActivity.getSharedPreferences(Strings.decode(""), 0).getString(key, Strings.decode(""));
	}

	private void loadFonts() {
		// Five typefaces come back from CustomFont in a fixed order; this assumes the array has at
		// least five entries, or the reads below throw.
		Typeface[] projected = new CustomFont(hostActivity).loadTypefaces(new SharePref(hostActivity).getValue(Strings.decode("")));
		headerFont = projected[0];
		bodyFont = projected[1];
		captionFont = projected[2];
		italicFont = projected[3];
		monoFont = projected[4];
	}

	private void applyTextSize(TextView view, int size) {
		new FontApplier(hostActivity).applyPlainTextStyle(view, size, displayMode);
	}

	// Splits text on a one-character delimiter into at most eight fields.
	private String[] splitOnDelimiter(String text, String delimiter) {
		String[] fields = new String[8];
		int end = text.length();
		fields[0] = "";
		int fieldIndex = 0;
		// Walks one character at a time, so a delimiter longer than one character never matches
		// and the whole text lands in field 0.
		for (int i = 0; i < end; i++) {
			String ch = text.substring(i, i + 1);
			if (ch.equals(delimiter)) {
				fieldIndex++;
				// The eighth delimiter ends the scan, so at most seven splits happen and text
				// after it is dropped; fields after the last one filled stay null, e.g. "a|b" with
				// delimiter "|" gives "a", "b" and six nulls.
				if (fieldIndex > 7) {
					return fields;
				}
				fields[fieldIndex] = "";
			} else {
				fields[fieldIndex] = fields[fieldIndex] + text.substring(i, i + 1);
			}
		}
		return fields;
	}

	public MyArrayAdapter(Context context, int i, String[] array, String displayMode) {
		super(context, i, array);
		this.displayMode = displayMode;
		this.hostActivity = (Activity) context;
		loadFonts();
		// Integer.parseInt throws NumberFormatException if the stored value is not a whole number.
		textSize = Integer.parseInt(new SharePref((Activity) hostActivity).getValue(Strings.decode("")));
	}

	public MyArrayAdapter(Context context, int i) {
		super(context, i);
		this.hostActivity = (Activity) context;
	}

	public MyArrayAdapter(Context context, int i, String[] array) {
		super(context, i, array);
		this.hostActivity = (Activity) context;
	}

	public MyArrayAdapter(Context context, int i, String[] objects, String displayMode, boolean trimAtDelimiter, int maxIndex) {
		super(context, i, objects);
		this.displayMode = displayMode;
		this.hostActivity = (Activity) context;
		loadFonts();
		textSize = Integer.parseInt(new SharePref((Activity) hostActivity).getValue(Strings.decode("")));
		this.maxIndex = maxIndex;
		this.trimAtDelimiter = trimAtDelimiter;
	}

	@Override
	public TextView getDropDownView(int position, View convertView, android.view.ViewGroup parent) {
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height for the list that holds the
		// drop-down rows.
		parent.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		// Builds the row with super.getView, so drop-down rows use the adapter's item layout.
		TextView view = (TextView) super.getView(position, convertView, parent);
		currentView = view;
		view.setTypeface(headerFont);
		((TextView) currentView).setSingleLine(false);
		double spacingValue = Double.parseDouble(readPref(Strings.decode("")));
		// 1.2 times the base size, rounded: a textSize of 16 gives 19. When the preference read
		// above is over 1.23, the size stays 16.
		int scaledSize = (int) Math.round((double) textSize * 1.2);
		if (spacingValue > 1.23) {
			scaledSize = Math.round(textSize);
		}
		if (displayMode.equals(Strings.decode(""))) {
			applyTextSize(currentView, scaledSize);
			currentView.setTextColor(Color.BLACK);
			currentView.setPadding(1, 5, 1, 5);
		} else {
			// Any other displayMode uses a fixed size of 30 and ignores textSize and the spacing
			// preference.
			applyTextSize(currentView, 30);
			currentView.setTextColor(Color.BLACK);
			currentView.setPadding(1, 5, 1, 5);
		}
		// Rows shorter than two characters skip the prefix test and get a plain white background.
		if (currentView.getText().toString().length() >= 2) {
			if (currentView.getText().toString().substring(0, 2).equals(Strings.decode(""))) {
				currentView.setTextColor(Color.WHITE);
				currentView.setBackgroundColor(Color.RED);
			} else {
				currentView.setTextColor(Color.BLACK);
				// Even positions get white and odd positions the parsed color, so neighbouring
				// rows alternate.
				if (position % 2 == 0) {
					currentView.setBackgroundColor(Color.WHITE);
				} else {
					currentView.setBackgroundColor(Color.parseColor(Strings.decode("")));
				}
				// Checked after the alternating color, so it replaces that color for late rows.
				if (position >= maxIndex) {
					currentView.setBackgroundColor(Color.LTGRAY);
				}
			}
		} else {
			currentView.setBackgroundColor(Color.WHITE);
		}
		return currentView;
	}

	@Override
	public TextView getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		currentView = view;
		view.setSingleLine(false);
		((TextView) currentView).setText(((TextView) currentView).getText().toString());
		applyTextSize(currentView, textSize);
		currentView.setTextColor(Color.BLACK);
		if (trimAtDelimiter) {
			// Keeps only field 0, the text before the first delimiter.
			currentView.setText(splitOnDelimiter(currentView.getText().toString(), Strings.decode(""))[0]);
		}
		return currentView;
	}
}
