/*
 * Builds styled AlertDialogs for a host activity. The constructor loads five typefaces and reads a
 * text size and a padding scale from stored preferences. Each show method builds a white-text body
 * view and title view, pads both by 10 × scale × screen density, attaches click listeners that
 * receive this object, shows the dialog and then resizes its two buttons. The three show methods
 * differ mainly in which listeners they attach to the buttons, and showConfirm also stores the
 * mode it is given.
 */
package aas2.ayu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import com.listeners.name.AlertDialogMsgCloseListener;
import com.listeners.name.AlertDialogMsgDismissListener;
import com.listeners.name.AlertDialogMsgMessagePositiveListener;
import com.listeners.name.AlertDialogOkListener;
import com.listeners.name.FontApplier;
import com.listeners.name.Strings;

public class AlertDialogMsg {
	public Activity activity;
	public Typeface titleFont,bodyFont,captionFont,italicFont,boldFont;

	public int textSize;
	public String mode;
	
	/**
	 * Multiplier from preferences applied to the 10-unit padding of every dialog.
	 */
	public double scale;
	/**
	 * Both branch bodies are empty, so the call changes no state; mode is null until showConfirm
	 * sets it, and calling earlier throws NullPointerException.
	 */
	private void checkMode(){
		if(mode.equals(Strings.decode("")));
		else if(mode.equals(Strings.decode("")));		
	}

	/**
	 * message is passed to styleText as the styling mode, msg2 becomes the title and msg3 the
	 * body.
	 */
	public void showMessage(Context context, String message, String msg2, String msg3) {		
	 		 	
	    AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
	     
	    TextView message2 = new TextView(context);
	    
	    message2.setText(msg3);
		
	    styleText(message2, textSize+1, message);
	    float densityScale = activity.getResources().getDisplayMetrics().density;
	    // Adding 0.5 before the int cast rounds to the nearest pixel; scale 1.0 and density 2.0
	    // give 20.5, so 20 px.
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
	 
	     alertbox.setPositiveButton(Strings.decode(""), new AlertDialogMsgMessagePositiveListener(this, context));	
	     
	  
	     // Set a negative button on alert dialog
	     alertbox.setNegativeButton(Strings.decode(""), new AlertDialogMsgCloseListener(this));
	       
	     
	  	 // show() creates the buttons, so they can only be fetched and resized after this call.
	  	 AlertDialog a = alertbox.show();
	          
	     // Buttons exist only once the dialog is shown
	     Button btnPositive = a.getButton(-1);
		 btnPositive.setTextSize(textSize);
		 // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; buttons use the
		 // plain stored size while body and title add 1 and 3.
		 Button btnNegative = a.getButton(-2);
		 btnNegative.setTextSize(textSize);
	     
	}
	
	/**
	 * Index 1 goes to bodyFont, which is the typeface applied to dialog titles.
	 */
	private void loadFonts() {
		CustomFont cFont = new CustomFont(activity);
		SharePref pref = new SharePref(activity);
		Typeface[] fonts = cFont.loadTypefaces(pref.getValue(Strings.decode("")));
		titleFont = fonts[0];
		bodyFont = fonts[1];
		captionFont = fonts[2];
		italicFont= fonts[3];
		boldFont= fonts[4];
	}
	
	private void styleText(TextView textItem, int newSize, String m) {
		new FontApplier(activity).applyPlainTextStyle(textItem, newSize, m);		
		textItem.setTextColor(Color.WHITE);
	}
	
	/**
	 * Both buttons get the same close listener, so either one only closes the dialog.
	 */
	public void showAlert(Context context, String message, String msg2, String msg3) {		
		 AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
	     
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
	 
	        alertbox.setPositiveButton(Strings.decode(""), new AlertDialogMsgCloseListener(this));

	        alertbox.setNegativeButton(Strings.decode(""), new AlertDialogMsgCloseListener(this));
	    
	     // display box
	    	 AlertDialog a = alertbox.show();
	      
	     // Buttons exist only once the dialog is shown
	         Button btnPositive = a.getButton(-1);
			 btnPositive.setTextSize(textSize);
			 Button btnNegative = a.getButton(-2);
			 btnNegative.setTextSize(textSize);
	}
	
	/**
	 * Stores m in the mode field before building the dialog, so the listeners created below see
	 * it.
	 */
	public void showConfirm(final Context context, String message, final String msg2, final String msg3, 
			String m) {		
	 	mode = m;
	 	
	    AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
	     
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
	    
	    // The OK and dismiss listeners are given this object rather than the dialog.
	    alertbox.setPositiveButton(Strings.decode(""), new AlertDialogOkListener(this));
	    alertbox.setNegativeButton(Strings.decode(""), new AlertDialogMsgDismissListener(this));	   	     
	 
	     // display box
	     AlertDialog a = alertbox.show();
          
	     // Buttons exist only once the dialog is shown
	     Button btnPositive = a.getButton(-1);
		 btnPositive.setTextSize(textSize);
		 Button btnNegative = a.getButton(-2);
		 btnNegative.setTextSize(textSize);
	    
	}
	/**
	 * activity must be assigned first because loadFonts and SharePref both use it; a non-numeric
	 * size or scale preference throws here.
	 */
	public AlertDialogMsg(Activity activity) {
		this.activity = activity;    
		loadFonts(); 		
		SharePref pref = new SharePref(this.activity);					
		int minTextSize = Integer.parseInt(pref.getValue(Strings.decode("")));			
		double dScale = Double.parseDouble(pref.getValue(Strings.decode("")));		
		this.textSize=minTextSize;	
		this.scale=dScale;
	}

	/**
	 * Forwards to the private checkMode so code outside this class can call it.
	 */
	public static void checkModeOf(AlertDialogMsg dialog) {
		dialog.checkMode();
		
	}
}
