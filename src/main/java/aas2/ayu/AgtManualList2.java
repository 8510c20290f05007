/*
 * Lists manual entries filtered by a group chosen in a spinner. onCreate loads fonts and the
 * stored text size, opens the asset database, fills the spinner from one table and then fills the
 * list from another, selecting rows by the first two characters of the spinner's current label.
 * Click and selection listeners in another package receive this activity and reach its private
 * members through the static helpers scaleTextOf, refreshList, loadFontsOf and localeOf. The inner
 * adapter binds each SearchResults text to a row view, reading the activity's font and size
 * fields.
 */
package aas2.ayu;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.listeners.name.AgtManualItemClickListener;
import com.listeners.name.AgtManualSelectionListener;
import com.listeners.name.AssetDatabaseHelper2;
import com.listeners.name.FontApplier;
import com.listeners.name.ItemViewHolder;
import com.listeners.name.Strings;
import com.listeners.name.TitleStyler;

import java.util.ArrayList;

public class AgtManualList2 extends Activity {
	public ListView listView ;
	public Cursor cursor; 
	public Typeface mainFont,subFont,titleFont,italicFont,captionFont;
	/**
	 * The raw stored size; list rows use it plus two and the title plus three.
	 */
	public int baseTextSize;
	public String mode = Strings.decode(""),label;
	private SQLiteDatabase database;
	public int textSize=18;
	public Spinner spGroup;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(mode.equals(Strings.decode(""))) {
			setContentView(R.layout.agtmanual_list2);
		}
		else if(mode.equals(Strings.decode(""))) {
			setContentView(R.layout.agtmanual_list2);
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		else {
			setContentView(R.layout.agtmanual_list2);
		}
		loadFonts();
		SharePref pref = new SharePref(this);					
		// A non-numeric stored value throws NumberFormatException; a stored 14 gives textSize 16
		// and a title size of 17.
		baseTextSize = Integer.parseInt(pref.getValue(Strings.decode("")));	
		textSize = baseTextSize+2;		
		
		String orient = ((MyApplication) getApplication()).getOrientation();
		if (orient.equals(Strings.decode(""))){	
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);				
		}
		else if (orient.equals(Strings.decode(""))) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}		    
		
		TextView txtTitle = (TextView) findViewById(R.id.lbAgtManualTitle);
		scaleText(txtTitle,baseTextSize+3);
		// Style 1 is Typeface.BOLD.
		txtTitle.setTypeface(mainFont, 1);
	    listView = (ListView) findViewById(R.id.srListView);

		// Order matters: setupSpinner queries the database field, populateList reads the spinner's
		// selected item, and both listeners need listView and spGroup assigned.
		openDatabase();
		setupSpinner();
		new TitleStyler(this).setTitleText(mode, Strings.decode(""));
		populateList();

		listView.setOnItemClickListener(new AgtManualItemClickListener(this));
		spGroup.setOnItemSelectedListener(new AgtManualSelectionListener(this));

	}

	private void scaleText(TextView textItem, int newSize) {
		new FontApplier(this).applyPlainTextStyle(textItem, newSize, mode);
	}

	
	private void loadFonts() {
		CustomFont cFont = new CustomFont(this);
		SharePref pref = new SharePref(this);
		Typeface[] fonts = cFont.loadTypefaces(pref.getValue(Strings.decode("")));
		mainFont = fonts[0];
		subFont  = fonts[1];
		titleFont = fonts[2];
		italicFont = fonts[3];
		captionFont = fonts[4];
	}
	
	 public void onConfigurationChanged(Configuration _newConfig) 
	 { 
	  super.onConfigurationChanged(_newConfig);
	  
	 }

	/**
	 * Each static helper only forwards to the private instance method of the given activity, so
	 * code outside this class can call it.
	 */
	public static void scaleTextOf(AgtManualList2 aL, TextView textItem, int newSize) {
		aL.scaleText(textItem, newSize);
		
	}

	/**
	 * Re-runs the query for the spinner's current group and installs a new adapter.
	 */
	public static void refreshList(AgtManualList2 aL) {
		aL.populateList();
		
	}

	public static void loadFontsOf(AgtManualList2 aL) {
		aL.loadFonts();
		
	}

	/**
	 * Each call builds a fresh adapter over newly loaded results rather than updating the existing
	 * one.
	 */
	private void populateList() {
		
    	ArrayList<SearchResults> results = loadResults();
    	listView.setAdapter(new MyCustomBaseAdapter(this, results));	
	}

	private ArrayList<SearchResults> loadResults() {
		
		// Reopens the database if the field has not been set yet.
		if (database == null) openDatabase();
		// Spinner labels begin with column 1 of the group table, so the first two characters of
		// that value form the filter; an empty spinner or a label shorter than two characters
		// throws here.
		String selGroup = spGroup.getSelectedItem().toString().substring(0, 2);    	
	
    	
    	// The cursor field is replaced on every call and each new cursor is handed to the activity
    	// to manage.
    	cursor = database.query(Strings.decode(""), new String[] {Strings.decode(""),
	            Strings.decode(""), Strings.decode(""),Strings.decode("")}, 
	            Strings.decode("")+selGroup+Strings.decode(""), null, null, null, Strings.decode(""));
    	cursor.moveToPosition(0);
    	startManagingCursor(cursor);
    	
    	cursor.moveToPosition(0);
	    startManagingCursor(cursor);
	    ArrayList<SearchResults> results = new ArrayList<SearchResults>();			
		
	    // Each row's column 3 is trimmed and given a decoded suffix before it is stored as display
	    // text.
	    for (int i = 0; i < cursor.getCount(); i++) {
	    	cursor.moveToPosition(i);
	    	SearchResults sr = new SearchResults();
			sr.setText(cursor.getString(3).trim()+Strings.decode(""));
			results.add(sr);
		}
	    return results;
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
 * Returns the application's encoding name; localeOf exposes it to the adapter.
 */
private String readLocale() {

    String result = ((MyApplication) getApplication()).getEncodingName();
    return result;
}  
  
public static String localeOf(AgtManualList2 aL) {
	
	return aL.readLocale();
}


/**
 * Holds one row's display text, starting as an empty string until setText is called.
 */
public class SearchResults {

private String text = "";

public String getText() {
	return text;
}
public void setText(String text) {
	this.text = text;
}

}    



/**
 * Declared as an inner class, so each instance is bound to an AgtManualList2 and reads its
 * baseTextSize and mainFont.
 */
public class MyCustomBaseAdapter extends BaseAdapter {

	private LayoutInflater inflater; 
	private ArrayList<SearchResults> results;
	public String locale;
	
	public MyCustomBaseAdapter(Context context, ArrayList<SearchResults> results) {
		this.results = results;
		inflater = LayoutInflater.from(context);
		// Reloads the activity's fonts each time an adapter is built, before rows are bound.
		loadFontsOf(AgtManualList2.this);
    	locale = AgtManualList2.localeOf(AgtManualList2.this);
    	
	}

	public int getCount() {
		return results.size();
	}

	public Object getItem(int position) {
		return results.get(position);
	}

	/**
	 * Row ids are simply positions, so they change when the result list is rebuilt.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A ViewHolder keeps references to children views to avoid unneccessary calls
		// to findViewById() on each row.
		ItemViewHolder holder;

		// When convertView is not null, we can reuse it directly, there is no need
		// to reinflate it. We only inflate a new View when the convertView supplied
		// by ListView is null.
		if (convertView == null) {
			// Inflated without a parent, so the row is not attached until the ListView adds it.
			convertView = inflater.inflate(R.layout.agtmanual_row2, null);
			
			// Creates a ViewHolder and stores a reference to the child view
			// we want to bind data to.
			holder = new ItemViewHolder(this);
			holder.textView= (TextView) convertView.findViewById(R.id.Item);				
			// Bind the data efficiently with the holder.

			convertView.setTag(holder);
		} else {
			// Get the ViewHolder back to get fast access to the TextView.
			holder = (ItemViewHolder) convertView.getTag();
		}			
			
		
		// Size and typeface are applied on every bind, so recycled rows also get the current
		// settings.
		scaleTextOf(AgtManualList2.this,holder.textView, baseTextSize+2);	
		holder.textView.setTypeface(mainFont);
		holder.textView.setText(results.get(position).getText());
		
		return convertView;
	}
  
}

/**
 * Fills the spinner with labels joined from columns 1 and 2 of each group row. Unlike the list
 * cursors, this cursor is closed as soon as the labels are copied into the array.
 */
private void setupSpinner() {

	spGroup = (Spinner) findViewById(R.id.spManualGroup);
	Cursor curSpinner;        	
	curSpinner = database.query(Strings.decode(""), new String[] {Strings.decode(""), 
				Strings.decode(""),Strings.decode("")},
				null, null, null, null,Strings.decode(""));
		
		
		curSpinner.moveToPosition(0);		
		
		int numRecords = curSpinner.getCount();			
		String[] spinnerArray = new String[numRecords];
		
		for (int i = 0; i < numRecords; i++) {
			
			curSpinner.moveToPosition(i);
			spinnerArray[i] = curSpinner.getString(1)+Strings.decode("")+ curSpinner.getString(2);			
	
		}   		
		curSpinner.close();
       
        // The custom adapter also receives mode, which it can use to style the spinner items.
        ArrayAdapter<CharSequence> spAdapter = new MyArrayAdapter(this,
        android.R.layout.simple_spinner_item,spinnerArray, mode);
   
        spAdapter.setDropDownViewResource(android.R.layout.
        		simple_spinner_dropdown_item);     		
    	
        spGroup.setAdapter(spAdapter);			

	
}
}
