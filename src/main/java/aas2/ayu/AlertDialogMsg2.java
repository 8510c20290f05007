/*
 * Builds styled AlertDialogs and a custom toast for a host activity, using typefaces, a text size
 * and a padding scale read from stored preferences in the constructor. Each dialog is created
 * unshown, given a white-text body and title padded by 10 × scale × screen density, and styled
 * again by an on-show listener once its buttons exist. showMessage and showAlert differ only in
 * the listeners attached to their two buttons, and each listener receives this object.
 */
package aas2.ayu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.listeners.name.AlertButtonStyleListener;
import com.listeners.name.AlertDialogMsg2AlertNegativeListener;
import com.listeners.name.AlertDialogMsg2AlertPositiveListener;
import com.listeners.name.AlertDialogMsg2MessageNegativeListener;
import com.listeners.name.AlertDialogMsg2MessagePositiveListener;
import com.listeners.name.FontApplier;
import com.listeners.name.Strings;

public class AlertDialogMsg2 {
	public Activity activity;
	public Typeface titleFont,bodyFont,italicFont,mainFont,boldFont;

	public int textSize;
	
	public double scale;
	
	public void showMessage(Context context, String message, String msg2, String msg3) {		

		 // create() returns the dialog without showing it, so its buttons do not exist yet and are
		 // styled later by the on-show listener.
		 AlertDialog alertbox = new AlertDialog.Builder(context).create();
	     
	        TextView message2 = new TextView(context);
	        
	        message2.setText(msg3);
		
	        styleText(message2, textSize+1, message);	     
	        
		    float densityScale = activity.getResources().getDisplayMetrics().density;
		    // Adding 0.5 before the int cast rounds to the nearest pixel; scale 1.5 and density
		    // 2.0 give 30.5, so 30 px.
		    int mPadding = (int)(10*scale*densityScale+0.5);
		    message2.setPadding(mPadding, mPadding, mPadding, mPadding);
		    alertbox.setView(message2);	 
	 
	     // Set a title for alert dialog
	        TextView title = new TextView(context);
	        title.setText(msg2);
			styleText(title,textSize+3,message);
			// Set after styleText, so it replaces any typeface the styling applied to the title.
			title.setTypeface(bodyFont);
			title.setPadding(mPadding, mPadding, mPadding, mPadding);
			alertbox.setCustomTitle(title);	
	 
	        // Registered before show() so it runs once the dialog appears and its buttons can be
	        // reached.
	        alertbox.setOnShowListener(new AlertButtonStyleListener(this,alertbox));
	      
	        // setButton and setButton2 are the older AlertDialog setters for the positive and
	        // negative buttons.
	        alertbox.setButton(Strings.decode(""), new AlertDialogMsg2MessagePositiveListener(this, context));

	        alertbox.setButton2(Strings.decode(""), new AlertDialogMsg2MessageNegativeListener(this));
	    
	     // display box
	    	 alertbox.show();
	}
	
	/**
	 * Index 1 goes to bodyFont, which is the typeface applied to dialog titles.
	 */
	private void loadFonts() {
		CustomFont cFont = new CustomFont(activity);
		SharePref pref = new SharePref(activity);
		Typeface[] fonts = cFont.loadTypefaces(pref.getValue(Strings.decode("")));
		mainFont = fonts[0];
		bodyFont = fonts[1];
		titleFont = fonts[2];
		boldFont= fonts[3];
		italicFont= fonts[4];
	}
	
	private void styleText(TextView textItem, int newSize, String m) {
		new FontApplier(activity).applyPlainTextStyle(textItem, newSize, m);		
		textItem.setTextColor(Color.WHITE);
	}
	
	public void showAlert(Context context, String message, String msg2, String msg3) {		

		 AlertDialog alertbox = new AlertDialog.Builder(context).create();
	     
	        TextView message2 = new TextView(context);
	        
	        message2.setText(msg3);
		
	        styleText(message2, textSize+1, message);	     
	        
		    float densityScale = activity.getResources().getDisplayMetrics().density;
		    int mPadding = (int)(10*scale*densityScale+0.5);
		    message2.setPadding(mPadding, mPadding, mPadding, mPadding);
		    alertbox.setView(message2);	 
	 
	     // Set a title for alert dialog
	        TextView title = new TextView(context);
	        title.setText(msg2);
			styleText(title,textSize+3,message);
			title.setTypeface(bodyFont);
			title.setPadding(mPadding, mPadding, mPadding, mPadding);
			alertbox.setCustomTitle(title);	
	 
	       
	      
	        // Same on-show styling as showMessage; only the button listeners differ.
	        alertbox.setOnShowListener(new AlertButtonStyleListener(this,alertbox));
	      
	        alertbox.setButton(Strings.decode(""), new AlertDialogMsg2AlertPositiveListener(this));

	        alertbox.setButton2(Strings.decode(""), new AlertDialogMsg2AlertNegativeListener(this));
	    
	     // display box
	    	 alertbox.show();
	}
	

	
	/**
	 * Inflates the toast layout with the host activity's toast root as parent, styles the text at
	 * the plain stored size with a fixed decoded mode, and shows it full-width at the bottom for
	 * the long duration.
	 */
	public void showToast(String message) {
		View layout = activity.getLayoutInflater().inflate(R.layout.toast_alert,
				(ViewGroup) activity.findViewById(R.id.toast_layout_root));
		TextView text = (TextView) layout.findViewById(R.id.text1);
		styleText(text, textSize, Strings.decode(""));
		text.setText(message);
		Toast toast = new Toast(activity.getApplicationContext());
		toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

	/**
	 * activity must be assigned first because loadFonts and SharePref both use it; a non-numeric
	 * size or scale preference throws NumberFormatException.
	 */
	public AlertDialogMsg2(Activity activity) {
		this.activity = activity;    
		loadFonts(); 		
		SharePref pref = new SharePref(this.activity);					
		int minTextSize = Integer.parseInt(pref.getValue(Strings.decode("")));			
		double dScale = Double.parseDouble(pref.getValue(Strings.decode("")));		
		this.textSize=minTextSize;	
		this.scale=dScale;
	}
	
}
