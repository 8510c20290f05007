/*
 * An Android screen that turns an entered amount, product type, start age and chosen credit rate
 * into a table of annuity rates and payouts per age, with a total. onCreate reads size, spacing
 * and scale settings, fonts and launch extras, builds the year and credit-rate spinners, opens the
 * databases and attaches listeners from another package. Those listeners reach the private helpers
 * only through the public static accessors. buildReport queries the main database, fills
 * headerTable and bodyTable with rows and copies the same text into reportCursor for PDF output.
 * The menu bar starts hidden and is toggled by the menu key, the back key or one recognized
 * gesture.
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
import android.os.Build;
import android.os.Bundle;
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
import android.widget.TextView;
import android.widget.Toast;

import com.listeners.name.DatabaseOpener;
import com.listeners.name.Strings;
import com.listeners.name.TitleStyler;
import com.listeners.name.PrefDatabaseHelper;
import com.listeners.name.FontApplier;
import com.listeners.name.CreatePdfClickListener2;
import com.listeners.name.AnuitySraClickListener;
import com.listeners.name.ButtonIconStyler;
import com.listeners.name.MenuButtonClickListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.AnuityListSpinnerListener;
import com.listeners.name.AnuityRateSpinnerListener;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Implements the gesture listener so the overlay in the layout passes finished strokes to
 * onGesturePerformed.
 */
public class AnuityListSra extends Activity implements GestureOverlayView.OnGesturePerformedListener
{
	//fields
	private SQLiteDatabase database;
	/**
	 * Opened in openDatabases together with database.
	 */
	private SQLiteDatabase preferenceDatabase;
	private GestureLibrary gestureLib;
	/**
	 * Hidden in onCreate; onKeyDown and onGesturePerformed switch it between GONE and VISIBLE.
	 */
	public LinearLayout MenuBar;
	
	/**
	 * Values from the launch extras; buildReport parses amount as a double and startAge as an int,
	 * so both must hold numeric text there.
	 */
	public  String amount="";
	public  String productType="";
	public  String reference="";
	public  String option="";
	public  String calcMode="";
	public  String startAge="";
	
	/**
	 * Selects the spinner layout in onCreate and is passed on to FontApplier and TitleStyler for
	 * styling.
	 */
	public  String spinnerStyle=Strings.lookup("");
	
    /**
     * Both sizes are overwritten in onCreate: textSize becomes the stored font size plus 2,
     * smallTextSize the stored size itself.
     */
    public  int    textSize=18;
    public  int    smallTextSize=16;
	public  Spinner yearSpinner;
	public Spinner creditSpinner;
	/**
	 * Rate placed into the selection of the first buildReport query.
	 */
	public double interestRate=0.045;
	public String recordId="";
	public TableLayout bodyTable;
	public TableLayout headerTable;
	/**
	 * Holds one text row per table row in buildReport; each call replaces it with a fresh cursor.
	 */
	public MatrixCursor reportCursor;//used to get data to a pdf generator
	public CreatePdfFile pdfCreator;
	public int counter=0;
	public MatrixCursor sharedCursor;
	public Typeface mainTypeface;
	public Typeface symbolTypeface;
	public Typeface titleTypeface;
	public Typeface altTypeface;
	public Typeface specialTypeface;
	/**
	 * Line spacing multiplier applied to body rows, read from shared preferences in onCreate.
	 */
	public float lineSpacing=(float) 1;
	public String pdfFolder;
	public String label="";
	/**
	 * Factor for the PDF and share button heights; for example a 40 pixel height with scale 1.25
	 * becomes 50.
	 */
	public double scale;
	/**
	 * Copy of the payout total, set at the end of buildReport.
	 */
	public double totalAmount=0;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //load fonts
        loadFonts();
        // A missing or non-numeric stored value makes these parse calls throw, which stops
        // onCreate.
        lineSpacing=Float.parseFloat(getPreference(Strings.lookup("")));
        SharePref config=new SharePref(this);
        int fontSize=Integer.parseInt(config.getValue(Strings.lookup("")));
        scale=Double.parseDouble(config.getValue(Strings.lookup("")));
        textSize=fontSize+2;
        smallTextSize=fontSize;
        pdfFolder=config.getValue(Strings.lookup(""));
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.anuitysra);
		
		MenuBar=(LinearLayout)findViewById(R.id.menubar);
		MenuBar.setVisibility(View.GONE);
		
		//labels
		TextView lbReceive=(TextView)findViewById(R.id.lbReceiveYear);
		TextView lbYear=(TextView)findViewById(R.id.lbYear);
		TextView lbCredit=(TextView)findViewById(R.id.lbCreditRate);
		
		//initialize cursor for the PDF creator
		reportCursor=new MatrixCursor(new String[] {Strings.lookup(""),Strings.lookup(""),Strings.lookup(""),});
		
		//create reference to the pdf file creator
		pdfCreator=new CreatePdfFile(this);
		styleText(lbReceive, smallTextSize);
	    lbReceive.setTypeface(mainTypeface,Typeface.BOLD);
	    styleText(lbYear, smallTextSize);
	    lbYear.setTypeface(mainTypeface,Typeface.BOLD);
	    styleText(lbCredit, smallTextSize);
	    lbCredit.setTypeface(mainTypeface,Typeface.BOLD);
	    
	    // apply the orientation setting
	    MyApplication myApp=(MyApplication) getApplication();
  		String orientation=myApp.getOrientation();
    	// Only two looked-up orientation values force portrait or landscape; any other value
    	// leaves the default.
    	if (orientation.equals(Strings.lookup(""))) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	else if (orientation.equals(Strings.lookup(""))) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	
		//call to get data from previous activiy
		Bundle bundle = getIntent().getExtras();
		amount = bundle.getString(Strings.lookup(""));
	    productType = bundle.getString(Strings.lookup(""));
		reference = bundle.getString(Strings.lookup(""));
		option = bundle.getString(Strings.lookup(""));
		calcMode=bundle.getString(Strings.lookup(""));
		startAge=bundle.getString(Strings.lookup(""));
		recordId=bundle.getString(Strings.lookup(""));
		label=bundle.getString(Strings.lookup(""));
		    
		// Default credit-spinner index; if the extra is absent or not an integer, parseInt throws,
		// the exception is ignored, and index 2 stays.
		int selected=2;
		try{
	    	String start=bundle.getString(Strings.lookup(""));
	    	selected=Integer.parseInt(start);
	    }catch(Exception e){}
		
			
		headerTable = (TableLayout) findViewById(R.id.HeaderTable);
		bodyTable = (TableLayout) findViewById(R.id.BodyTable);
		
		//create year spinner
		String [] items={Strings.lookup(""),Strings.lookup(""),Strings.lookup("")};
		yearSpinner = (Spinner) findViewById(R.id.spAnuityYear);
				
		ArrayAdapter<CharSequence> adapter;
		// Two looked-up style values pick the alternative spinner layouts; every other style uses
		// the plain spinnerlayout.
		if (spinnerStyle.equals(Strings.lookup(""))) 
		{
			adapter=new MyArrayAdapter(this, R.layout.spinnerlayout2,items,spinnerStyle);
		}else{
			if(spinnerStyle.equals(Strings.lookup(""))) {
				adapter=new MyArrayAdapter(this, R.layout.spinnerlayout3,items, spinnerStyle);
			}else{
			adapter = new MyArrayAdapter(this, R.layout.spinnerlayout, items,spinnerStyle);
			}
		}
		//end
		
		//create credit rate spinner
		creditSpinner=(Spinner) findViewById(R.id.spCredit);
		CreditRate4Spinner cRate4Spinner=new CreditRate4Spinner();
		
		// The credit-rate choices depend on productType; the same CreditRate4Spinner is later
		// handed to the rate listener.
		String [] items2=cRate4Spinner.getSpinnerItems(productType);
		
		ArrayAdapter<CharSequence> adapter2;
		adapter2=new MyArrayAdapter(this, android.R.layout.simple_spinner_item,items2,Strings.lookup(""));
		//end
		
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    creditSpinner.setAdapter(adapter2);
	    // The selected index has to fall inside the items returned for this productType.
	    creditSpinner.setSelection(selected);

		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    yearSpinner.setAdapter(adapter);
	    
	    //set title
	    setTitleText(recordId);
	    
	    //open sqldatabase
		openDatabases();
		//end
		//retrieve the shared search cursor
		MyApplication appData=(MyApplication) getApplication();
		sharedCursor=appData.getSearchCursor();
	    //end
	    
		
		yearSpinner.setOnItemSelectedListener(new AnuityListSpinnerListener(this));
		
		//add listener to the PDF creator button
		Button btnPdf=(Button) findViewById(R.id.BtnCreatePdf);
		styleText(btnPdf, smallTextSize-1);
		
		TableRow.LayoutParams ubParams=(TableRow.LayoutParams) btnPdf.getLayoutParams();
		// Scales the layout height by the stored scale factor, rounded to whole pixels.
		ubParams.height=(int)Math.round(ubParams.height*scale);
		btnPdf.setLayoutParams(ubParams);
		
		btnPdf.setOnClickListener(new CreatePdfClickListener2(this));
		
		creditSpinner.setOnItemSelectedListener(new AnuityRateSpinnerListener(this, cRate4Spinner));
		
		
		Button btnMenu=(Button) findViewById(R.id.BtnMenuOption);
		styleText(btnMenu, smallTextSize-5);
		btnMenu.setTypeface(symbolTypeface);
		btnMenu.setText(Strings.lookup(""));
		btnMenu.setTextColor(Color.GRAY);
		btnMenu.setOnClickListener(new MenuButtonClickListener(this));
		setupShareButton();
		
		//load gesture library
        gestureLib=GestureLibraries.fromRawResource(this, R.raw.spells);
        // If the gesture file cannot be loaded, the activity ends at once.
        if (!gestureLib.load()) finish();
        
        GestureOverlayView gestures=(GestureOverlayView) findViewById(R.id.gestures);
        gestures.addOnGesturePerformedListener(this);
        
	}
	
    //accessors used by the listener classes
    public static double getSelectedRate(AnuityListSra activity)
    {
    	return activity.getSelectedRate();
    }
    
    public static String formatCurrency(AnuityListSra activity, double value)
    {
    	return activity.formatCurrency(value);
    }
    
    public static void shareScreenshot(AnuityListSra activity)
    {
    	activity.shareScreenshot();
    }
    
    public static void buildReport(AnuityListSra activity, String bankName)
    {
    	activity.buildReport(bankName);
    }
    
    public static void showToast(AnuityListSra activity, String mess)
    {
    	activity.showToast(mess);
    }
	
    /**
     * Reads the first four characters of the selected item as a percent and divides by 100: "4.50"
     * gives 0.045. An item shorter than four characters or with non-numeric text there makes the
     * call throw.
     */
    private double getSelectedRate()
    {
    	String value=creditSpinner.getSelectedItem().toString().substring(0, 4);
    	double d=Double.parseDouble(value)/100;
    	return Double.valueOf(d);
    	
    	
    }
    
    private String formatPercent(double value)
    {
    	// Formatting is delegated entirely to NumFormat.
    	return NumFormat.formatSafe(value);
    }
	//helper method. Builds the report tables for the given selection
	@SuppressWarnings("resource")
	private void buildReport(String bankName)
	{
		double amountAPV=0;
    	
		//clear report cursor to prevent duplicate records
		reportCursor=new MatrixCursor(new String[] {Strings.lookup(""),Strings.lookup(""),Strings.lookup(""),Strings.lookup(""),});
		
		// Payout factors for this product, bank and interest rate, with the selection built by
		// joining those values into the text; rows come back in the order of a looked-up column.
		Cursor cursor=database.query(Strings.lookup(""), new String[] {Strings.lookup(""),Strings.lookup(""),Strings.lookup(""),Strings.lookup(""),
    			Strings.lookup(""), Strings.lookup(""), Strings.lookup(""), Strings.lookup("")}, 
    			Strings.lookup("")+productType+Strings.lookup("")+bankName+Strings.lookup("")+interestRate+Strings.lookup(""), null, null, null, Strings.lookup(""));
    	
    	cursor.moveToFirst();
    
    	
    	TableRow row;
    	TextView txColumn1;
    	TextView txColumn2;
    	TextView txColumn3;
    	
    	
    	// Maturity age depends on productType and stays 0 when no type matches; the factor query
    	// below uses maturity minus startAge as the years left, for example 65 - 40 = 25.
    	int maturity=0;
    	if (productType.equals(Strings.lookup(""))) maturity=55;
    	if (productType.equals(Strings.lookup(""))) maturity=60;
    	if (productType.equals(Strings.lookup(""))) maturity=65;
    	
    	double tempInterest=interestRate;
    	// A rate of exactly 0.05 is looked up in the factor table as 0.045; every other rate is
    	// used unchanged.
    	if (tempInterest==0.05) tempInterest=0.045;
    	
    	//retrieve annuity purchase factors
    	Cursor annuity3Cursor=database.query(Strings.lookup(""), 
    	    			new String[] {Strings.lookup(""),Strings.lookup(""),Strings.lookup(""),Strings.lookup(""),
    	    						  Strings.lookup(""),Strings.lookup(""),Strings.lookup("")}, 
    	    			Strings.lookup("")+productType+Strings.lookup("")+startAge+Strings.lookup("")+Integer.toString(maturity-Integer.parseInt(startAge))+Strings.lookup("")+tempInterest+Strings.lookup(""), 
    	    			null,
    	    			null, 
    	    			null, 
    	    			Strings.lookup(""));
    	// Only the first factor row is used; if the query returned no rows, getString below
    	// throws.
    	annuity3Cursor.moveToPosition(0);
    	
    	double maleFactor=0;
    	double femaleFactor=0;
    	
    	
    	// The calculation mode picks factor columns 3 and 4 or columns 5 and 6; any other mode
    	// leaves amountAPV at 0.
    	if (calcMode.equals(Strings.lookup("")) )
    	{
    		//sum male and female annuity factor
    		maleFactor=Double.parseDouble(annuity3Cursor.getString(3));
    		femaleFactor=Double.parseDouble(annuity3Cursor.getString(4));
    	
    		// Both factors are per 1000 of amount: factors 12 and 8 with amount 100000 give 20 ×
    		// 100000 / 1000 = 2000.
    		amountAPV=((maleFactor+femaleFactor)*(Double.parseDouble(amount))/1000);
    	}
    	
    	else if (calcMode.equals(Strings.lookup("")) )
    	{
    		maleFactor=Double.parseDouble(annuity3Cursor.getString(5));
    		femaleFactor=Double.parseDouble(annuity3Cursor.getString(6));
    		amountAPV=((maleFactor+femaleFactor)*(Double.parseDouble(amount))/1000);
    		
    	}
    	annuity3Cursor.close();
    	
    	Math.round(amountAPV);
    	
    	
    	double addAmnt=Double.parseDouble(amount);
    	// Amount plus its added value, for example 100000 + 2000 = 102000, rounded to a whole
    	// number on the next line.
    	double aapv=addAmnt+amountAPV;
    	
    	double divideAPV=Math.round(aapv);
    	
    	//display headings
    	
		   for(int i=0;i<=1;i++){
			   row = new TableRow(this);
			   txColumn1=new TextView(this); 
			   txColumn2=new TextView(this);
			   txColumn3=new TextView(this);
			   
			   //apply customizable font size
			   styleText(txColumn1, textSize);
			   styleText(txColumn2, textSize);
			   styleText(txColumn3, textSize);
			   
			       if (i==0)
			       {
			       txColumn1.setText(Strings.lookup(""));
			       txColumn2.setText(Strings.lookup(""));
			       txColumn3.setText(Strings.lookup(""));
			       }
			   
			       if (i==1)
			       {
			       txColumn1.setText(Strings.lookup(""));
			       txColumn2.setText(Strings.lookup(""));
			       txColumn3.setText(Strings.lookup(""));
			       }
			   
			       
			   applyBoldFont(new TextView[]{txColumn1,txColumn2,txColumn3});
			      
			   
			       
			   //add columns to a row
			   row.addView(txColumn1);
			   row.addView(txColumn2);
			   row.addView(txColumn3);
			   
			   //add background colors to special header rows
			   txColumn1.setTextColor(Color.WHITE);
			   txColumn1.setGravity(Gravity.LEFT);
			   txColumn2.setGravity(Gravity.RIGHT);
			   txColumn2.setTextColor(Color.WHITE);
			   txColumn3.setGravity(Gravity.RIGHT);
			   txColumn3.setTextColor(Color.WHITE);
			   // A row whose first column contains the first looked-up text is not added at all;
			   // otherwise it is added, with a navy background only when the first column contains
			   // the second looked-up text.
			   if (!txColumn1.getText().toString().contains(Strings.lookup(""))) 
			   {if(txColumn1.getText().toString().contains(Strings.lookup("")))
			   {
			   				   
				   txColumn1.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy4)); 
				   txColumn2.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy4));
				   txColumn3.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy4));
				   headerTable.addView(row,new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
			   }else{
			       headerTable.addView(row,new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));  			   
			   }}
		   }//end displaying headings
    	//display age, rate and payout rows
		double total=0;
		double annuityRate=0;
    	// One body row per row of the first query, in its sort order.
    	for (int i=0;i<cursor.getCount();i++)
    	{
    		
    		row = new TableRow(this);
			   txColumn1=new TextView(this); 
			   txColumn1.setTypeface(mainTypeface);
			   txColumn2=new TextView(this);
			   txColumn2.setTypeface(mainTypeface);
			   txColumn3=new TextView(this);
			   txColumn3.setTypeface(mainTypeface);
			   txColumn1.setLineSpacing(0,lineSpacing);
			   txColumn2.setLineSpacing(0,lineSpacing);
			   txColumn3.setLineSpacing(0,lineSpacing);
			   
			       cursor.moveToPosition(i);
			       
	               String theYear=cursor.getString(1);
	               // Column 1 must hold an integer age, or parseInt throws.
	               int ageMale=Integer.parseInt(theYear);
		       		
			       txColumn1.setText(Strings.lookup("")+Integer.toString(ageMale));
			       
			       if (calcMode.equals(Strings.lookup("")))
			       {
			       maleFactor=Double.parseDouble(cursor.getString(2));
	    		   femaleFactor=Double.parseDouble(cursor.getString(3));
	    		   
	    		   // Rate = product of the two factors × divideAPV × 1000 / 100000, then divided
	    		   // by amount below: factors 2 and 3 with divideAPV 102000 give 6120, and with
	    		   // amount 100000 a rate of 0.0612. An amount of zero makes the rate infinite or
	    		   // NaN.
	    		   annuityRate=maleFactor*femaleFactor*divideAPV*1000/100000;   		   
			       }else if (calcMode.equals(Strings.lookup("")))
			       {
			    		maleFactor=Double.parseDouble(cursor.getString(4));
			    		femaleFactor=Double.parseDouble(cursor.getString(5));
			    	   annuityRate=maleFactor*femaleFactor*divideAPV*1000/100000;
			       }else{
			    	   annuityRate=0;
			       }
				   annuityRate=annuityRate/Double.parseDouble(amount);
				   
				   //e.g. 0.042
				   double roundedRate=roundToCents(annuityRate);
				   String sRate=formatPercent(roundedRate);
			       txColumn2.setText(sRate+Strings.lookup(""));
			       
    		       //e.g. 1500
			       double payout=Math.round(annuityRate*Double.parseDouble(amount)/1000);
			       String sPayout=formatCurrency(payout);
			       
			       
			       txColumn3.setText(sPayout+Strings.lookup(""));
			       
			       total+=payout;
			       // Payouts are already whole numbers, so rounding after each addition keeps the
			       // total whole.
			       total=Math.round(total);
			       
			       applyBoldFont(new TextView[]{txColumn1,txColumn2,txColumn3});
			     //add columns to a row
				   row.addView(txColumn1);
				   row.addView(txColumn2);
				   row.addView(txColumn3);
				   bodyTable.setStretchAllColumns(true);
				   
				   txColumn1.setGravity(4);
				   txColumn2.setGravity(Gravity.RIGHT);
				   txColumn3.setGravity(Gravity.RIGHT);
				  
				   styleText(txColumn1, smallTextSize);
				   styleText(txColumn2, smallTextSize);
				   styleText(txColumn3, smallTextSize);
				   
				   //create a record to display in a pdf table
				   String recName=txColumn1.getText().toString();
				   String recRate=txColumn2.getText().toString();
				   String recPayout=txColumn3.getText().toString();
							
				// The PDF row copies the shown text, suffixes included, plus a looked-up fourth
				// column.
				reportCursor.addRow(new String[]{recName,recRate,recPayout,Strings.lookup("")});
			       
				   
				   bodyTable.addView(row,new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));  
		
    	}
    	cursor.close();
    	
    	
      // Three closing rows; the x == 1 row carries the formatted total.
      for(int x=0;x<=2;x++){
		   row = new TableRow(this);
		   txColumn1=new TextView(this); 
		   txColumn1.setTypeface(mainTypeface);
		   txColumn2=new TextView(this);
		   txColumn2.setTypeface(mainTypeface);
		   txColumn3=new TextView(this);
		   txColumn3.setTypeface(mainTypeface);
		   
		   //apply customizable font size
		   styleText(txColumn1, textSize);
		   styleText(txColumn2, textSize);
		   styleText(txColumn3, textSize);
		   
		       if (x==0)
		       {
		       txColumn1.setText(Strings.lookup(""));
		       txColumn2.setText(Strings.lookup(""));
		       txColumn3.setText(Strings.lookup(""));
		       }    
		       if (x==1)
		       {
		       txColumn1.setText("");
		       txColumn2.setText(Strings.lookup(""));
		       txColumn3.setText(formatCurrency(total)+Strings.lookup(""));
		       }
		       if (x==2)
		       {
		       txColumn1.setText(Strings.lookup(""));
		       txColumn2.setText(Strings.lookup(""));
		       txColumn3.setText(Strings.lookup(""));
		       }
		   
		       
		   applyBoldFont(new TextView[]{txColumn1,txColumn2,txColumn3});
		   
		       
		   //add columns to a row
		   row.addView(txColumn1);
		   row.addView(txColumn2);
		   row.addView(txColumn3);
		   
		   txColumn1.setTextColor(Color.WHITE);
		   txColumn1.setGravity(Gravity.LEFT);
		   txColumn2.setGravity(Gravity.RIGHT);
		   txColumn2.setTextColor(Color.WHITE);
		   txColumn3.setGravity(Gravity.RIGHT);
		   txColumn3.setTextColor(Color.WHITE);
		  
		   // Of the closing rows, only the total row is copied into reportCursor.
		   if (x==1)
		   {
			   String recPayout=txColumn3.getText().toString();
		    reportCursor.addRow(new String[]{Strings.lookup(""),Strings.lookup(""),recPayout,Strings.lookup("")});
		   }
		   // The same rule drops a row whose first column contains the looked-up text; here the
		   // navy background and bold text depend on the second column instead of the first.
		   if (!txColumn1.getText().toString().contains(Strings.lookup(""))) 
		   {  
			   if (txColumn2.getText().toString().contains(Strings.lookup(""))) {
			   txColumn1.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy3)); 
			   txColumn2.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy3));
			   txColumn2.setTypeface(mainTypeface,Typeface.BOLD);
			   txColumn3.setBackgroundColor(this.getResources().getColor(R.color.DarkNavy3));
			   txColumn3.setTypeface(mainTypeface,Typeface.BOLD);
			   
			   bodyTable.addView(row,new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
		   }else{
	       bodyTable.addView(row,new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));  			   
		   }}
      }//end loop
      totalAmount=total;
      //blank row
      row = new TableRow(this);
	   txColumn1=new TextView(this);
	   txColumn2=new TextView(this);
	   txColumn3=new TextView(this);
	   
	   //apply customizable font size
	   styleText(txColumn1, textSize);
	   styleText(txColumn2, textSize);
	   styleText(txColumn3, textSize);
	   
	  
	       txColumn1.setText(Strings.lookup(""));
	       txColumn2.setText(Strings.lookup(""));
	       txColumn3.setText(Strings.lookup(""));
	  
	   
	   //add columns to a row
	   row.addView(txColumn1);
	   row.addView(txColumn2);
	   row.addView(txColumn3);
	   

	   txColumn1.setTextColor(Color.TRANSPARENT);
	   txColumn1.setGravity(Gravity.LEFT);
	   txColumn2.setGravity(Gravity.RIGHT);
	   txColumn2.setTextColor(Color.TRANSPARENT);
	   txColumn3.setGravity(Gravity.RIGHT);
	   txColumn3.setTextColor(Color.TRANSPARENT);
	   
	   bodyTable.addView(row,new TableLayout.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
	   
    }

   //event handler for key press
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The menu key toggles the menu bar; the back key first hides a visible menu bar and
        // otherwise ends the activity. Both keys are consumed by returning true, and other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) 
        {
        	if (MenuBar.getVisibility()==View.GONE)
        	{
        		MenuBar.setVisibility(View.VISIBLE);
        	}else{
        		MenuBar.setVisibility(View.GONE);
        	}
            return true;
        }else if(keyCode==KeyEvent.KEYCODE_BACK){
        	if (MenuBar.getVisibility()==View.VISIBLE)
        	{
        		MenuBar.setVisibility(View.GONE);
        	}else{
        		finish();
        	}
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    
    //helper method. Share the screenshot
    private void shareScreenshot()
       {
    	   
    	   //take screenshot
    	   TakeScreenShot ss=new TakeScreenShot(this);
    	   
    	   //store the screenshot and get the path of the image file
    	   String fpath=ss.saveScreenshot();
    	   
    	   //share the image file
    	   ShareFileHelper sfh=new ShareFileHelper(this);
    	   
    	   //pass the path of the image file
    	   sfh.shareFile(fpath);
    	   
       }
   //end
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Passes the change straight to the default handling; the view tree is not rebuilt here.
        super.onConfigurationChanged(newConfig);
	}
    
    
    
	private String formatCurrency(double value)
	{
		// Uses the default locale, so 1234567 shows with that locale's grouping, such as
		// "1,234,567", and at most three fraction digits.
		NumberFormat nf=NumberFormat.getInstance();
		return nf.format(value);
	}
	
	private double roundToCents(double amount)
    {
    	// Math.round on value × 100 rounds half up to two decimals: 0.0612 → 6.12 → 6 → 0.06.
    	double roundedAmount=(double) Math.round(amount*100)/100;
    	return roundedAmount;
    }
    
	private int getTextSize()
    {
    	// Returns the index stored in MyApplication, not a size in pixels.
    	MyApplication myApp=(MyApplication) getApplication();
		
    	int txtsize=myApp.getSelectedIndex();
		return txtsize;
		
	}
    
	
	
	
	
	private void setTitleText(String title)
	{
		//set title
    	TitleStyler tstyler=new TitleStyler(this);
    	// The record id is shown as the title, styled according to spinnerStyle.
    	tstyler.setTitleText(spinnerStyle, title);
	}
    
	private void openDatabases()
	{
		//open databases
		DatabaseOpener dbHelper = new DatabaseOpener(this);
		PrefDatabaseHelper dbHelperPref=new PrefDatabaseHelper(this);
		
        try {
        	
            // An SQLException from either open is thrown again unchanged, so a failure here ends
            // onCreate.
            database = dbHelper.openDatabase();
            preferenceDatabase=dbHelperPref.openDb();  
        } catch (SQLException e) {
            throw e;
        }
    }
    
    
    
	private String getPreference(String key) {

			// Mode 0 opens a private preferences file named by a looked-up string; a key that is
			// not found yields a looked-up default.
			SharedPreferences setting = getSharedPreferences(
					Strings.lookup(""), 0);
			return setting.getString(key, Strings.lookup(""));

	}
    
	/** Methods for configuring options menu */
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater=getMenuInflater();
    	return true;
    }
	  
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// CapShare saves a screenshot and shares it the same way shareScreenshot does; Config_ is
    	// consumed; any other id returns false, leaving it to the default handling.
    	switch (item.getItemId())
    	{
    	case R.id.CapShare:
    	   //store the screenshot and get the path of the image file
    	   String filePath=new TakeScreenShot(this).saveScreenshot();
    	   
    	   //share the image file using the share helper
    	   ShareFileHelper sfh=new ShareFileHelper(this);
    	   
    	   
    		sfh.shareFile(filePath);
    		return true;
    	case R.id.Config_:
    		return true;
    	}
    	return false;
    }
    
    private void setupShareButton()
    {
    	Button btnShare=(Button) findViewById(R.id.BtnShare);
    	
    	//apply styling on this button
    	ButtonIconStyler bis=new ButtonIconStyler(this);
    	bis.applyShareIcon(btnShare);
    	
    	//apply font size to this button
    	styleText(btnShare, smallTextSize-1);
    	btnShare.setTextColor(Color.WHITE);
    	
    	// Scaled the same way as the PDF button in onCreate.
    	TableRow.LayoutParams ubParams=(TableRow.LayoutParams) btnShare.getLayoutParams();
		ubParams.height=(int)Math.round(ubParams.height*scale);
		btnShare.setLayoutParams(ubParams);
		
    	
    	//set click listener
    	AnuitySraClickListener listener=new AnuitySraClickListener(this);
    	btnShare.setOnClickListener(listener);
    	
    }
    
    
    //helper method
    private void applyBoldFont(TextView[] tvs)
    {
    	// On API level 30 and above the views are left unchanged; below that, any text longer than
    	// two characters after trimming whose second and third characters match a looked-up text
    	// switches to the symbol typeface.
    	if (android.os.Build.VERSION.SDK_INT>=30) return;
    	
    	for(int i=0;i< tvs.length;i++)
    	{
    		if (tvs[i].getText().toString().trim().length()>2)
    		{
    			if (tvs[i].getText().toString().trim().substring(1,3).equals(Strings.lookup("")))
    			{
    				tvs[i].setTypeface(symbolTypeface);
    				}
    		}
    	}
    }
    
/**
 * This is used to control event handling when the sketch is recognized see the name property
 */
	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		
		// Only the best prediction is considered, and only when its score is above 1.0; one named
		// gesture toggles the menu bar.
		ArrayList<Prediction> reco=gestureLib.recognize(gesture);
		if (reco.size()>0)
		{
			Prediction pred=reco.get(0);
			if ( pred.score>1.0)
			{
				if (pred.name.equals(Strings.lookup("")))
				{
					
				}

				if (pred.name.equals(Strings.lookup("")))
				{
					if (MenuBar.getVisibility()==View.GONE)
		        	{
		        		MenuBar.setVisibility(View.VISIBLE);
		        	}else{
		        		MenuBar.setVisibility(View.GONE);
		        	}
				}
				if (pred.name.equals(Strings.lookup("")))
				{

				}
				
			}
				
		}
		
	}
	private void styleText(TextView tv,int size)
    {
    // A new FontApplier is created on each call.
    FontApplier fa=new FontApplier(this);
    fa.applyPlainTextStyle(tv, size, spinnerStyle);
    }
    
	private void loadFonts()
    {
    	// The typeface array is read in order as main, title, symbol, alt and special, so it must
    	// hold at least five entries; onCreate calls this before any label or button uses
    	// mainTypeface or symbolTypeface.
    	CustomFont cf=new CustomFont(this);
    	SharePref config=new SharePref(this);
    	int indexes[]={0,1,2,3,4};
    	Typeface[] tfs=cf.loadTypefaces(config.getValue(Strings.lookup("")));
    	mainTypeface=tfs[indexes[0]];
    	titleTypeface=tfs[indexes[1]];
    	symbolTypeface=tfs[indexes[2]];
    	altTypeface=tfs[indexes[3]];
    	specialTypeface=tfs[indexes[4]];
    }
	
	private void showToast(String mess)
	{
		// Shows the message with the long duration.
		Toast popup=Toast.makeText(this, mess, Toast.LENGTH_LONG);
		popup.show();
	}
	
}
