/*
 * Renders ArrayAdapter rows as TextViews whose size and font are set by FontApplier. Fonts come
 * from CustomFont and a base text size from SharePref, but only when a displayMode is passed in;
 * otherwise headerFont is null and the size stays 16. Closed rows are drawn one line tall and two
 * sizes above the base. Drop-down rows are sized by displayMode and turn red when their text
 * equals one of two fixed strings.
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

public class MyArrayAdapter2 extends ArrayAdapter<CharSequence> {

	public Typeface bodyFont;
	public Typeface captionFont;
	public Typeface headerFont;
	public Typeface italicFont;
	public Typeface monoFont;
	public Activity hostActivity;
	public TextView currentView;
	public String displayMode = Strings.decode("");
	public int textSize = 16;

	private void loadFonts() {
		// CustomFont returns typefaces in a fixed order; fewer than five entries would make these
		// reads throw.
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

	public MyArrayAdapter2(Context context, int i, String[] array, String displayMode) {
		super(context, i, array);
		this.displayMode = displayMode;
		this.hostActivity = (Activity) context;
		loadFonts();
		// Throws NumberFormatException if the stored preference is not an integer.
		textSize = Integer.parseInt(new SharePref((Activity) hostActivity).getValue(Strings.decode("")));
	}

	public MyArrayAdapter2(Context context, int i) {
		super(context, i);
		this.hostActivity = (Activity) context;
	}

	public MyArrayAdapter2(Context context, int i, String[] array) {
		super(context, i, array);
		this.hostActivity = (Activity) context;
	}

	@Override
	public TextView getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) super.getView(position, convertView, parent);
		currentView = view;
		view.setSingleLine(false);
		// Two above the base size, e.g. 16 becomes 18.
		applyTextSize(currentView, textSize + 2);
		currentView.setTextColor(Color.BLACK);
		((TextView) currentView).setSingleLine(true);
		return currentView;
	}

	@Override
	public TextView getDropDownView(int position, View convertView, android.view.ViewGroup parent) {
		// Sets MATCH_PARENT width and WRAP_CONTENT height on the drop-down list container.
		parent.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		TextView view = (TextView) super.getView(position, convertView, parent);
		currentView = view;
		view.setTypeface(headerFont);
		((TextView) currentView).setSingleLine(false);
		// 1.2 times the base size, rounded, e.g. 16 becomes 19; unlike MyArrayAdapter there is no
		// spacing preference that can cancel the scale.
		int scaledSize = (int) Math.round((double) textSize * 1.2);
		if (displayMode.equals(Strings.decode(""))) {
			applyTextSize(currentView, scaledSize);
			currentView.setTextColor(Color.BLACK);
			currentView.setPadding(1, 5, 1, 5);
		} else {
			applyTextSize(currentView, 30);
			currentView.setTextColor(Color.BLACK);
			currentView.setPadding(1, 5, 1, 5);
		}
		// getText() returns a CharSequence compared with equals; only a match turns the text red,
		// and every other row is reset to black, because views are reused.
		if (currentView.getText().equals(Strings.decode("")) || currentView.getText().equals(Strings.decode(""))) {
			currentView.setTextColor(Color.RED);
		} else {
			currentView.setTextColor(Color.BLACK);
		}
		return currentView;
	}
}
