/*
 * Reformats an EditText after each edit. Separators are stripped with a regex, grouping separators
 * are inserted every three digits of the integer part, and the cursor moves to the end. The
 * watcher detaches itself around its own setText calls, because those would otherwise fire
 * afterTextChanged again and recurse.
 */
package aas2.ayu;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.listeners.name.Strings;

import java.util.StringTokenizer;

public class NumberTextWatcherForThousand implements TextWatcher
{
    public EditText editText;

    public NumberTextWatcherForThousand(EditText editText)
    {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) 
    {
    	try 
    	{
    		// Removed first so that the setText calls below do not re-enter this method. Both the
    		// normal path and the catch block re-attach it.
    		editText.removeTextChangedListener(this);
    		String value = editText.getText().toString();
    		if (value != null && !value.equals(""))
    		{
    			if (value.startsWith(Strings.decode(""))) 
    			{
    				// originalString is read back from the field after this step, so this
    				// replacement text is what gets reformatted.
    				editText.setText(Strings.decode(""));
    			}
    			if (value.startsWith(Strings.decode("")))
    			{
    				value.startsWith(Strings.decode(""));
    			}
    			value.equals(Strings.decode(""));
    			// replaceAll treats its first argument as a regular expression, not as literal
    			// text.
    			String originalString = editText.getText().toString().replaceAll(Strings.decode(""), "");
     			if(!value.equals(""))
    			{
                     editText.setText(addThousandSeparators(originalString));
    			}
    			editText.setSelection(editText.getText().toString().length());
    		}
    		editText.addTextChangedListener(this);
    	}
    	catch (Exception e) 
    	{
    		e.printStackTrace();
    		editText.addTextChangedListener(this);
    	}
    }

    public static String stripSeparators (String s1)
    {
    	String s2 = Strings.decode("");
    	if(s1.contains(s2)) s1 = s1.replace(s2,"");
    	return s1;
    }    
    
    public static String addThousandSeparators(String s1)
    {
    	String intPart = s1;
    	String  decPart = "";
    	StringTokenizer stringTokenizer;
    	// The integer and decimal parts are split only when there are at least two tokens; any
    	// token past the second is dropped.
    	stringTokenizer = new StringTokenizer(s1,Strings.decode(""));
    	if(stringTokenizer.countTokens()>1) 
    	{
    		intPart  = stringTokenizer.nextToken();
    		decPart  = stringTokenizer.nextToken();
    	}
    	String newStr = "";
    	int len = intPart.length();
    	int newLen = len;
    	// A trailing '.' is left out of newLen so that grouping counts digits only, and newStr
    	// starts with a decoded string in its place.
    	if(len>0 && intPart.charAt(len-1)=='.') 
    	{
    		newStr = Strings.decode("");
    		newLen--;   // used in separator location calcs below
    	}
    	int counter = 0;
    	// Walks right to left, prepending a separator before every fourth digit from the right.
    	// For example, "1234567" becomes 1, 234 and 567 joined by the separator.
    	for(int i=newLen-1;i>=0;i-- )
    	{
    		if(counter==3)
    		{
    			newStr = Strings.decode("") + newStr;
    			counter = 0;
    		}
    		newStr = intPart.charAt(i) + newStr;
    		counter++;
    	}
    	if(decPart.length()>0) return newStr + Strings.decode("") + decPart;   // add decimal part
    	return newStr;
    } 
}
