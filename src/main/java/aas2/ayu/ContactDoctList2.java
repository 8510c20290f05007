/*
 * Shows a searchable list of contact rows read from a local SQLite database. onCreate reads the
 * text size and row padding from SharePref, loads fonts, styles the labels and buttons, and reads
 * searchMode from the intent extras. It then calls loadResults, which runs queryResults and wraps
 * the rows in a new MyCustomBaseAdapter. queryResults picks one of two queries by searchMode,
 * filters it with the text in searchInput and turns each cursor row into a SearchResults bean; the
 * adapter inflates one of three row layouts chosen by the application's encoding-name setting. The
 * database is opened on the first query and closed in onDestroy, and static wrappers let code
 * outside the class call the private helpers on a given instance.
 */
package aas2.ayu;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.listeners.name.StringLookup;
import com.listeners.name.DoctorRowHolder;
import com.listeners.name.TitleStyler;
import com.listeners.name.FontApplier;
import com.listeners.name.ContactDoctItemClickListener;
import com.listeners.name.ContactDoctClickListener;
import com.listeners.name.ContactDoctorListener;
import com.listeners.name.PlainDatabaseHelper;

import java.util.ArrayList;

public class ContactDoctList2 extends Activity {
	public String searchMode;
	public ListView resultList;
    /**
     * Passed along with every title, text style and alert to TitleStyler, FontApplier and
     * AlertDialogMsg2.
     */
    public String keyName = StringLookup.h("");
    public TextView titleView;
    public EditText searchInput;
    /**
     * Holds the rows of the first query branch in queryResults, while detailCursor below holds the
     * second branch's rows; both are handed to startManagingCursor so the activity handles them
     * with its lifecycle.
     */
    public Cursor searchCursor;
    public Cursor detailCursor;
    public CheckBox opdCheckBox;
    /**
     * Base text size from preferences: labels and buttons use textSize + 2, list rows textSize + 1
     * and labelSize textSize + 4, so a stored 16 gives 18, 17 and 20.
     */
    public int textSize;
    public Typeface fontLight;
    public Typeface fontItalic;
    public Typeface fontRegular;
    public Typeface fontBold;
    public Typeface fontHeading;
    private SQLiteDatabase database;
    public int labelSize = 20;
    /**
     * Holds the search box text read by the latest queryResults call.
     */
    public String searchText = "";
    /**
     * Vertical padding factor for list rows, read from preferences and turned into pixels in
     * getView.
     */
    public double rowPadding;
        
	private void openDatabase() {
		PlainDatabaseHelper dbHelper = new PlainDatabaseHelper(this);
		// The catch rethrows the same SQLException unchanged, so a failure to open still
		// propagates out of queryResults and onCreate.
		try {
			database = dbHelper.openDatabase();
		} catch (SQLException sqle) {
			throw sqle;
		}
	}
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
       super.onConfigurationChanged(newConfig);  
    }

    @Override
    protected void onDestroy() {
       super.onDestroy();
       // Closes the connection that queryResults opened during onCreate.
       database.close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharePref pref = new SharePref(this);
        // Both preference values must parse as numbers, because parseInt and parseDouble throw
        // NumberFormatException otherwise.
        this.textSize = Integer.parseInt(pref.getValue(StringLookup.h("")));
        this.rowPadding = Double.parseDouble(pref.getValue(StringLookup.h("")));
        this.labelSize = this.textSize + 4;

        setContentView(R.layout.hospital_list_new);
        // Must run before the title view's typeface is set below, since that step reads
        // fontRegular.
        initFonts();
        resultList = (ListView) findViewById(R.id.srListView);
        
        showTitle(StringLookup.h(""));        
       
		String locAndOrient = ((MyApplication) this.getApplication())
		.getOrientation();
        // One orientation value locks portrait and another locks landscape; any other value leaves
        // the orientation unrequested.
        if (locAndOrient.equals(StringLookup.h(""))) {
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (locAndOrient.equals(StringLookup.h(""))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        
        TextView lbLabel = (TextView) findViewById(R.id.lbSearch);
        applyTextStyle(lbLabel, this.textSize + 2);
        
        TextView lbLabel2 = (TextView) findViewById(R.id.lbSearch2);
        applyTextStyle(lbLabel2, this.textSize + 2);
        
        EditText txHospSearch = (EditText) findViewById(R.id.txHospSearch);
        applyTextStyle(txHospSearch, this.textSize + 2);
        txHospSearch.setTextColor(Color.BLACK);

        this.opdCheckBox = ((CheckBox) findViewById(R.id.chbOpdCard));
        applyTextStyle(this.opdCheckBox, this.textSize + 2);

        
        this.titleView = ((TextView) findViewById(R.id.lbHospListTitle));
        applyTextStyle(this.titleView, this.textSize + 2);
        // Style 1 is Typeface.BOLD, applied on top of the regular font.
        this.titleView.setTypeface(this.fontRegular,1);
        
        // Same view as txHospSearch above; queryResults reads the search text from this field.
        searchInput = (EditText)findViewById(R.id.txHospSearch);
        
        // searchMode must be set before loadResults, because queryResults branches on it both to
        // run the query and to read the cursor.
        Bundle extras = getIntent().getExtras();
        // get the new searchMode
        searchMode = extras.getString(StringLookup.h(""));
        
        this.titleView = ((TextView) findViewById(R.id.lbHospListTitle));
        
		// Runs the first query with whatever text the search box holds when the screen opens.
		loadResults();
		
        resultList.setOnItemClickListener(new ContactDoctItemClickListener(this));   
        
		// Disable the Opd Check box
		CheckBox opdCheck = (CheckBox) findViewById(R.id.chbOpdCard);        
		opdCheck.setVisibility(View.GONE);
		Button powerButton = (Button) findViewById(R.id.BtnWebSearch);         	  
    	applyTextStyle(powerButton, this.textSize + 2);
    	powerButton.setTextColor(Color.GREEN);    
    	powerButton.setGravity(Gravity.LEFT);    	
    	powerButton.setOnClickListener(new ContactDoctorListener(this));
    	
		Button searchButton = (Button) findViewById(R.id.BtnHospSearch);
    	// Same view as searchButton, so the styling and the click listener land on one button.
    	Button lbName = (Button) findViewById(R.id.BtnHospSearch);
    	this.applyTextStyle(lbName, this.textSize + 2);
    	lbName.setTextColor(Color.BLACK); 
		searchButton.setOnClickListener(new ContactDoctClickListener(this));            	        
    }
    
    /**
     * This and the following static methods forward to private instance methods, so code holding
     * the activity can call them from outside the class.
     */
    public static String readSetting(ContactDoctList2 conList) {
	   return conList.readSettingValue();
    }
    
    public static void initFonts(ContactDoctList2 conList) {
    	conList.initFonts();
    }

    public static void applyTextStyle(ContactDoctList2 conList, TextView tv, int textSize) {
    	conList.applyTextStyle(tv, textSize);
    }
    
    public static void openLink(ContactDoctList2 conList, String alphakey, String modeArt) {
    	conList.openLink(alphakey, modeArt);
    }
    
    public static void loadResults(ContactDoctList2 conList) {
    	conList.loadResults();
    }
    
    /**
     * Each call runs a fresh query and installs a new adapter, replacing the old list instead of
     * updating it.
     */
    private void loadResults() {
    	resultList.setAdapter(new MyCustomBaseAdapter(this, queryResults()));
    }
    /**
     * Binds SearchResults to rows. layoutMode is read once in the constructor, so a change to the
     * encoding setting shows only in adapters built afterwards.
     */
    public class MyCustomBaseAdapter extends BaseAdapter {
        private ArrayList<SearchResults> results;
        private LayoutInflater inflater;
        public String layoutMode;

        public MyCustomBaseAdapter(Context context, ArrayList<SearchResults> results) {
            this.results = results;
            inflater = LayoutInflater.from(context);
            // Reloads the activity's typeface fields before any row is bound.
            initFonts(ContactDoctList2.this);  
            layoutMode = ContactDoctList2.this.readSettingValue();

        }

        @Override
        public int getCount() {
            return results.size();
        }

        @Override
        public Object getItem(int position) {
            return results.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable id of their own, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is offered. The DoctorRowHolder kept in
            // the tag saves the four findViewById lookups, and the padding set here stays with the
            // view when it is reused.
            View v = convertView;
            DoctorRowHolder holder;
            if (v == null) {   
            	// The encoding-name setting picks one of three row layouts, and each layout must
            	// contain the prenm, name, lastname and hosp_name views.
            	if (layoutMode.equals(StringLookup.h(""))) {                	
                	v = inflater.inflate(R.layout.contact_doct_row, null);
                } else if (layoutMode.equals(StringLookup.h(""))) {
                	v = inflater.inflate(R.layout.contact_doct_row2, null);
                } else if (layoutMode.equals(StringLookup.h(""))) {
                	v = inflater.inflate(R.layout.contact_doct_row3, null);
                } 
                holder = new DoctorRowHolder(this);
                holder.prenameView = (TextView) v.findViewById(R.id.prenm);
                holder.nameView = (TextView) v.findViewById(R.id.name);
                holder.lastnameView = (TextView) v.findViewById(R.id.lastname); 
                holder.hospNameView = (TextView) v.findViewById(R.id.hosp_name);
                v.setTag(holder);
                // Converts rowPadding * 5 dp to pixels with rounding. For rowPadding 1.0 at
                // density 1.5 this gives 7.5 + 0.5 = 8 px top and bottom; at density 2.0 it gives
                // 10.5, truncated to 10 px.
                final float scale = getResources().getDisplayMetrics().density;
                v.setPadding(0,
                  (int) (rowPadding * 5.0 * scale + 0.5f),
                  0,
                  (int) (rowPadding * 5.0 * scale + 0.5f));

            } else {
                holder = (DoctorRowHolder) v.getTag();
            }
            // Text style is applied on every bind, recycled rows included, so rows follow the
            // current textSize.
            ContactDoctList2.this.applyTextStyle(holder.prenameView,ContactDoctList2.this.textSize+1);
            ContactDoctList2.this.applyTextStyle(holder.nameView,ContactDoctList2.this.textSize+1);
            ContactDoctList2.this.applyTextStyle(holder.lastnameView,ContactDoctList2.this.textSize+1);
            ContactDoctList2.this.applyTextStyle(holder.hospNameView,ContactDoctList2.this.textSize+1);
            // Views are filled from the bean by position, not by what their ids suggest: prenm
            // shows the name, name shows the phone, lastname the specialty and hosp_name the
            // hospital.
            holder.prenameView.setText(results.get(position).getName());
            holder.nameView.setText(results.get(position).getPhone());
            holder.lastnameView.setText(results.get(position).getSpecialty());
            holder.hospNameView.setText(results.get(position).getHospital());

            return v;
        }
        }
        
   	
       
    /**
     * Row bean for the adapter. Its fields start empty, so any value a query branch doesn't set
     * shows as blank; as an inner class, each instance keeps a reference to the activity.
     */
    public class SearchResults {
            private String name = "";
            private String phone = "";
            private String specialty = "";
            private String hospital = "";


			public String getSpecialty() {
                return specialty;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getName() {
                return name;
            }

            public String getHospital() {
                return hospital;
            }
            
            
            public void setSpecialty(String specialty) {
                this.specialty = specialty;
            }

            public void setName(String name) {
                this.name = name;
            }
    }
   
    /**
     * Shows the given text as a toast through AlertDialogMsg2.
     */
    private void openDoctor(String docAlphaKey) {
       	AlertDialogMsg2 dp = new AlertDialogMsg2(this);
    	dp.showToast(docAlphaKey);
    }
    
    private void showTitle(String title) {    	
    	TitleStyler ts = new TitleStyler(this);
    	ts.setTitleText(keyName,title);
    }    
 
    
   /**
    * loadTypefaces returns its fonts in a fixed order (regular, bold, italic, light, heading), so
    * the indices here must follow that order.
    */
   private void initFonts() {
        CustomFont customFont = new CustomFont(this);
        String fontName = new SharePref(this).getValue(StringLookup.h(""));
        Typeface [] fontArray = customFont.loadTypefaces(fontName);
        this.fontRegular = fontArray[0];
        this.fontBold = fontArray[1];
        this.fontItalic = fontArray[2];
        this.fontLight = fontArray[3];
        this.fontHeading = fontArray[4];
    }

    private void openContact (String partName) {
    	AlertDialogMsg2 dp = new AlertDialogMsg2(this);
    	dp.showToast(partName);
    }
    
    /**
     * Shows an alert built from keyName, the link text and the second string.
     */
    private void openLink (String gotoLink, String osmapInfo) {
    	AlertDialogMsg2 dp = new AlertDialogMsg2(this);
    	dp.showAlert(this,keyName,gotoLink,osmapInfo);
    }
    /**
     * A new FontApplier is built on each call, and keyName goes along with the view and size.
     */
    private void applyTextStyle(TextView tv, int textSize) {
        FontApplier fontApplier = new FontApplier(this);
        fontApplier.applyPlainTextStyle(tv, textSize, this.keyName); 	
    }

    
    /**
     * Opens the database on first use, then runs one query chosen by searchMode. Both branches set
     * the title and searchText, and each builds its selection by placing the escaped text between
     * lookup fragments: twice in the first branch and five times in the second. There are no
     * selection arguments, grouping or having clause, and the last argument sets the order; typing
     * O'Neil puts O''Neil into the selection.
     */
    private ArrayList<SearchResults> queryResults() {
    	if (database == null) openDatabase();
    	if (searchMode.equals(StringLookup.h(""))) {
    		titleView.setText(StringLookup.h(""));
    		searchText = searchInput.getText().toString();
    		// quotes doubled so the typed text stays inside the SQL literal
    		String escapedText = searchText.replace("'", "''");
    	    	searchCursor = database.query(StringLookup.h(""), new String[] {StringLookup.h(""),
	    				   StringLookup.h(""),StringLookup.h(""),StringLookup.h("") },
					   StringLookup.h("") + escapedText + StringLookup.h("") + escapedText + StringLookup.h("") 

					, null, null, null, StringLookup.h("")); 
	    		
    	} else {
    		titleView.setText(StringLookup.h(""));
    		searchText = searchInput.getText().toString();
    		// quotes doubled so the typed text stays inside the SQL literal
    		String escapedText = searchText.replace("'", "''");
    		detailCursor = database.query(StringLookup.h(""), new String[] {StringLookup.h(""),
    				   StringLookup.h(""),StringLookup.h(""),StringLookup.h(""),
    				   StringLookup.h(""),StringLookup.h(""),StringLookup.h(""),
    				   StringLookup.h(""),StringLookup.h("") },
		   StringLookup.h("") + escapedText + StringLookup.h("") + escapedText + StringLookup.h("") + escapedText + StringLookup.h("") + escapedText + StringLookup.h("") + escapedText + StringLookup.h("")

		, null, null, null, StringLookup.h(""));
   		
    	}
        
            ArrayList<SearchResults> results = new ArrayList<SearchResults>(); 
            // Tests searchMode the same way as above, so the cursor read here is the one the
            // matching branch just filled.
            if (searchMode.equals(StringLookup.h(""))) {
                    // The loop moves to each row itself, so an empty cursor simply yields an empty
                    // list.
                    searchCursor.moveToPosition(0);
                    startManagingCursor(searchCursor);
                    for (int i = 0;i < searchCursor.getCount();i++) {
                    	searchCursor.moveToPosition(i);                  	
                        SearchResults searchResults = new SearchResults();
                        // In the first query, column 2 becomes the name with a lookup suffix and
                        // column 1 the hospital, while phone and specialty stay blank.
                        searchResults.setName(searchCursor.getString(2).trim() + StringLookup.h(""));
                        searchResults.setHospital(searchCursor.getString(1).trim());
                        searchResults.setPhone("");
                        searchResults.setSpecialty("");
                        results.add(searchResults);          	
                    }
            } else {
                //получать список всех отобранных --- 
                    detailCursor.moveToPosition(0);
                    startManagingCursor(detailCursor);
                    for (int i = 0;i < detailCursor.getCount() ;i++) {
                    	detailCursor.moveToPosition(i);                  	
                        SearchResults searchResults = new SearchResults();
                        // In the second query, columns 1 to 4 give the name (with suffix), phone,
                        // specialty and hospital.
                        searchResults.setName(detailCursor.getString(1).trim() + StringLookup.h(""));
                        searchResults.setPhone(detailCursor.getString(2).trim());
                        searchResults.setSpecialty(detailCursor.getString(3).trim());
                        searchResults.setHospital(detailCursor.getString(4).trim());
                        results.add(searchResults);          	
                    }
             
          }
        return results;
    }
    
    private void reset() {
    }
    
	/**
	 * Returns the application's encoding name, which the adapter uses as its layout mode.
	 */
	private String readSettingValue() {
		return ((MyApplication) this.getApplication())
				.getEncodingName();
	}

}
