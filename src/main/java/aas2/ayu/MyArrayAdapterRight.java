/*
 * Adapts an array of strings for a spinner. The closed view shows one right-aligned line holding
 * only the text before the first separator. Drop-down rows show the full multi-line text, with
 * line spacing and size taken from stored preferences. Only the four-argument constructor loads
 * the typefaces, text size and mode; the other two keep a size of 16, null typefaces and the
 * default mode. Each getView and getDropDownView call overwrites currentView with the row it
 * returns.
 */
package aas2.ayu;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.listeners.name.FontApplier;
import com.listeners.name.Strings;

public class MyArrayAdapterRight extends ArrayAdapter<CharSequence>
{
	public TextView currentView;
	public Typeface mainTypeface;
	public Typeface secondTypeface;
	public Typeface thirdTypeface;
	public Typeface fourthTypeface;
	public Typeface fifthTypeface;
	public int textSize = 16;
	public Activity activity;
	public String mode = Strings.decode("");
	
	@Override
	public TextView getDropDownView(int position, View convertView, ViewGroup parent)
	{
        // The drop-down parent is reset to full width and wrapped height on every row request,
        // before the row itself is built.
        parent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // super.getView reuses convertView or inflates the resource, so that resource must have a
        // TextView root or the cast throws ClassCastException.
        currentView = (TextView) super.getView(position, convertView, parent);
        currentView.setTypeface(mainTypeface);
		currentView.setSingleLine(false);

		// readPref falls back to a decoded default when the key is missing, and a stored value
		// that is not a number makes parseFloat throw. The value is used as a multiplier, with no
		// extra spacing added.
		String lineSpacingText = readPref(Strings.decode(""));
        float lineSpacing = Float.parseFloat(lineSpacingText);
        currentView.setLineSpacing(0, lineSpacing);

        String spacingText = readPref(Strings.decode(""));
        Double spacingValue = Double.parseDouble(spacingText);
        // The size is 1.2 times the base, rounded, unless the second preference exceeds 1.23. With
        // textSize 16 that gives 19 (from 19.2), or 16 when the spacing value is larger.
        int s = (int) Math.round(textSize * 1.2);
        if(spacingValue > 1.23000 ) s = Math.round(textSize);
        // Only a mode equal to the decoded value uses the computed size; every other mode gets a
        // fixed size of 30.
        if(mode.equals(Strings.decode(""))) 
        {
        	applyTextStyle(currentView,s);
        	currentView.setTextColor(Color.BLACK);
            currentView.setPadding(1, 5, 1, 5);
        }
        else 
        {
        	applyTextStyle(currentView,30);
        	currentView.setTextColor(Color.BLACK);
            currentView.setPadding(1, 5, 1, 5);
        }
        // The length check keeps substring(0, 2) from throwing on empty or one-character items.
        // Rows starting with the two-character marker are drawn white on red.
        if(currentView.getText().toString().length()>=2 && currentView.getText().toString().substring(0,2).equals(Strings.decode(""))) 
        	{
        		currentView.setTextColor(Color.WHITE);
        	  	currentView.setBackgroundColor(Color.RED);
        	}
        	else
        	{
        		currentView.setTextColor(Color.BLACK); 
        		// Even positions get white and odd ones a decoded colour string, which parseColor
        		// rejects with IllegalArgumentException if it is not a valid colour.
        		if ( (position % 2) == 0 )
        			currentView.setBackgroundColor(Color.WHITE); //even
        		else
        			currentView.setBackgroundColor(Color.parseColor(Strings.decode(""))); // odd 
        	}

        return currentView;     
	}

	//Public constructors    
	public MyArrayAdapterRight(Context context, int resource, String[] objects, String string)
    {
        // The context must be an Activity, because it is cast here and later used for fonts and
        // preferences. A size preference that is not an integer makes parseInt throw.
        super(context, resource, objects);
        mode = string;
        activity = (Activity) context;
        loadFonts();
        SharePref si = new SharePref((Activity) context);
        String ss = si.getValue(Strings.decode(""));
        textSize = Integer.parseInt(ss);
    }

    public MyArrayAdapterRight(Context context, int resource)
    {
        super(context, resource);
        activity = (Activity) context;
    }

    public MyArrayAdapterRight(Context context, int resource, String[] objects)
    {
        super(context, resource, objects);
        activity = (Activity) context;
    }

    @Override
    public TextView getView(int position, View convertView, ViewGroup parent)
    {
        currentView = (TextView) super.getView(position, convertView, parent);
        currentView.setSingleLine(true);
        // Gravity value 5 is Gravity.RIGHT.
        currentView.setGravity(5);

        applyTextStyle(currentView,textSize);
        String s2 = currentView.getText().toString();
        String[] sa2;
        // Only the first field before the separator is displayed; an item with no separator is
        // kept whole.
        sa2 = split(s2,Strings.decode(""));
        currentView.setText(sa2[0]);
        currentView.setTextColor(Color.BLACK);
        return currentView;     
    }

    /**
     * The loader must return at least five typefaces; they are assigned in array order.
     */
    private void loadFonts()
    {
    	CustomFont cf = new CustomFont(activity);
        SharePref sp = new SharePref(activity);
        String s1 = sp.getValue(Strings.decode(""));
		Typeface[] tf = cf.loadTypefaces(s1);
		mainTypeface = tf[0];
		secondTypeface = tf[1];
		thirdTypeface = tf[2];
		fourthTypeface = tf[3];
		fifthTypeface = tf[4];
    }

    private void applyTextStyle(TextView tv, int size)
    {
    	FontApplier fa = new FontApplier(activity);
    	fa.applyPlainTextStyle(tv, size, mode);
    }

    /**
     * Splits s1 into at most eight pieces at each occurrence of s2. Because s1 is compared one
     * character at a time, only a one-character s2 can match. Unused slots stay null, and text
     * after an eighth separator is dropped. With separator '|', "ab|cd" yields "ab", "cd" and six
     * nulls, and an empty s1 yields "" followed by seven nulls.
     */
    private String[] split (String s1, String s2)
    {
        String s3;
        String[] sArr = new String [8];
        int rows = 0;
        sArr[rows] = "";
        int pos = 0;
        int length = 0;
        length = s1.length();
        while(pos < length)
        {
            s3 = s1.substring(pos,pos+1);
            if( s3.equals(s2) )
            {
                rows++;
                if(rows > 7) break; // Stops if there are too many rows
                sArr[rows] = "";
            }
            else sArr[rows] = sArr[rows] + s3;
            pos++;
        }
        return sArr;
    }

    private String readPref(String  s)
    {
        // Mode 0 is Context.MODE_PRIVATE; the file name and the default value both come from
        // decoded strings.
        SharedPreferences sharedPref = activity.getSharedPreferences(Strings.decode(""), 0);
        String s1 = sharedPref.getString(s, Strings.decode(""));
        return s1;
    }
}
