/*
 * An Android activity that shows a money table for one product and rate: a header table, a body of
 * rows scaled from the requested amount, and a block of totals. onCreate reads display settings
 * and the intent's extras into public fields, fills the rate spinner, opens both databases, then
 * calls selectRate before buildAllTables, which needs open databases and the Y_rate derived from
 * the selected rate. buildAllTables picks one query from creditType and term, renders its rows
 * into two TableLayouts, and copies the rows it records into mCursor. The static access methods
 * let listener classes in another package reach private members of this activity.
 */
package aas2.ayu;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GestureOverlayView;
import android.gesture.Prediction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.listeners.name.AssetDatabaseHelper;
import com.listeners.name.ButtonIconStyler;
import com.listeners.name.CreatePdfClickListener3;
import com.listeners.name.DividendTabSpinnerListener;
import com.listeners.name.DividendTabToggle;
import com.listeners.name.FontApplier;
import com.listeners.name.MainDatabaseHelper;
import com.listeners.name.ShareButtonClickListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.Strings;
import com.listeners.name.TitleStyler;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class DividendTab extends Activity implements GestureOverlayView.OnGesturePerformedListener{
	
	/**
	 * Filled by loadFonts from a five-element array; loadFonts must run before any view or table
	 * is built, since those read regularFont and boldFont.
	 */
	public  Typeface             regularFont,italicFont,boldFont,lightFont,condensedFont;
        
	/**
	 * Both opened in opendb; buildAllTables queries one or the other depending on creditType.
	 */
	private SQLiteDatabase 		mainDB,creditDB;
	/**
	 * Intent extras kept as strings; buildAllTables parses amount and term again on every rebuild,
	 * so a non-numeric value makes each rebuild fail.
	 */
	public	String 				amount	="",creditType="",term="",rs="",ps="",sd="",s_pref="";
	/**
	 * rate ends up holding the first four characters of the selected spinner item (see
	 * selectRate); toprate is the raw extra used only to pick the initial spinner position.
	 */
	public	String 				rate=Strings.decode(""),toprate=Strings.decode(""),styleKey=Strings.decode("");
	/**
	 * Multiplier applied to button heights in onCreate and createShareButton, e.g. a height of 60
	 * with scale 1.2 becomes 72.
	 */
	public  double 				scale;
	public  Spinner        msc;
	public 	LinearLayout           menubar;
	/**
	 * Replaced by a fresh four-column cursor on each buildAllTables call, so it only ever holds
	 * the rows of the latest build.
	 */
	public  MatrixCursor   mCursor;
	public 	String         pdfFolder;
	public  CreatePdfFile  pdfFile;
	
	/**
	 * Header and body text sizes; onCreate sets hfs to the stored font size plus 2, e.g. 16 gives
	 * hfs 18 and fs 16.
	 */
	public  int            hfs=18,fs=16;
	private GestureLibrary gestureLib;
	public 	int            id=0;
	/**
	 * Line-spacing multiplier read from preferences in onCreate and passed to setLineSpacing on
	 * the table cells.
	 */
	public 	float          lspace=1;
	/**
	 * Rate as a fraction, embedded as text in the query selections; onCreate sets it from rate,
	 * e.g. "4.50" gives 0.045.
	 */
	public  double         Y_rate=.045;
        
        @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.value_list);
		
		menubar  =(LinearLayout) findViewById(R.id.menubar);
		// The menu bar starts hidden; the back and menu keys, the recognized gesture and the
		// DividendTabToggle listener show or hide it.
		menubar.setVisibility(View.GONE);
		
		SharePref ay = new SharePref(this);
		
		// Integer.parseInt and Double.parseDouble throw NumberFormatException if the stored values
		// are missing or not numeric, so the activity cannot start without them.
		int fontSize=Integer.parseInt(ay.getValue(Strings.decode("")));
		scale=Double.parseDouble(ay.getValue(Strings.decode("")));
			
        hfs=fontSize+2;
        fs=fontSize;
        
        pdfFolder=ay.getValue(Strings.decode(""));
        
		String[] s=new String[] {Strings.decode(""),Strings.decode(""),Strings.decode("")} ;
		
		// Three-column cursor that buildAllTables replaces with a four-column one before any row
		// is added.
		mCursor = new MatrixCursor(s);
		pdfFile=new CreatePdfFile(this);
		// Must come before the first setTypeface call below, which would otherwise receive null
		// fonts.
		loadFonts();
		
		lspace=Float.parseFloat(getPreference(Strings.decode("")));
		
		
		TextView v=(TextView) findViewById(R.id.lbCreditRate); v.setTypeface(regularFont); applyFSettings(v,hfs);
		
		// The intent must carry extras; every field read here can be null if its key is absent.
		Bundle extras  = getIntent().getExtras(); 
		amount=extras.getString(Strings.decode(""));
		creditType=extras.getString(Strings.decode(""));
		term=extras.getString(Strings.decode("")); 
		rs=extras.getString(Strings.decode("")); 
		ps=extras.getString(Strings.decode(""));
		sd=extras.getString(Strings.decode(""));
		toprate=extras.getString(Strings.decode(""));
		s_pref=extras.getString(Strings.decode(""));
		
		// Default spinner index 2 is kept when the extra is missing or not an integer, because the
		// empty catch leaves selection unchanged.
		int selection=2;
        try {
        		selection=Integer.parseInt(extras.getString(Strings.decode("")));
        } catch(Exception e) {
        						}
        
       CreditRate4Spinner x1=new CreditRate4Spinner();    
        msc=(Spinner) findViewById(R.id.spCredit);
		
		// Spinner items depend on creditType; the same CreditRate4Spinner instance goes to the
		// spinner listener.
		String[] dividendRates=x1.getSpinnerItems(creditType);                 
		ArrayAdapter<CharSequence> adapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, dividendRates,Strings.decode(""));
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    msc.setAdapter(adapter);
	    msc.setOnItemSelectedListener(new DividendTabSpinnerListener(this,x1));  
	    msc.setSelection(selection);
		
		String orientation=((MyApplication) getApplication()).getOrientation();
		if (orientation.equals(Strings.decode("")))
						setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		else if (orientation.equals(Strings.decode("")))
						setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		creditType.substring(0, 3).equals(Strings.decode(""));
		
		// Converts the fraction extra to a percentage, e.g. 0.045 becomes 4.5, formats it and
		// moves the spinner to the item equal to that text; a null or non-numeric toprate skips
		// this and keeps the earlier selection.
		try {
			double topRate=Double.parseDouble(toprate);
			topRate=topRate*100;
			rate=formatRate(topRate);
			msc.setSelection(indexOfItem(dividendRates, rate+Strings.decode("")));
		} catch(Exception e) {}
        
        // Databases must be open before buildAllTables; a SQLException from opening propagates out
        // of onCreate.
        opendb();
        createShareButton();
        // Overwrites the rate set above with the selected item's first four characters, so the
        // spinner selection alone determines Y_rate.
        selectRate();
        
        // Divides the percentage text by 100, e.g. "4.50" gives 0.045; throws if the first four
        // characters of the item are not a number.
        Y_rate=Double.parseDouble(rate)/100;
        
        buildAllTables(); 
        setTitleText(s_pref);
    	
        Button b=(Button)findViewById(R.id.BtnMenuOption);
        // The menu button uses a font five points below the stored size.
        applyFSettings(b,fontSize-5);
    	b.setTypeface(boldFont);
    	b.setText(Strings.decode(""));
    	b.setTextColor(Color.GRAY);
    	b.setOnClickListener(new DividendTabToggle(this));
    	
    	
        Button r_btn=(Button)findViewById(R.id.BtnCreatePdf);
        applyFSettings(r_btn,fontSize-1);
        
    	
        // The cast requires the button to sit inside a TableRow in the layout; the height is
        // scaled and rounded, e.g. 50 × 1.3 = 65.
        TableRow.LayoutParams params2 = (TableRow.LayoutParams) r_btn.getLayoutParams();
		int new_height=(int) Math.round(params2.height*scale);
		params2.height=new_height;
	    r_btn.setLayoutParams(params2);
    	r_btn.setOnClickListener(new CreatePdfClickListener3(this));
    	
    	  // If the gesture library fails to load the activity is finished, but onCreate still
    	  // continues and registers the listener below.
    	  gestureLib = GestureLibraries.fromRawResource(this, R.raw.spells);
          if (!gestureLib.load()) {
              finish();
          }
          
          GestureOverlayView gestures = (GestureOverlayView) findViewById(R.id.gestures);
          gestures.addOnGesturePerformedListener(this);
	}   
	
	// Static wrappers around private members
	public static String accessFormatNumber(DividendTab tab, double number)
	{
		return tab.formatNumber(number);
	}
	
	public static String accessPreference(DividendTab tab, String sk)
	{
		return tab.getPreference(sk);
	}
	
	public static void accessCaptureAndShare(DividendTab tab)
	{
		tab.captureAndShare();
	}
	
	public static void accessShowNotice(DividendTab tab, String s)
	{
		tab.showNotice(s);
	}
	
	public static void accessSelectRate(DividendTab tab)
	{
		tab.selectRate();
	}
	
	/**
	 * buildAllTables reads Y_rate, not rate, so a caller that changes the spinner must update the
	 * public Y_rate before rebuilding; accessSelectRate alone changes only rate.
	 */
	public static void accessBuildAllTables(DividendTab tab)
	{
		tab.buildAllTables();
	}
	
	/**
	 * Opens the asset-backed database into creditDB and the main one into mainDB; a SQLException
	 * is rethrown unchanged.
	 */
	private void opendb()
	{
		AssetDatabaseHelper dbh=new AssetDatabaseHelper(this);
		MainDatabaseHelper dbm = new MainDatabaseHelper(this);
        try {
        	creditDB = dbh.openDatabase();
        	mainDB=dbm.openDatabase();
        	
        } catch (SQLException e) {  throw e;
        	}
	}
	
	/**
	 * Rebuilds both tables and mCursor from a query chosen by creditType and term; any exception
	 * anywhere in the body is caught at the end, leaving the tables as far as they got.
	 */
	private void buildAllTables()
    {
    	Cursor yc= null;
    	 try { 
    		 
    	ScrollView v=(ScrollView) findViewById(R.id.ScrollView01Value);
    	v.setVerticalScrollBarEnabled(false);
    	
    	// A new cursor drops the rows of any earlier build, so repeated rebuilds do not accumulate
    	// rows.
    	String[] s=new String[] {Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode("")};
    	mCursor = new MatrixCursor(s);
    	// Branch order matters: the first four tests use creditType's first two characters with
    	// term ranges 15–20, above 20, 10–12 and 13–14, then three exact creditType matches go to
    	// mainDB, then a group excluded by two exact values and a three-character prefix goes to
    	// creditDB, and anything left goes to mainDB. A matching prefix with a term outside these
    	// ranges, such as 5, falls through to the later tests. Selections are built by
    	// concatenating creditType, ps, sd and Y_rate as text, e.g. 0.045 appears as 0.045.
    	if (creditType.substring(0, 2).equals(Strings.decode("")) && Integer.parseInt(term)<=20 
				&& Integer.parseInt(term)>=15)
        		yc=creditDB.query(Strings.decode(""), 

                   new String[] { Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),
    								Strings.decode(""),Strings.decode("")},
                   Strings.decode("")+creditType+Strings.decode("")+ps+Strings.decode("")+sd+Strings.decode("")+Y_rate+Strings.decode(""), null, null, null, 
                   Strings.decode(""));
    	else if (creditType.substring(0, 2).equals(Strings.decode("")) && Integer.parseInt(term)>20 )
			yc=creditDB.query(Strings.decode(""), 

                   new String[] { Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),
    								Strings.decode(""),Strings.decode("")},
                   Strings.decode("")+creditType+Strings.decode("")+ps+Strings.decode("")+sd+Strings.decode("")+Y_rate+Strings.decode(""), null, null, null, 
                   Strings.decode(""));
    	else if (creditType.substring(0, 2).equals(Strings.decode("")) && Integer.parseInt(term)<=12 
				&& Integer.parseInt(term)>=10)
    		yc=creditDB.query(Strings.decode(""), 

               new String[] { Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),
								Strings.decode(""),Strings.decode("")},
               Strings.decode("")+creditType+Strings.decode("")+ps+Strings.decode("")+sd+Strings.decode("")+Y_rate+Strings.decode(""), null, null, null, 
               Strings.decode(""));
    	else if (creditType.substring(0, 2).equals(Strings.decode("")) && Integer.parseInt(term)<=14
				&& Integer.parseInt(term)>=13)
    		yc=creditDB.query(Strings.decode(""), 

               new String[] { Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),
								Strings.decode(""),Strings.decode("")},
               Strings.decode("")+creditType+Strings.decode("")+ps+Strings.decode("")+sd+Strings.decode("")+Y_rate+Strings.decode(""), null, null, null, 
               Strings.decode(""));
    	 else if (creditType.equals(Strings.decode("")))
    		 	yc=mainDB.query(Strings.decode(""), 

                   new String[] { Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),
    								Strings.decode(""),Strings.decode("")},
                   Strings.decode("")+creditType+Strings.decode("")+Y_rate+Strings.decode(""), null, null, null, 
                   Strings.decode(""));
    	 else if (creditType.equals(Strings.decode("")))
         yc=mainDB.query(Strings.decode(""), 

         new String[] { Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),
						Strings.decode(""),Strings.decode("")},
         Strings.decode("")+creditType+Strings.decode("")+ps+Strings.decode("")+sd+Strings.decode("")+Y_rate+Strings.decode(""), null, null, null, 
         Strings.decode(""));
    	 else if (creditType.equals(Strings.decode("")))
        		yc=mainDB.query(Strings.decode(""), 

               new String[] { Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),
								Strings.decode(""),Strings.decode("")},
               Strings.decode("")+creditType+Strings.decode("")+ps+Strings.decode("")+sd+Strings.decode("")+Y_rate+Strings.decode(""), null, null, null, 
               Strings.decode(""));
    	 else if (!creditType.equals(Strings.decode("")) && !creditType.equals(Strings.decode("")) && 
    			 !creditType.substring(0, 3).equals(Strings.decode("")))
    	 {
    		 // Within this group only one exact creditType filters on Y_rate; all others filter on
    		 // creditType, ps and sd alone.
    		 if (creditType.equals(Strings.decode("")))
    		 	yc=creditDB.query(Strings.decode(""), 

                   new String[] { Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),
    								Strings.decode(""),Strings.decode("")},
                   Strings.decode("")+creditType+Strings.decode("")+ps+Strings.decode("")+sd+Strings.decode("")+Y_rate+Strings.decode(""), null, null, null, 
                   Strings.decode(""));
    		 else
    		 	yc=creditDB.query(Strings.decode(""), 

                   new String[] { Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),
    								Strings.decode(""),Strings.decode("")},
                   Strings.decode("")+creditType+Strings.decode("")+ps+Strings.decode("")+sd+Strings.decode(""), null, null, null, 
                   Strings.decode(""));
    	 }
         else
    		 	yc=mainDB.query(Strings.decode(""), 

                   new String[] { Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),
    								Strings.decode(""),Strings.decode("")},
                   Strings.decode("")+creditType+Strings.decode("")+ps+Strings.decode("")+sd+Strings.decode("")+Y_rate+Strings.decode(""), null, null, null, 
                   Strings.decode(""));
    	 // Header rows go into HeaderTable and data rows into BodyTable, so the header can stay
    	 // apart from the scrolling body.
    	 TableLayout table = (TableLayout) findViewById(R.id.HeaderTable);
         TableLayout table3 = (TableLayout) findViewById(R.id.BodyTable);
         
         
         //---remove all previous rows, if necessary---
         table.removeAllViews();
         // Clearing both tables makes a rebuild replace the previous contents instead of appending
         // to them.
         table3.removeAllViews();
         // ---add header row(s)---
         
                     for (int i = 0; i <= 1; i++) {
                             // Exactly two header rows, i = 0 and 1, each with three cells in
                             // header font size.
                             TableRow row = new TableRow(this);
                             TextView tv1 =new TextView(this); tv1.setTypeface(regularFont); tv1.setLineSpacing(0,lspace);
                             TextView tv2= new TextView(this); tv2.setTypeface(regularFont); tv2.setLineSpacing(0,lspace);
                             TextView tv3=new TextView(this); tv3.setTypeface(regularFont); tv3.setLineSpacing(0,lspace);
                             applyFSettings(tv1,hfs);
                             applyFSettings(tv2,hfs);
                             applyFSettings(tv3,hfs);
                             if (i==0)
                             {
                            	 tv1.setText(Strings.decode(""));
                            	 tv2.setText(Strings.decode(""));
                            	 tv3.setText(Strings.decode(""));
                             }
                               if (i==1)
                            	{
                            	   tv1.setText(Strings.decode(""));
                              	 tv2.setText(Strings.decode(""));
                              	 tv3.setText(Strings.decode(""));
                            	}
                             
                         	TextView[] tViewArray={tv1,tv2,tv3};
                         	for (int j=0; j<tViewArray.length;j++){
                         		TextView curr=tViewArray[j];
                         		// A cell turns bold when its text has more than two characters and
                         		// characters 1–2 match a marker; shorter texts are skipped so
                         		// substring(1,3) cannot throw.
                         		if (curr.getText().length() > 2)
                    			{
            		              	 if (curr.getText().toString().substring(1,3).equals(Strings.decode("")))
            		              	 	curr.setTypeface(boldFont);        		                
                    			}
                         	}
                             
                             row.addView(tv1);
                             row.addView(tv2);
                             row.addView(tv3);
                             
                             tv1.setGravity(Gravity.LEFT);
                             tv2.setGravity(Gravity.RIGHT);
                             tv3.setGravity(Gravity.RIGHT);
                             
                             	 // A header row is added only when its first cell lacks one
                             	 // marker; if the cell contains a second marker the row also gets
                             	 // the DarkNavy4 background.
                             	 if (!tv1.getText().toString().contains(Strings.decode(""))) {
                            		 if (tv1.getText().toString().contains(Strings.decode(""))){
                            		 	tv1.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy4)); 
                                        tv2.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy4));
                                        tv3.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy4));
                            		 	table.addView(row,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)); 
                            		 }
                                        
                                     else table.addView(row,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                             
                         }
                      }
                     // ---add data rows---
               	 int rc=yc.getCount();
               	 if (creditType.substring(0, 2).equals(Strings.decode("")))
                	 rc-=1;
               	 // When rc is 0 no body rows are built; an empty cursor with the prefix gives rc =
               	 // -1 and the loop also runs zero times.
               	 if (rc!=0)
               	 for (int i = 0; i < rc; i++) {
                             TableRow row = new TableRow(this); 
                             TextView tv1 =new TextView(this); tv1.setTypeface(regularFont); tv1.setLineSpacing(0,lspace);
                             TextView tv2= new TextView(this); tv2.setTypeface(regularFont); tv2.setLineSpacing(0,lspace);
                             TextView tv3=new TextView(this); tv3.setTypeface(regularFont); tv3.setLineSpacing(0,lspace);
                          	   yc.moveToPosition(i);
                          	   // Column 3 gets one of two decoded prefixes depending on whether
                          	   // its text is one character long or longer.
                          	   if (yc.getString(3).length()==1)
                          		   tv1.setText(Strings.decode("")+yc.getString(3));
                          	   else tv1.setText(Strings.decode("")+yc.getString(3));
                         	   
                         	   	// Columns 4 and 5 are amounts per 1000 of the requested amount,
                         	   	// rounded to whole units, e.g. 52.3 with amount 20000 gives 52.3 ×
                         	   	// 20000 / 1000 = 1046.
                         	   	double ry=Double.parseDouble(yc.getString(4))*Double.parseDouble(amount)/1000;
                             	ry=Math.round(ry);
                             	tv2.setText(formatNumber(ry)+Strings.decode(""));
                         	   ry=Double.parseDouble(yc.getString(5))*Double.parseDouble(amount)/1000;
                            	ry=Math.round(ry);
                            	tv3.setText(formatNumber(ry)+Strings.decode(""));
                            	  row.addView(tv1);
                            	  row.addView(tv2);
                                row.addView(tv3);
                                table3.setStretchAllColumns(true);
                                tv1.setGravity(4);
                                tv2.setGravity(Gravity.RIGHT);
                                tv3.setGravity(Gravity.RIGHT);
                                applyFSettings(tv1,fs);
                             	applyFSettings(tv2,fs);
                             	applyFSettings(tv3,fs);
                             	// Only the last body row gets a different fourth-column value in
                             	// mCursor, which marks where the body ends.
                             	if (i==rc-1)
                             		mCursor.addRow(new String[] {tv1.getText().toString(),tv2.getText().toString()
                             				,tv3.getText().toString(),Strings.decode("")});
                             	else {
                             		mCursor.addRow(new String[] {tv1.getText().toString(),tv2.getText().toString()
                             				,tv3.getText().toString(),Strings.decode("")});
                             		
                             	}
                             // ---add the TableRow to the TableLayout---
                             table3.addView(row,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                     }
                     
    	 // lxt and rt keep their unrounded per-1000 values so the total row can round their sum
    	 // once.
    	 double lxt=0;
    	 double rt=0;
    	 // For this prefix the cursor is replaced by a totals query, one of two depending on term
    	 // >= 15, and row 0 feeds the first summary row.
    	 if (creditType.substring(0, 2).equals(Strings.decode("")))
    	 {	yc.close();
    	 	if (Integer.parseInt(term)>=15)
    			 yc=creditDB.query(Strings.decode(""), 

                 new String[] { Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),
  								Strings.decode(""),Strings.decode("")},
                 Strings.decode("")+creditType+Strings.decode("")+ps+Strings.decode("")+sd+Strings.decode("")+Y_rate+Strings.decode(""), null, null, null, 
                 Strings.decode(""));
    	 else yc=creditDB.query(Strings.decode(""), 

                 new String[] { Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),Strings.decode(""),
  								Strings.decode(""),Strings.decode("")},
                 Strings.decode("")+creditType+Strings.decode("")+ps+Strings.decode("")+sd+Strings.decode("")+Y_rate+Strings.decode(""), null, null, null, 
                 Strings.decode(""));
    	 
    	 // For other types yc stays on the body query at its last visited row, so the i == 2 row
    	 // reads column 6 from the last body row; with no body rows the cursor sits before the
    	 // first row and getString throws into the catch.
    	 yc.moveToPosition(0);
    	 }
    	     // The prefix case starts at 0 to add the row built from the totals query; other types
    	     // start at 1 and skip it.
    	     for (int i = creditType.substring(0, 2).equals(Strings.decode("")) ? 0 : 1; i <= 4; i++) {
                  TableRow row = new TableRow(this);
                  TextView tv1 =new TextView(this); tv1.setTypeface(regularFont);
                  TextView tv2= new TextView(this); tv2.setTypeface(regularFont);
                  TextView tv3=new TextView(this); tv3.setTypeface(regularFont);
              	if (i==0){
            	   
              		tv1.setText(Strings.decode("")+yc.getString(3));
			  	  
             	   double ry=Double.parseDouble(yc.getString(4))*Double.parseDouble(amount)/1000;
            	   ry=Math.round(ry);
            	   tv2.setText(formatNumber(ry)+Strings.decode(""));
            	   
            	   rt=Double.parseDouble(yc.getString(5))*Double.parseDouble(amount)/1000;
                	   tv3.setText(formatNumber(Math.round(rt))+Strings.decode(""));
              	}
             	   if (i==1)
        				{
               	   		
        					tv1.setText(Strings.decode(""));
        					tv2.setText(Strings.decode(""));
        					tv3.setText(Strings.decode(""));
        				}
             	   	if (i==2)
        				{
             	   		
        					tv1.setText(Strings.decode(""));
        					tv2.setText(Strings.decode(""));
        					// Column 6 and column 5 are scaled like the body values; rt is reset
        					// here from the current row.
        					lxt=Double.parseDouble(yc.getString(6))*Double.parseDouble(amount)/1000;

        				    rt=Double.parseDouble(yc.getString(5))*Double.parseDouble(amount)/1000;
        				    
        				    double ry=Math.round(lxt);
        				    tv3.setText(formatNumber(ry)+Strings.decode(""));
        				}
             	   
             	   	if (i==3)
        				{
             	   		
        					tv1.setText(Strings.decode(""));
        					tv2.setText(Strings.decode(""));
        					tv3.setText(Strings.decode(""));
        				}
 
             	   	if (i==4)
        				{
             	   		
        					tv1.setText(Strings.decode(""));
        					tv2.setText(Strings.decode(""));
        					// Rounds the sum rather than the parts, e.g. rt 1046.4 and lxt 20.4
        					// give round(1066.8) = 1067, while 1046 + 20 would be 1066.
        					tv3.setText(formatNumber(Math.round(rt+lxt))+Strings.decode(""));
        				}
             	
             	   	applyFSettings(tv1,fs);
             	   	applyFSettings(tv2,fs);
             	   	applyFSettings(tv3,fs);
             	   	
             	   TextView[] tArray={tv1,tv2,tv3};
                 	for (int j=0; j<tArray.length;j++){
                 		TextView curr=tArray[j];
                 		if (curr.getText().length() > 2)
            			{
    		              	 if (curr.getText().toString().substring(1,3).equals(Strings.decode("")))
    		              	 	curr.setTypeface(boldFont);        		                
            			}
                 	}
                 
             	   	row.addView(tv1);
             	   	row.addView(tv2);
             	   	row.addView(tv3);
             	   	
             	   	tv1.setGravity(Gravity.LEFT);
             	   	tv2.setGravity(Gravity.RIGHT);
             	   	tv3.setGravity(Gravity.RIGHT);
                 
                  // Only summary rows 2 and 4 are copied into mCursor; row 2 gets a decoded prefix
                  // on its second column, and both have a marker removed from it.
                  if (i!=1 && i!=3)
            	  {
                	  if (i==2)
                    	  mCursor.addRow(new String[] {tv1.getText().toString(),Strings.decode("")+tv2.getText().toString().replace(Strings.decode(""),""),tv3.getText().toString(),Strings.decode("")});
                    	else if (i==4)
                    	  mCursor.addRow(new String[] {tv1.getText().toString(),tv2.getText().toString().replace(Strings.decode(""),""),tv3.getText().toString(),Strings.decode("")});
            	  }
                                 // A summary row is added only when its middle cell lacks one
                                 // marker; it then gets DarkNavy3, or DarkNavy4 with bold middle
                                 // and right cells, depending on which other marker the middle
                                 // cell holds, and is added plain otherwise.
                                 if (!tv2.getText().toString().contains(Strings.decode(""))) {
                                	
	                                 	if (tv2.getText().toString().contains(Strings.decode(""))) {
		                                       tv1.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy3));
		                                       tv2.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy3));
		                                       tv3.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy3));
		                                       tv3.setText(tv3.getText().toString()+"");
		                                       tv1.setText(tv1.getText().toString()+"");
		                                       
		                                       table3.addView(row,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));                                       
                                		}
	                                 else if (tv2.getText().toString().contains(Strings.decode(""))) {
	                                	 tv1.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy4));
	                                     tv2.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy4));
	                                     tv2.setTypeface(regularFont,Typeface.BOLD);
	                                     tv3.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy4));
	                                     tv3.setTypeface(regularFont,Typeface.BOLD);
	                                     table3.addView(row,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	                                
                                }
                                          
                                              else 
                                            	  table3.addView(row,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                                              }
                            
                          }
    	     // Closes whichever cursor is current: the body query, or the totals query for the
    	     // prefix case.
    	     yc.close();
    	     
    	     // Adds a header-height row with transparent text at the end of the body, taking up
    	     // space while showing nothing.
    	     TableRow row = new TableRow(this);
             TextView tv1 =new TextView(this); tv1.setTypeface(regularFont); tv1.setLineSpacing(0,lspace);
             TextView tv2= new TextView(this); tv2.setTypeface(regularFont); tv2.setLineSpacing(0,lspace);
             TextView tv3=new TextView(this); tv3.setTypeface(regularFont); tv3.setLineSpacing(0,lspace);
             
             applyFSettings(tv1,hfs);
             applyFSettings(tv2,hfs);
             applyFSettings(tv3,hfs);
             
           tv1.setText(Strings.decode(""));
           tv2.setText(Strings.decode(""));
           tv3.setText(Strings.decode(""));
             row.addView(tv1);
             row.addView(tv2);
             row.addView(tv3);
             tv1.setGravity(Gravity.LEFT);
             tv1.setTextColor(Color.TRANSPARENT);
             tv2.setGravity(Gravity.RIGHT);
             tv2.setTextColor(Color.TRANSPARENT);
             tv3.setGravity(Gravity.RIGHT);
             tv3.setTextColor(Color.TRANSPARENT);
             table3.addView(row,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                     
    	 } catch(Exception e){
    		 		// On any failure the spinner moves to index 5 and the exception is logged and
    		 		// printed; rows already added stay in the tables.
    		 		msc.setSelection(5);
    		 		Log.e(Strings.decode(""), Strings.decode("") + e.toString());
    		 		e.printStackTrace();
    		 		}
    	 
    }
	
	/**
	 * Saves a screenshot and passes the returned file name to the share helper, the same steps as
	 * the CapShare menu item.
	 */
	private void captureAndShare()
	{
		TakeScreenShot t=new TakeScreenShot(this);
		String fname=t.saveScreenshot();
		ShareFileHelper share = new ShareFileHelper(this);
		share.shareFile(fname);		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back first hides a visible menu bar and only finishes the activity when the bar is
		// already hidden; both keys consume the event.
		if (keyCode == KeyEvent.KEYCODE_BACK){
				if (menubar.getVisibility()==View.VISIBLE)
					menubar.setVisibility(View.GONE);
				else 
				this.finish();
				return true;
		} else  if (keyCode == KeyEvent.KEYCODE_MENU){
			if (menubar.getVisibility()==View.GONE)
				menubar.setVisibility(View.VISIBLE);
			else menubar.setVisibility(View.GONE);
			return true;
			
	}
	// All other keys get the default handling.
	return super.onKeyDown(keyCode, event);
}
	
	private String getPreference(String sk)
    {
        // Reads from a named preferences file in mode 0 (MODE_PRIVATE); an absent key returns the
        // decoded default.
        SharedPreferences a=getSharedPreferences(Strings.decode(""),0);
        String stord=a.getString(sk, Strings.decode(""));
        return stord;
    }
	
	private void loadFonts()
	{
		
		CustomFont customFont = new CustomFont(this);
		
		SharePref sharedPreference = new SharePref(this);
		String fontName = sharedPreference.getValue(Strings.decode(""));
		// The returned array must have at least five entries, in the order regular, italic, bold,
		// light, condensed.
		Typeface[] fonts = customFont.loadTypefaces(fontName);
		
		// Assign fonts to your instance variables
		regularFont = fonts[0];
		italicFont = fonts[1];
		boldFont = fonts[2];
		lightFont = fonts[3];
		condensedFont = fonts[4];
	    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Config_ is consumed without any action; unknown items return false for default handling.
		switch(item.getItemId())
		{
			case R.id.CapShare:
						TakeScreenShot t=new TakeScreenShot(this);
						String fname=t.saveScreenshot();
						ShareFileHelper share = new ShareFileHelper(this);
		            	share.shareFile(fname);
						return true;
			case R.id.Config_:
					return true;
			default:
					return false;
		}
	}
	
	
	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        // Only the best prediction is used, and only when its score exceeds 1.0; a matching name
        // toggles the menu bar like the menu key.
        ArrayList<Prediction> predictions = gestureLib.recognize(gesture);

        
        if (predictions.size() > 0) {
            Prediction prediction = predictions.get(0);
            
            if (prediction.score > 1.0) {
                prediction.name.equals(Strings.decode(""));
                if (prediction.name.equals(Strings.decode(""))) {
                	if (menubar.getVisibility() == View.GONE)
	                	menubar.setVisibility(View.VISIBLE);
	                	else
	                		menubar.setVisibility(View.GONE);
                    }
                prediction.name.equals(Strings.decode(""));

            }
        }
    }
	
	/**
	 * Styles the share button like the PDF button: icon from ButtonIconStyler, font one point
	 * below fs, white text and height multiplied by scale.
	 */
	private void createShareButton()
	{
		Button shb=(Button)findViewById(R.id.BtnShare);
		ButtonIconStyler styler = new ButtonIconStyler(this);
		styler.applyShareIcon(shb);
		
        applyFSettings(shb,fs-1);
        shb.setTextColor(Color.WHITE);
        
        TableRow.LayoutParams params2 = (TableRow.LayoutParams) shb.getLayoutParams();
		int new_height=(int) Math.round(params2.height*scale);
		params2.height=new_height;
	    shb.setLayoutParams(params2);
        shb.setOnClickListener(new ShareButtonClickListener(this));
	}
	
	/**
	 * Returns the selected index held by the application object; the local id hides the field of
	 * the same name.
	 */
	private int getAppValue()
	{
		MyApplication appState = ((MyApplication)getApplication());
		int id=appState.getSelectedIndex();
		return id;
	}
	
	/**
	 * Title styling is delegated to TitleStyler with the shared styleKey.
	 */
	private void setTitleText(String title) {
		new TitleStyler(this).setTitleText(styleKey, title);
	}
	
	private void selectRate() {     
    	 // Keeps the first four characters, e.g. an item beginning "4.50" gives "4.50"; an item
    	 // shorter than four characters throws StringIndexOutOfBoundsException.
    	 rate=msc.getSelectedItem().toString().substring(0,4);
       }
     
     @Override
     public void onConfigurationChanged(Configuration newConfig) {
       
       // Only delegates to the superclass; the tables are not rebuilt on a configuration change.
       super.onConfigurationChanged(newConfig); 
     } 
     
     private String formatRate(double number)
     {
    	 // The pattern comes from a decoded constant, so the output format is set there.
    	 DecimalFormat df=new DecimalFormat(Strings.decode(""));
    	 
    	 String u=df.format(number);
    	 return u;
     }
     
     private String formatNumber(double number)
     {
    	 // Uses the default locale's number format, e.g. 1046.0 becomes "1,046" in a US locale.
    	 return NumberFormat.getInstance().format(number);
     }
     
     
	private void applyFSettings(TextView tv_source, int fs) {
		// A new FontApplier is created on every call; styleKey selects the style applied along
		// with the size.
		FontApplier fontApplier = new FontApplier(this); // 'this' refers to the activity context
		fontApplier.applyPlainTextStyle(tv_source, fs, styleKey);
		
	}
	
    
    /**
     * Returns the last index whose item equals rate2, or 0 if none does, so no match cannot be
     * told apart from a match at index 0; e.g. {"a","b","a"} with "a" gives 2.
     */
    private int indexOfItem(String[] toplist, String rate2) {
    	int p=0;
    	for (int i = 0; i < toplist.length; i++) {
			if (toplist[i].equals(rate2))
				p=i;
		}
    	return p;
	}
	private void showAlert(String title, String message)
	{
		// The alert receives this activity and styleKey together with the title and message.
		AlertDialogMsg2 dialog = new AlertDialogMsg2(this);
		dialog.showAlert(this, styleKey,title,message);
	}
	private void showNotice(String s)
	{
		// Shows the text as a toast through the same dialog helper.
		AlertDialogMsg2 dialog = new AlertDialogMsg2(this);
		dialog.showToast(s);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Obtains the inflater but adds no items; returning true still lets the menu be displayed.
		getMenuInflater();
	       return true;
	}
	
}
