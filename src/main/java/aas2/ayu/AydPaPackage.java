/*
 * Shows a price table picked through four spinners: package, plan, class and age. onCreate reads
 * the font size and scale from preferences, builds the layout, fills the spinners, opens the
 * database and attaches the selection listeners last. The selected package position chooses both
 * the plan list (updatePlanSpinner) and the table loader (refreshTable). Each loader queries the
 * database with the selected texts and rebuilds one TableLayout as a header row, one row per
 * result row and a bold total row from a second query. The static ...For methods let code outside
 * the class reach the private share, refresh and plan-update methods.
 */
package aas2.ayu;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;

import com.listeners.name.AgeSelectListener;
import com.listeners.name.AydPaItemSelectedListener;
import com.listeners.name.ButtonIconStyler;
import com.listeners.name.ClassSelectListener;
import com.listeners.name.DatabaseHelper2;
import com.listeners.name.FontApplier;
import com.listeners.name.PlanSelectListener;
import com.listeners.name.ShareButtonListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.ShareMenuListener;
import com.listeners.name.Strings;
import com.listeners.name.TitleStyler;

import java.text.NumberFormat;

public class AydPaPackage extends Activity {
	/**
	 * Filled by loadFonts from indexes 0 to 4 of the array CustomFont returns, so loadFonts must
	 * run before any label is styled with them.
	 */
	public Typeface regularFont;
	public Typeface boldFont;
	public Typeface titleFont;
	public Typeface accentFont;
	public Typeface specialFont;

	/**
	 * Passed unchanged to every spinner adapter, the title styler, the alert helper and the font
	 * applier.
	 */
	public String labelPrefix = Strings.decode(""); 
	/**
	 * The default of 16 is replaced in onCreate by the stored preference, and titleSize is then
	 * recomputed as fontSize + 2, so the 18 below only holds until onCreate runs.
	 */
	public int fontSize =16;
	public int titleSize =18;
	/**
	 * Read from preferences in onCreate and used only to multiply the share button's height in
	 * setupShareButton.
	 */
	public double scale;

	/**
	 * Set once by openDatabase and shared by the three table loaders; it is null until onCreate
	 * reaches openDatabase.
	 */
	private SQLiteDatabase database;
	/**
	 * These spinner fields are public, and their current selections are the only inputs the table
	 * loaders read.
	 */
	public Spinner classSpinner;
	public Spinner ageSpinner;
	public Spinner planSpinner;
	public Spinner packageSpinner;
	public LinearLayout menuBar;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        SharePref mPref = new SharePref(this);
        // Integer.parseInt and Double.parseDouble throw NumberFormatException if the stored text
        // is not numeric, so bad preferences stop onCreate before any layout exists.
        fontSize = Integer.parseInt(mPref.getValue(Strings.decode(""))); 
        scale = Double.parseDouble(mPref.getValue(Strings.decode(""))); 
        // Keeps titles two points larger than body text, e.g. a stored 14 gives titles of 16.
        titleSize = fontSize + 2;
        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.padetail);

        
        // initial fonts
        loadFonts();
		
        menuBar= (LinearLayout)findViewById(R.id.menubar);
        // The menu bar starts hidden; onKeyDown shows and hides it with the back and menu keys.
        menuBar.setVisibility(View.GONE);

    	setTitleText(Strings.decode(""));
        
        String oriValue = ((MyApplication) this.getApplication()).getOrientation();
        // Only the two matched values force an orientation; any other value leaves the orientation
        // to the system.
        if (oriValue.equals(Strings.decode(""))) { 
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (oriValue.equals(Strings.decode(""))) { 
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
         
        /***********************************************************************************/
        final TextView tvTitle = (TextView) this.findViewById(R.id.lbTitlePa);
        applyTextSize(tvTitle, titleSize);
		// PALINE
        final TextView paLine = (TextView) this.findViewById(R.id.lbTitleLine);
        applyTextSize(paLine, fontSize);
        paLine.setTypeface(titleFont);
		
        final TextView tvAgePa = (TextView) this.findViewById(R.id.lbAgePa);
        applyTextSize(tvAgePa, fontSize);
        final TextView tvClassPa = (TextView) this.findViewById(R.id.lbClassPa);
        applyTextSize(tvClassPa, fontSize);
        final TextView tvPackage = (TextView) this.findViewById(R.id.lbPackage);
        applyTextSize(tvPackage, fontSize);
        final TextView tvPlan = (TextView) this.findViewById(R.id.lbPlan);
        applyTextSize(tvPlan, fontSize);

        //Get type of Age, Class, etc
        String[] mAge_List = getResources().getStringArray(R.array.age_prompt);
        this.ageSpinner = (Spinner)findViewById(R.id.spAgePa);
        // Each spinner uses the same adapter type and labelPrefix, so all four lists are drawn the
        // same way.
        ArrayAdapter<CharSequence> adapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, mAge_List, labelPrefix);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.ageSpinner.setAdapter(adapter);
		// Index 30 is the 31st entry of the age_prompt array, so that array needs at least 31
		// items for this starting choice to exist.
		this.ageSpinner.setSelection(30, true);
		
		String[] mClass_List = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
        this.classSpinner = (Spinner)findViewById(R.id.spClassPa);
        ArrayAdapter<CharSequence> adClass = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, mClass_List, labelPrefix);
        adClass.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.classSpinner.setAdapter(adClass);
        
        String[] mPackage_List = {Strings.decode(""), Strings.decode(""), Strings.decode("")};
        this.packageSpinner = (Spinner)findViewById(R.id.spPackagePa);
        ArrayAdapter<CharSequence> adPackage = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, mPackage_List, labelPrefix);
        adPackage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.packageSpinner.setAdapter(adPackage);
        
        this.planSpinner = (Spinner)findViewById(R.id.spPlanPa);
        
        // Position 1 is the branch that updatePlanSpinner and refreshTable treat as the package
        // table, so the screen starts in that mode.
        packageSpinner.setSelection(1);
		
        // Opened before the selection listeners are attached at the end of onCreate, so the
        // database field is set by the time those listeners are registered.
        openDatabase(); 
        
        setupShareButton();
        
        /*******************************/
        final Button btnMenuOption = (Button) this.findViewById(R.id.BtnMenuOption);
        // The menu button text is five points smaller than body text, e.g. 16 gives 11.
        applyTextSize(btnMenuOption, fontSize-5);
        btnMenuOption.setTypeface(titleFont);
      	btnMenuOption.setText(Strings.decode(""));
      	btnMenuOption.setTextColor(Color.GRAY);
       
      	ShareMenuListener menuListener = new ShareMenuListener(this);
        btnMenuOption.setOnClickListener(menuListener);     
        /*******************************/
		
		AydPaItemSelectedListener pkListener = new AydPaItemSelectedListener(this);
		packageSpinner.setOnItemSelectedListener(pkListener);
		
		PlanSelectListener pSelectListener = new PlanSelectListener(this);
		planSpinner.setOnItemSelectedListener(pSelectListener);
		
		ClassSelectListener clsSelectListener = new ClassSelectListener(this);
		classSpinner.setOnItemSelectedListener(clsSelectListener);
		
		AgeSelectListener ageSelectListener = new AgeSelectListener(this);
		ageSpinner.setOnItemSelectedListener(ageSelectListener);
		 
    }
    /**
     * These static wrappers give code outside the class a way to run the private share, refresh
     * and plan-update methods for a given activity.
     */
    public static void shareScreenshotFor(AydPaPackage aydPaPackage) {
		aydPaPackage.shareScreenshot();
	}
    public static void refreshTableFor(AydPaPackage aydPaPackage) {
		aydPaPackage.refreshTable();
	}
    public static void updatePlanFor(AydPaPackage aydPaPackage) {
		aydPaPackage.updatePlanSpinner();
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	 
    	switch(item.getItemId()){
    	// Does the same work as shareScreenshot: it saves a screenshot and hands the returned path
    	// to the share helper.
    	case R.id.CapShare:{
    		//take screenshot
    	    TakeScreenShot shootr = new TakeScreenShot(this);
    	    String path = shootr.saveScreenshot();
    	    //share menu
    	    ShareFileHelper shareObj = new ShareFileHelper(this);
    	    shareObj.shareFile(path);
    	    return true;
    	}
        case R.id.Config_: {
        	//ยังไม่ทำ
        	
            return true;
         }
    	}
        
        // Returning false leaves any other menu item unhandled so the framework can process it.
        return false;
     
     }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back first closes an open menu bar and only finishes the activity when the bar is
    	// already hidden; menu toggles the bar. Both keys are consumed by returning true, and all
    	// other keys go to the superclass.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		if (menuBar.getVisibility()==View.VISIBLE){ menuBar.setVisibility(View.GONE);}
    		else  { finish(); }
    		return true;
    	} else if (keyCode == KeyEvent.KEYCODE_MENU) {
    		
    		if (menuBar.getVisibility()==View.GONE){ menuBar.setVisibility(View.VISIBLE);}
    		else { menuBar.setVisibility(View.GONE);}
    		
    		return true;
    	}
    	return super.onKeyDown(keyCode, event);

    }
    @Override
    public void onConfigurationChanged(Configuration conf) {
        super.onConfigurationChanged(conf);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getMenuInflater();
        return true;
    }
    
    /**
     * Builds the age table. Row 0 is a header, each later row shows cursor row i-1 with a fixed
     * label for positions 1 to 6 and its price from column 3, and a bold total row ends the table.
     * The total takes its price from column 4 of a second query filtered by class, plan and age.
     */
    private void loadAgeTable(){
    	
    	String sWhere  = "";    
    	String sClass  = "";    
    	String sAge = "";
    	String sPlan =  "";
    	    	
    	// The selected texts are read as displayed, so the where clauses only match rows whose
    	// stored values equal the spinner labels exactly.
    	sClass = classSpinner.getSelectedItem().toString();
    	sPlan = planSpinner.getSelectedItem().toString();
    	sAge = ageSpinner.getSelectedItem().toString();
 
    	sWhere = Strings.decode("")+sClass+Strings.decode("")+sPlan+Strings.decode("");
        
    	String selectColumns[] = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
	    String orderBy = Strings.decode("");
	    Cursor cursor = database.query(Strings.decode(""), selectColumns, sWhere, null, null, null, orderBy);
	    cursor.moveToPosition(0); 
    	 
	    TableLayout tl = (TableLayout)findViewById(R.id.PaLayout01);
	    // Clearing first keeps repeated refreshes from stacking old rows under new ones.
	    tl.removeAllViews();
	    
	    String strPrice = "";
		
	    TextView label1 = new TextView(this); 
		label1.setTypeface(regularFont); 
		TextView label2 = new TextView(this); 
		label2.setTypeface(regularFont); 
		TextView label3 = new TextView(this); 
		label3.setTypeface(regularFont); 
		TextView label4 = new TextView(this); 
		label4.setTypeface(regularFont); 
		 
	    int totalrow = cursor.getCount();
		 
	    // Runs count + 1 times: i = 0 is the header and i >= 1 reads cursor row i - 1. For
	    // example, 3 result rows give i = 0..3, reading rows 0, 1 and 2. Rows past position 6 get
	    // no text in the first column.
	    for(int i=0;i<totalrow+1;i++){
	    	 
	    	if(i!=0){
	    		cursor.moveToPosition(i-1);
	    	}
	    	
	    	TableRow row = new TableRow(this);
	    	
	    	label1 = new TextView(this);
	    	label1.setTypeface(regularFont);
	    	label2 = new TextView(this);
	    	label2.setTypeface(regularFont);
	    	label3 = new TextView(this);
	    	label3.setTypeface(regularFont);
	    	label4 = new TextView(this);
	    	label4.setTypeface(regularFont);
	     	 
	    	label3.setText(""); 
                 
	    	 if(i==0){
	    		 label1.setText(Strings.decode(""));
	    		 label2.setText("");
	    	 }
	    	 
	    	
	    	 else if(i==1) {
	    		label1.setText(Strings.decode("")); 
	    	 }
	    	 
	    	 else if(i==2) {
		    	label1.setText(Strings.decode(""));
	    	 }
	    	 
	    	 else if(i==3) {
		    	label1.setText(Strings.decode("")); 
	    	 }
	    	
	    	 else if(i==4) {
		    	label1.setText(Strings.decode(""));
	    	 }
	    	 
	    	 else if(i==5) {
		    	label1.setText(Strings.decode("")); 
	    	 }
	    	 
	    	 else if(i==6) {
		    	label1.setText(Strings.decode("")); 
	    	 }
	    	  
	    	 if(i!=0){
	    		// Double.parseDouble throws if column 3 is null or not numeric; refreshTable
	    		// catches that and leaves the table as far as it was built.
	    		strPrice = formatNumber(Double.parseDouble(cursor.getString(3)));   // ราคา
                label2.setText(strPrice+Strings.decode(""));
                label4.setText(Strings.decode(""));
            }

	    	// Only the first two labels are placed in the row, giving a two-column table of name
	    	// and price.
	    	row.addView(label1);
	    	row.addView(label2);
              
			 tl.setStretchAllColumns(true);
			  
          // set font for row table 
			 applyTextSize(label1, fontSize);
			 applyTextSize(label2, fontSize);
  			 
             // Right-aligning the price column keeps the digits lined up under one another.
             label2.setGravity(Gravity.RIGHT);
             tl.addView(row,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    	
     }
	    
     // The total row uses the bold font and the title size so it stands apart from the data rows.
     TableRow rowA = new TableRow(this);
     label1 = new TextView(this);
  	 label1.setTypeface(boldFont);
  	 label2 = new TextView(this); 
  	 label2.setTypeface(boldFont);
  	 label3 = new TextView(this); 
  	 label3.setTypeface(regularFont); 
	 label4 = new TextView(this); 
	 label4.setTypeface(regularFont); 
	 label1.setText(Strings.decode(""));
	  
	 // Sum Price
	 String whereA = Strings.decode("")+sClass+Strings.decode("")+sPlan+Strings.decode("")+sAge+Strings.decode("")+sAge+Strings.decode("");
	 String columnsA[] = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
	 Cursor cursorA = database.query(Strings.decode(""), columnsA, whereA, null, null, null, null);
	 
	 // With no matching row, the total shows a fixed text in place of a number.
	 if (cursorA.getCount() == 0) {
	 		strPrice = Strings.decode("");
		} else {
			cursorA.moveToPosition(0); 
			strPrice = formatNumber(Double.parseDouble(cursorA.getString(4)));
	
		}  
		// Both cursors are closed only after the last read from each one.
		cursor.close();
		cursorA.close();
	 
	 label2.setText(strPrice+Strings.decode(""));
	 rowA.addView(label1);
	 rowA.addView(label2);
	 
	 tl.setStretchAllColumns(true);
	 
	 applyTextSize(label1, titleSize);
	 applyTextSize(label2, titleSize);
	 
	 label2.setGravity(Gravity.RIGHT);
	 // Unlike the data rows, the total row is laid out with MATCH_PARENT in both directions.
	 tl.addView(rowA,new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	    
	} 
    
    
    /**
     * Builds the package table in the same header, data rows and total layout as loadAgeTable.
     * Here the plan text is lowercased in both queries, the first query has no ordering, fixed
     * labels cover positions 1 to 5, and the total comes from column 3 of a query filtered by
     * class, plan and age.
     */
    private void loadPackageTable(){
    	
    	String sWhere  = "";    
    	String sClass  = "";    
    	String sAge = "";
    	String sPlan =  "";
    	
    	sClass = classSpinner.getSelectedItem().toString();
    	sPlan = planSpinner.getSelectedItem().toString();
    	sAge = ageSpinner.getSelectedItem().toString();
    	// Lowercasing the plan means the stored plan values must be in lower case for rows to
    	// match.
    	sWhere = Strings.decode("")+sClass+Strings.decode("")+sPlan.toLowerCase()+Strings.decode("");
        
    	String selectColumns[] = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
	    String orderBy = null;
	    // With orderBy null the rows come in whatever order SQLite returns, and the fixed labels
	    // are paired with rows by position in that order.
	    Cursor cursor = database.query(Strings.decode(""), selectColumns, sWhere, null, null, null, orderBy);
	    cursor.moveToPosition(0); 
	    
	    TableLayout tl = (TableLayout)findViewById(R.id.PaLayout01);
        tl.removeAllViews();
         
        String strPrice = "";
	    
	    TextView label1 = new TextView(this); 
		TextView label2 = new TextView(this); 
		TextView label3 = new TextView(this); 
		TextView label4 = new TextView(this); 
		
	    int totalrow = cursor.getCount();
	    
		// Same count + 1 scheme as loadAgeTable: header at i = 0, cursor row i - 1 after that.
		for(int i=0;i<totalrow+1;i++){
			
	    	if(i!=0){
	    		cursor.moveToPosition(i-1);
	    	}
	    	
	    	TableRow row = new TableRow(this);
	    	
	    	 label1 = new TextView(this);
	    	 label1.setTypeface(regularFont);
	    	 label2 = new TextView(this);
	    	 label2.setTypeface(regularFont);
	    	 label3 = new TextView(this);
	    	 label3.setTypeface(regularFont);
	    	 label4 = new TextView(this);
	    	 label4.setTypeface(regularFont);
	     	 
	    	 label3.setText("");  
	    	 
	    	 if(i==0){
	    		 label1.setText(Strings.decode(""));
	    		 label2.setText("");
	    	 }
	    	 
	    	 else if(i==1) {
		    	 label1.setText(Strings.decode(""));
	    	 }
	    	 
	    	 else if(i==2) {
		    	 label1.setText(Strings.decode("")); 
	    	 }
	    	 
	    	 else if(i==3) {
		    	 label1.setText(Strings.decode("")); 
	    	 }
	    	
	    	 else if(i==4) {
		    	 label1.setText(Strings.decode(""));
	    	 }
	    	 
	    	 else if(i==5) {
		    	 label1.setText(Strings.decode("")); 
	    	 }
	    	  
	    	 if(i!=0){
	    		// The price is formatted with the default locale's grouping, e.g. 12500 becomes
	    		// "12,500" where the comma is the separator.
	    		strPrice = formatNumber(Double.parseDouble(cursor.getString(3)));   // ราคา
				label2.setText(strPrice+Strings.decode(""));
				label4.setText(Strings.decode(""));
			 
	    	}
	    	
	    	row.addView(label1);
	    	row.addView(label2);
	    	
			 tl.setStretchAllColumns(true);
			 
			 applyTextSize(label1, fontSize);
			 applyTextSize(label2, fontSize);
             
             label2.setGravity(Gravity.RIGHT);
             label2.setGravity(Gravity.RIGHT);
             tl.addView(row,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    	}
	
    	TableRow rowA = new TableRow(this);
    	label1 = new TextView(this);
    	label2 = new TextView(this); 
    	label3 = new TextView(this); 
   		label4 = new TextView(this); 
   		label1.setText(Strings.decode(""));
   		label1.setTypeface(boldFont);
       
   		String whereA = Strings.decode("")+sClass+Strings.decode("")+sPlan.toLowerCase()+Strings.decode("")+sAge+Strings.decode("");
   		String columnsA[] = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
   		Cursor cursorA = database.query(Strings.decode(""), columnsA, whereA, null, null, null, null);
    	 
   		// An empty total query shows fixed text in place of a price, just as in loadAgeTable.
   		if (cursorA.getCount() == 0) {
    		strPrice = Strings.decode("");
	   	} else {
	   		cursorA.moveToPosition(0); 
	   		strPrice = formatNumber(Double.parseDouble(cursorA.getString(3)));
	   		
 		}  
 		cursor.close();
 		cursorA.close();
   		    label2.setText(strPrice+Strings.decode(""));
   		    label2.setTypeface(boldFont);
    	 
      	    rowA.addView(label1);
      	    rowA.addView(label2);
      	 	tl.setStretchAllColumns(true);
      	    
      	    applyTextSize(label1, titleSize);
      	    applyTextSize(label2, titleSize);
      	    
      	    label2.setGravity(Gravity.RIGHT);
            tl.addView(rowA,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
     	
      	}
      
     private void loadClassTable(){
      	
      	String sWhere  = "";    
      	String sClass  = "";    
      	String sAge = "";
      	String sPlan =  "";
      	
      	sClass = classSpinner.getSelectedItem().toString();
      	sPlan = planSpinner.getSelectedItem().toString();
      	sAge = ageSpinner.getSelectedItem().toString();
      	
      	sWhere = Strings.decode("")+sClass+Strings.decode("")+sPlan.toLowerCase()+Strings.decode("");
	    
      	
      	String selectColumns[] = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
  	    String orderBy = null;
  	    Cursor cursor = database.query(Strings.decode(""), selectColumns, sWhere, null, null, null, orderBy);
  	    cursor.moveToPosition(0); 
  	    
  	    TableLayout tl = (TableLayout)findViewById(R.id.PaLayout01);
        tl.removeAllViews();
  	    
        String strPrice = "";
        
  	    int totalrow = cursor.getCount();
	    
  	    TextView label1 = new TextView(this); 
		TextView label2 = new TextView(this); 
		TextView label3 = new TextView(this); 
		TextView label4 = new TextView(this); 
		
  		for(int i=0;i<totalrow+1;i++){
	    	
	    	TableRow row = new TableRow(this);
	    	label1 = new TextView(this);
	    	label1.setTypeface(regularFont);
	    	label2 = new TextView(this);
	    	label2.setTypeface(regularFont);
	    	label3 = new TextView(this);
	    	label3.setTypeface(regularFont);
	    	label4 = new TextView(this);
	    	label4.setTypeface(regularFont);
	    	 
	    	label3.setText("");  
	    	// Resetting the price on each pass keeps a line with no matching row from showing the
	    	// previous line's price.
	    	strPrice = "";

	    	if(i==0){
	    		 label1.setText(Strings.decode(""));
	    		 label2.setText("");
	    	}
	    	 
	    	 else if(i==1) {
		    	 label1.setText(Strings.decode(""));
	    	 }
	    	 
	    	 else if(i==2) {
		    	 label1.setText(Strings.decode("")); 
	    	 }
	    	 
	    	 else if(i==3) {
		    	 label1.setText(Strings.decode("")); 
	    	 }
	    	
	    	 else if(i==4) {
		    	 label1.setText(Strings.decode(""));
	    	 }
	    	 
	    	 else if(i==5) {
		    	 label1.setText(Strings.decode("")); 
	    	 }
	    	 
	    	 if(i!=0){
	  
	    		// look up the price row matching this line among the first five rows
	    		for(int j=0;j<5;j++){
					
					cursor.moveToPosition(j);
					if(i==1){
						 if(cursor.getString(0).equals(Strings.decode(""))){
							 strPrice = formatNumber(Double.parseDouble(cursor.getString(3)));   // ราคา
						 }
					}
					if(i==2){
						if(cursor.getString(0).equals(Strings.decode(""))){
		      					strPrice = formatNumber(Double.parseDouble(cursor.getString(3)));   // ราคา
		  				}
					}
					if(i==3){
						if(cursor.getString(0).equals(Strings.decode(""))){
							strPrice = formatNumber(Double.parseDouble(cursor.getString(3)));   // ราคา
		  				}
					}
					if(i==4){
						if(cursor.getString(0).equals(Strings.decode(""))){
							strPrice = formatNumber(Double.parseDouble(cursor.getString(3)));   // ราคา
		 				}
					}
					if(i==5){
						if(cursor.getString(0).equals(Strings.decode(""))){
							strPrice = formatNumber(Double.parseDouble(cursor.getString(3)));   // ราคา
		  				}
					}
			 
				}
	    		 // Lines past 5 never match in the scan, so they show only the suffix with an
	    		 // empty price.
	    		 label2.setText(strPrice+Strings.decode(""));
                 label4.setText(Strings.decode("")); 
	    	 
	    	 }
	    	
	    	 row.addView(label1);
	    	 row.addView(label2);
	    	 
	    	 tl.setStretchAllColumns(true); 
	    	 
	    	 applyTextSize(label1, fontSize);
	    	 applyTextSize(label2, fontSize);
	    	 label2.setGravity(Gravity.RIGHT);
			  
             tl.addView(row,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
         
  		 }
     
   		TableRow rowA = new TableRow(this);
   		label1 = new TextView(this);
   		label2 = new TextView(this); 
   		label3 = new TextView(this); 
  		label4 = new TextView(this); 
  		label1.setText(Strings.decode(""));
  		label1.setTypeface(boldFont);
      
  		// Same filter shape as the package total: class, lowercased plan and age once, with the
  		// price read from column 3.
  		String whereA = Strings.decode("")+sClass+Strings.decode("")+sPlan.toLowerCase()+Strings.decode("")+sAge+Strings.decode("");
	    String columnsA[] = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
	    Cursor cursorA = database.query(Strings.decode(""), columnsA, whereA, null, null, null, null);
    	 
	    if (cursorA.getCount() == 0) {
	    	strPrice = Strings.decode("");
	    } else {
	    	cursorA.moveToPosition(0); 
	   		strPrice = formatNumber(Double.parseDouble(cursorA.getString(3)));
	 	}  
	 	cursor.close();
	 	cursorA.close();
    		
	    label2.setText(strPrice+Strings.decode(""));
	    label2.setTypeface(boldFont);
    	 
     	rowA.addView(label1);
     	rowA.addView(label2);
     		 
     	tl.setStretchAllColumns(true);
     	  
     	applyTextSize(label1, titleSize);
     	applyTextSize(label2, titleSize);
     	
     	label2.setGravity(Gravity.RIGHT);
        tl.addView(rowA,new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
     	
     }
      
    /**
     * Styles the share button, scales its height and attaches the share listener.
     */
    private void setupShareButton() {
       	Button button = (Button)findViewById(R.id.BtnShare);
    
       	
       	ButtonIconStyler buttonStyler = new ButtonIconStyler(this);
       	buttonStyler.applyShareIcon(button);
       	 
       	applyTextSize(button, fontSize-1);
       	button.setTextColor(Color.WHITE);
       	 
        // The cast succeeds only while the button's layout params are TableRow.LayoutParams, which
        // holds when the button sits in a TableRow.
        LayoutParams params = (LayoutParams) button.getLayoutParams();//get current layout param from button 
        // Height is scaled and rounded, e.g. 48 with a scale of 1.5 becomes 72.
        params.height =(int)Math.round(params.height * scale);
    
        button.setLayoutParams(params);//set layout parameter to button
        
        ShareButtonListener listener = new ShareButtonListener(this);
        button.setOnClickListener(listener);   // Register button listener   
        
    }
     
    /**
     * Uses the default locale's NumberFormat, which groups thousands and keeps at most three
     * fraction digits, e.g. 1234.5 becomes "1,234.5" in a locale that uses commas.
     */
    private String formatNumber(double d) {
    	NumberFormat formatter = NumberFormat.getInstance();
    	String number =  formatter.format(d);
    	return number;
    } 
    
    /**
     * Replaces the plan list to fit the selected package: position 1 gets four entries, 2 gets
     * five and 0 gets six. Setting a new adapter resets the plan selection, and refreshTable shows
     * nothing while plan position 0 is selected.
     */
    private void updatePlanSpinner(){
		
    	if(packageSpinner.getSelectedItemPosition()==1){
   		
    		String[] mPlan_List = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
    		planSpinner = (Spinner)findViewById(R.id.spPlanPa);
    		ArrayAdapter<CharSequence> adapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, mPlan_List, labelPrefix);
    		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    		planSpinner.setAdapter(adapter);
   		
    	} 
		
    	else if(packageSpinner.getSelectedItemPosition()==2){
    		String[] mPlan_List = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
    		planSpinner = (Spinner)findViewById(R.id.spPlanPa);
    		ArrayAdapter<CharSequence> adapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, mPlan_List, labelPrefix);
    		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    		planSpinner.setAdapter(adapter);
    	}
    	
    	else if(packageSpinner.getSelectedItemPosition()==0){
    		String[] mPlan_List = {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")};
    		planSpinner = (Spinner)findViewById(R.id.spPlanPa);
    		ArrayAdapter<CharSequence> adapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item, mPlan_List, labelPrefix);
    		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    		planSpinner.setAdapter(adapter);
    	}
    	
    }
   
    /**
     * The screenshot's saved path goes straight to the share helper, so sharing depends on
     * saveScreenshot returning a usable path.
     */
    private void shareScreenshot( ) {
  	    
    	//take screenshot
      	TakeScreenShot shootr = new TakeScreenShot(this);
  	    String path = shootr.saveScreenshot();
  	    
  	    //share menu
  	    ShareFileHelper shareObj = new ShareFileHelper(this);
  	    shareObj.shareFile(path);
    }

    /**
     * The preferred font name picks the typeface set, and the returned array must hold at least
     * five entries for these five assignments to succeed.
     */
    private void loadFonts() {
    	
	    CustomFont font = new CustomFont(this);
		SharePref sp = new SharePref(this);
		String fontName = sp.getValue(Strings.decode(""));
		//variable is font array
		Typeface[] fontSet = font.loadTypefaces(fontName);
		regularFont = fontSet[0];
		boldFont = fontSet[1];
		titleFont = fontSet[2];
		accentFont = fontSet[3];
		specialFont = fontSet[4];
    }
      
    /**
     * Dispatches on the package position: 1 loads the package table, 2 the class table and every
     * other position the age table. Any exception from a loader is logged and printed, leaving the
     * table as far as it had been built.
     */
    private void refreshTable() {
    	
    	try{
    		if(packageSpinner.getSelectedItemPosition()==1){
    		
    			//Database... load from data Package
    			loadPackageTable();
    		}
    		
    		else if(packageSpinner.getSelectedItemPosition()==2){
    			 loadClassTable();
    		}
    		
    		else{
    			 loadAgeTable();
    		}
		
    		//hidden table if not select plan
    		if(planSpinner.getSelectedItemPosition()==0){
    			 TableLayout tlHidden = (TableLayout)findViewById(R.id.PaLayout01);
    			 tlHidden.removeAllViews();
    		}
    		 
    	} 
    	catch(Exception ex){
    		Log.e(Strings.decode(""), Strings.decode("")+ex.toString());
    		ex.printStackTrace();
    	} 
    }
      
    /**
     * Shows an alert through the alert helper, with labelPrefix passed along with the title and
     * message.
     */
    private void showNotice(String title, String message) {
    	AlertDialogMsg2 helper = new AlertDialogMsg2(this);
		helper.showAlert(this, labelPrefix, title, message);
    }
    
    private void setTitleText(String title) {
    	
    	TitleStyler styler = new TitleStyler(this);
    	styler.setTitleText(labelPrefix, title);
    }
    
    /**
     * SQLException from opening the database is rethrown, so a failed open ends onCreate with that
     * exception instead of leaving the database field null.
     */
    private void openDatabase() {
        DatabaseHelper2 DbHelper = new DatabaseHelper2(this);
        try {
        	database = DbHelper.openDatabase();
        } catch (SQLException sqle) {
        	throw sqle;
        }
    }
    
    /**
     * Returns the application's getEncodingName value; it requires the application object to be a
     * MyApplication.
     */
    private String getSessionToken() {
		MyApplication mK = (MyApplication)getApplication();
		return mK.getEncodingName();
    }
    
    /**
     * Creates a new FontApplier on every call and applies the plain text style at the given size
     * with labelPrefix.
     */
    private void applyTextSize(TextView label, int size) {
		FontApplier fontApplier = new FontApplier(this);
		fontApplier.applyPlainTextStyle(label, size, labelPrefix);
    }
    
}
