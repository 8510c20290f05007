/*
 * Shows one manual entry whose id arrives in the launching intent's extras. onCreate picks the
 * layout and orientation, loads five typefaces and a stored text size, then opens the asset
 * database and queries the single row whose selection is built around that id. Column 3 of the row
 * fills the title, column 4 fills the body, and a third view gets a prefix of a decoded string
 * sized to the title length plus seven. The database opened in onCreate is held in a field until
 * onDestroy closes it.
 */
package aas2.ayu;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.listeners.name.AssetDatabaseHelper2;
import com.listeners.name.FontApplier;
import com.listeners.name.Strings;
import com.listeners.name.TitleStyler;

import java.text.NumberFormat;

public class AgtManualDetail extends Activity {
	/**
	 * mode is set only here in this class; it picks the layout branch and is passed to the title
	 * and text styling helpers.
	 */
	public String mode = Strings.decode(""), label;
	public Cursor cursor; 
	public ListView listView;
	public Typeface baseFont,altFont,accentFont,captionFont,smallFont;
	/**
	 * Recomputed in onCreate as the stored size plus five; only showToast reads it, on releases
	 * below 3.2.
	 */
	public int textSize=20;
	private SQLiteDatabase database;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each branch inflates the same layout; only the second also forces landscape.
		if(mode.equals(Strings.decode(""))) {
			setContentView(R.layout.agtmanual_detail);
		}
		else if(mode.equals(Strings.decode(""))) {
			setContentView(R.layout.agtmanual_detail);
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		else {
			setContentView(R.layout.agtmanual_detail);
		}
		
		Bundle extras = getIntent().getExtras(); 
		// Without extras the selection below is built around an empty id.
		String selId = "";
		if (extras != null) 
			selId = extras.getString(Strings.decode(""));

		loadFonts();
		SharePref pref = new SharePref(this);					
		// A non-numeric stored value throws NumberFormatException here; a stored 12 gives
		// minTextSize 13 and textSize 17.
		int minTextSize = Integer.parseInt(pref.getValue(Strings.decode("")))+1;
		textSize=minTextSize+4;
		
		
		
		// Runs after the mode branch, so an orientation set here replaces the one requested above.
		String orient = ((MyApplication) getApplication()).getOrientation();
		if (orient.equals(Strings.decode(""))){	
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);				
		}
		else if (orient.equals(Strings.decode(""))) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}	    
		new TitleStyler(this).setTitleText(mode,Strings.decode(""));
		// Must run before the query below, which reads the database field.
		openDatabase();
		
		TextView txtContent = (TextView) findViewById(R.id.lbManualDetail);
		txtContent.setTypeface(baseFont);
		TextView txtTitle = (TextView) findViewById(R.id.lbManualTitle);
		txtTitle.setTypeface(baseFont);
		TextView txtTitleLine = (TextView) findViewById(R.id.lbManualTitleLine);
		txtTitleLine.setTypeface(baseFont);	
						
		
		// selId is concatenated directly between two decoded fragments to form the selection.
		String sel = Strings.decode("")+ selId +Strings.decode("");
		cursor = database.query(Strings.decode(""), new String[] {Strings.decode(""), Strings.decode(""), Strings.decode(""),Strings.decode(""),Strings.decode("")},
        		sel, null, null, null, Strings.decode(""));
    	// Columns 3 and 4 are read from this first row; an empty result makes those reads throw.
    	cursor.moveToPosition(0);
    	// Ties the cursor's deactivation and closing to this activity's lifecycle.
    	startManagingCursor(cursor);			
		
		String content = cursor.getString(4);
		
    	// Title is drawn at minTextSize+3 and body at +1, so a stored 12 gives 16 and 14.
    	scaleText(txtTitle,minTextSize+3);
    	// Style 1 is Typeface.BOLD.
    	txtTitle.setTypeface(baseFont, 1);
		txtTitle.setText(cursor.getString(3));
		
		// Measured after setText, so a 10-character title gives len 17.
		int len = txtTitle.length()+7;
		
		scaleText(txtContent,minTextSize+1);
		txtContent.setText(content);
		
		
		String separator = Strings.decode("");

		// Throws StringIndexOutOfBoundsException if the decoded separator is shorter than len.
		String titleLine = separator.substring(0, len);
		txtTitleLine.setText(titleLine);
		scaleText(txtTitleLine,minTextSize+3);
	}

	private void scaleText(TextView textItem, int newSize) {
		new FontApplier(this).applyPlainTextStyle(textItem, newSize, mode);
	}

	/**
	 * The returned array must hold at least five typefaces, read by index 0 to 4.
	 */
	private void loadFonts() {
		CustomFont cFont = new CustomFont(this);
		SharePref pref = new SharePref(this);
		Typeface[] fonts = cFont.loadTypefaces(pref.getValue(Strings.decode("")));
		baseFont = fonts[0];
		altFont = fonts[1];
		accentFont = fonts[2];
		captionFont = fonts[3];
		smallFont = fonts[4];
	}
	
	 /**
	  * Passes the change to the superclass without reloading layout or text.
	  */
	 public void onConfigurationChanged(Configuration _newConfig) 
	 { 
	  super.onConfigurationChanged(_newConfig);
	  
	 }
	 @Override
	 protected void onDestroy() {
		super.onDestroy();
		// Closes the database opened in onCreate; the managed cursor is handled by the activity.
		database.close();
	 }
	 @SuppressWarnings("deprecation")
		private void showToast(String message) {
		 	LayoutInflater inflater = getLayoutInflater();
		    View layout = inflater.inflate(R.layout.toast_alert,
		                                   (ViewGroup) findViewById(R.id.toast_layout_root));

			// Needs a release string of at least three characters; "4.4.2" becomes 4.4, which is
			// at least 3.2, so size 30 is used.
			String sVer = Build.VERSION.RELEASE.substring(0, 3);
		    
		    TextView text = (TextView) layout.findViewById(R.id.text1);
			text.setTypeface(baseFont);
			text.setGravity(Gravity.CENTER_HORIZONTAL);
			if (Double.parseDouble(sVer)>=3.2) {
				text.setTextSize(30);
				}
			else {
				text.setTextSize(textSize);
				}	
		    text.setText(message);
		    Toast toast = new Toast(getApplicationContext());
		    
			toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
		    toast.setDuration(Toast.LENGTH_LONG);
		    toast.setView(layout);
		    toast.show();
	   }
	 /**
	  * The SQLException is rethrown unchanged, so a failed open ends onCreate.
	  */
	 private void openDatabase() {
			AssetDatabaseHelper2 dbH = new AssetDatabaseHelper2(this);
			try {
				database = dbH.openDatabase();
			}
			catch(SQLException sqle){
				throw sqle;
			}		
		}
	 /**
	  * Uses the default locale's format, so 1234.5 becomes "1,234.5" in an English locale.
	  */
	 private String formatNumber(double number) {
         NumberFormat myFormat = NumberFormat.getInstance();
         String result = myFormat.format(number);
         
 		return result;		
 	}	
}
