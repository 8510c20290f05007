/*
 * Turns array items into TextViews styled with FontApplier, with no per-row color or text rules.
 * The constructor that takes displayMode loads fonts through CustomFont and a base size from
 * SharePref. The other constructors leave headerFont null and the size at 16. Closed rows use the
 * base size, and drop-down rows use 1.2 times it or a fixed 30, depending on displayMode, always
 * with black text.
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

public class MyArrayAdapterNormal extends ArrayAdapter<CharSequence> {

	public Typeface bodyFont;
	public Typeface captionFont;
	public TextView currentView;
	public Activity hostActivity;
	public Typeface headerFont;
	public Typeface italicFont;
	public Typeface monoFont;
	public int textSize = 16;
	public String displayMode = Strings.decode("");

	public MyArrayAdapterNormal(Context context, int i, String[] array, String displayMode) {
		super(context, i, array);
		this.displayMode = displayMode;
		this.hostActivity = (Activity) context;
		loadFonts();
		// loadFonts must run before this line so that headerFont is ready; parseInt throws if the
		// saved size is not an integer.
		textSize = Integer.parseInt(new SharePref((Activity) hostActivity).getValue(Strings.decode("")));
	}

	public MyArrayAdapterNormal(Context context, int i) {
		super(context, i);
		this.hostActivity = (Activity) context;
	}

	public MyArrayAdapterNormal(Context context, int i, String[] array) {
		super(context, i, array);
		this.hostActivity = (Activity) context;
	}

	private void applyTextSize(TextView view, int size) {
		new FontApplier(hostActivity).applyPlainTextStyle(view, size, displayMode);
	}

	@Override
	public TextView getView(int i, View view, ViewGroup parent) {
		TextView v = (TextView) super.getView(i, view, parent);
		this.currentView = v;
		v.setSingleLine(false);
		applyTextSize(this.currentView, this.textSize);
		this.currentView.setTextColor(Color.BLACK);
		return this.currentView;
	}

	@Override
	public TextView getDropDownView(int position, View convertView, android.view.ViewGroup parent) {
		// -1 and -2 give the drop-down container MATCH_PARENT width and WRAP_CONTENT height.
		parent.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		TextView view = (TextView) super.getView(position, convertView, parent);
		currentView = view;
		view.setTypeface(headerFont);
		currentView.setSingleLine(false);
		// Rounded 1.2 times the base, e.g. 16 gives 19.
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
		currentView.setTextColor(Color.BLACK);
		return currentView;
	}

	private void loadFonts() {
		// Typefaces arrive in a fixed order, and five are read by index.
		Typeface[] projected = new CustomFont(hostActivity).loadTypefaces(new SharePref((Activity) hostActivity).getValue(Strings.decode("")));
		headerFont = projected[0];
		bodyFont = projected[1];
		captionFont = projected[2];
		italicFont = projected[3];
		monoFont = projected[4];
	}
}
