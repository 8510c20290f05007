/*
 * Shows a table of per-period amounts for one credit choice. onCreate reads text sizes, scaling
 * and fonts from preferences, takes principal, creditType, termMonths, rateMode and other inputs
 * from the launching intent's extras, opens a SQLite database, and wires up the menu bar, spinner,
 * PDF button and share button. Four table builders rebuild the header and body TableLayouts from
 * scratch: three query the database with a selection built from creditType, termMonths and, in
 * most branches, interestRate, while populateRateTable works from rate arrays held in code. Each
 * builder also replaces resultCursor with a new MatrixCursor that holds the same text as every row
 * it displays. The static ...For methods let other classes call the private builders, number
 * formatting and screenshot sharing, all of which need onCreate to have set the fields and opened
 * the database first.
 */
package aas2.ayu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.gesture.GestureOverlayView.OnGesturePerformedListener;
import android.gesture.Prediction;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.listeners.name.AlertButtonListener;
import com.listeners.name.DatabaseOpener;
import com.listeners.name.Strings;
import com.listeners.name.VisibilityToggleClickListener;
import com.listeners.name.TitleStyler;
import com.listeners.name.CreatePdfClickListener;
import com.listeners.name.CoverageAddonCloseListener;
import com.listeners.name.FontApplier;
import com.listeners.name.CreditSpinnerListener;
import com.listeners.name.ButtonIconStyler;
import com.listeners.name.ShareFileHelper;

import java.text.NumberFormat;
import java.util.ArrayList;

public class CoverageAddon extends Activity implements OnGesturePerformedListener 
{

	
	/**
	 * Filled from the intent extras in onCreate and shown through showTitle.
	 */
	public String titleText = "";

	public MatrixCursor appCursor ;
	/**
	 * Rebuilt by every table builder with its own column count: three columns at start-up, five
	 * for the credit and total tables, four for the detail and rate tables. Each row holds the
	 * displayed strings, so its content matches the screen.
	 */
	public MatrixCursor resultCursor; 

	

	/**
	 * Opened by openDatabase in onCreate and closed in onDestroy. Every builder except
	 * populateRateTable queries it, so they must not run before onCreate has opened it.
	 */
	private SQLiteDatabase database;

	/**
	 * The inputs below arrive as strings in the intent extras. principal is later parsed with
	 * Double.parseDouble and termMonths with Integer.parseInt, so a missing or non-numeric value
	 * throws when a builder uses it.
	 */
	public String principal = "";
	public String creditType = "";
	public String periodCode = "";
	public String creditSubtype = "";
	public String rateMode = "";
	public String termMonths = "";

	/**
	 * Passed unchanged to TitleStyler and FontApplier on every title or text-size call.
	 */
	public String configKey = Strings.lookup("");

	/**
	 * Compared in onCreate to decide whether the rate table is built straight away.
	 */
	public String category = "";

	public String displaySetting = "";

	/**
	 * Set in onCreate to two more than the preferred font size. Used for header rows and for the
	 * transparent rows at the end of each table.
	 */
	public int headerTextSize ;
	/**
	 * Multiplies the pixel heights of the PDF and share buttons. For example, a height of 40 with
	 * a factor of 1.25 becomes 50.
	 */
	public double scaleFactor = 1.0 ; 
	public int bodyTextSize = 16 ; 
	public String pdfFolder;
	/**
	 * Built with this activity as its only argument.
	 */
	public CreatePdfFile pdfCreator;

	/**
	 * Starts hidden. The menu button, the menu key, a recognised gesture and the back key all
	 * change its visibility.
	 */
	public LinearLayout menuBar;

	/**
	 * Loaded from the raw gesture resource in onCreate and queried in onGesturePerformed.
	 */
	private GestureLibrary gestureLibrary;
	public int counter = 0;
	/**
	 * Filled by loadFonts from the five-element array that CustomFont returns, in this order.
	 */
	public Typeface regularFont,  boldFont,  titleFont, lightFont, heavyFont;
	/**
	 * Concatenated into the query selections. Java's double-to-string conversion puts it into the
	 * SQL text as 0.045.
	 */
	public double interestRate = 0.045;
	/**
	 * Applied as the line-spacing multiplier, with no extra spacing, to most cells the builders
	 * create.
	 */
	public float lineSpacingMultiplier = 1.0f;
	/**
	 * Holds the final running sum from populateCreditTable or populateTotalTable. It keeps its
	 * last value when a table is built whose branch does not assign it.
	 */
	public double totalAmount = 0.0;

	/**
	 * Setup has to follow the order below. Fonts are loaded before any widget uses titleFont, and
	 * the database is opened before the spinner and PDF listeners are attached.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.value_list);

		// One SharePref instance supplies every preference read in this method. Each value must
		// parse as the number type it is converted to, or onCreate throws.
		SharePref sp = new SharePref(this);
		
		// The font size must be an integer string, for example "16". Otherwise Integer.parseInt
		// throws NumberFormatException.
		String temp = sp.getValue(Strings.lookup(""));
		int fontSize = Integer.parseInt(temp);

		temp = sp.getValue(Strings.lookup(""));
		scaleFactor = Double.parseDouble(temp);

		// With a font size of 16, header cells get 18 and body cells get 16.
		headerTextSize = fontSize + 2 ;
		bodyTextSize = fontSize ; 
		pdfFolder = sp.getValue(Strings.lookup(""));

		// This three-column cursor is only a placeholder. Every table builder replaces it with a
		// cursor of its own width.
		resultCursor = new MatrixCursor(new String[] {
			Strings.lookup(""),
			Strings.lookup(""),
			Strings.lookup("")
		});

		pdfCreator = new CreatePdfFile(CoverageAddon.this);


		// Must run before the menu button below is given titleFont. Until then the typeface fields
		// are null.
		loadFonts();

		// readPreference returns a looked-up default when the key is missing. The value must still
		// parse as a float.
		lineSpacingMultiplier = Float.parseFloat(readPreference(Strings.lookup("")));

		// Hidden until the menu button, the menu key or a gesture reveals it.
		menuBar = (LinearLayout) findViewById(R.id.menubar);
		menuBar.setVisibility(View.GONE);

		Button menuButton = (Button) findViewById(R.id.BtnMenuOption);
		
		// The menu button is five points smaller than the base size; with 16 it becomes 11.
		applyTextSize(menuButton, fontSize - 5);
		menuButton.setTypeface(titleFont);
		menuButton.setText(Strings.lookup(""));
		menuButton.setTextColor(Color.GRAY);
		// Click handling for the menu button is delegated to VisibilityToggleClickListener, which
		// receives this activity.
		menuButton.setOnClickListener(new VisibilityToggleClickListener(this));
			

		
		// fontSize and scaleFactor are read again. These later values are the ones that size the
		// PDF button below, while headerTextSize and bodyTextSize keep the earlier reading.
		temp = sp.getValue(Strings.lookup(""));
		fontSize = Integer.parseInt(temp);
		
		temp = sp.getValue(Strings.lookup(""));
		scaleFactor = Double.parseDouble(temp);

		// The credit-rate label uses the header size computed from the first reading.
		TextView creditRateLabel = (TextView) findViewById(R.id.lbCreditRate);
		applyTextSize(creditRateLabel, headerTextSize);

		// The application object supplies the orientation string. If it matches neither looked-up
		// value, the requested orientation stays as it is.
		String orientation = ((MyApplication)getApplication()).getOrientation();
		if (orientation.equals(Strings.lookup("")))
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else if (orientation.equals(Strings.lookup("")))
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		
		// The launching intent must carry extras. getExtras returns null otherwise, and the first
		// getString call throws.
		Bundle extras = getIntent().getExtras();			
		principal = extras.getString(Strings.lookup(""));			
		creditType = extras.getString(Strings.lookup(""));			
		periodCode = extras.getString(Strings.lookup(""));			
		creditSubtype = extras.getString(Strings.lookup(""));			
		rateMode = extras.getString(Strings.lookup(""));			
		termMonths = extras.getString(Strings.lookup(""));			
		category = extras.getString(Strings.lookup(""));			
		titleText = extras.getString(Strings.lookup(""));

		displaySetting = sp.getValue(Strings.lookup(""));
	
		appCursor = ((MyApplication)getApplication()).getSearchCursor();

		// Defaults to spinner index 2. If the extra is missing or not an integer, the parse
		// throws, the exception is swallowed, and 2 is kept.
		int interestRateCategory = 2;
		
		try
		{
			interestRateCategory = Integer.parseInt(extras.getString(Strings.lookup("")));
		}
		catch(Exception e){}

		showTitle(titleText);
		
		// The query-based builders read the database field, so it has to be opened before any
		// listener that can trigger them is attached.
		openDatabase();

		Spinner s = (Spinner) findViewById(R.id.spCredit);

		// Supplies the spinner items for the current creditType and is also handed to the
		// spinner's listener.
		CreditRate4Spinner cs = new CreditRate4Spinner();

		
		String [] tempPeriod = cs.getSpinnerItems(creditType);
		// MyArrayAdapter receives the item array and one looked-up string in addition to the
		// standard spinner layout.
		ArrayAdapter<CharSequence> adapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item,  tempPeriod, Strings.lookup(""));	
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
		// The index must lie within the item array. The default of 2 needs at least three items.
		s.setSelection(interestRateCategory);
		// The listener gets the activity, the spinner and the item source, so it can rebuild
		// tables when the selection changes.
		s.setOnItemSelectedListener(new CreditSpinnerListener(this, s, cs));
		
		

		// The PDF button is sized from the second font reading, one point below it.
		Button pdfButton = (Button) findViewById(R.id.BtnCreatePdf);

		applyTextSize(pdfButton, fontSize - 1);
		// The cast assumes the button sits inside a TableRow. The height is scaled in place and
		// set back so the layout picks up the change.
		LayoutParams lp =  (LayoutParams)pdfButton.getLayoutParams();
		lp.height = (int)Math.round(lp.height * scaleFactor);
		pdfButton.setLayoutParams(lp);	

		// The PDF listener gets the spinner as well as the activity.
		pdfButton.setOnClickListener(new CreatePdfClickListener(this, s));
		

		
		// Only this category combined with one of six credit types builds the rate table here. For
		// other inputs the tables stay empty until something else calls a builder.
		if (category.equals(Strings.lookup(""))  && (
			creditType.equals(Strings.lookup(""))  || 
			creditType.equals(Strings.lookup(""))  ||  
			creditType.equals(Strings.lookup("")) ||  
			creditType.equals(Strings.lookup("")) ||  
			creditType.equals(Strings.lookup("")) ||  	
			creditType.equals(Strings.lookup(""))  ))
		{
			populateRateTable();
		}		

		// Sizes and wires the share button in the same way as the PDF button above.
		setupShareButton();			

		// If the gesture resource fails to load, finish() is called. Because finish() does not
		// return, the overlay listener below is still attached.
		gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		if (!gestureLibrary.load()) 
		{
			finish();
		}
		
		// Gestures drawn on this overlay are delivered to onGesturePerformed.
		GestureOverlayView gestureView = (GestureOverlayView) findViewById(R.id.gestures);
		gestureView.addOnGesturePerformedListener(this);
		
	}

	// Entry points for the listener classes.
	public static void shareScreenshotFor(CoverageAddon addon) {
		addon.shareScreenshot();
	}

	public static String formatNumberFor(CoverageAddon addon, double value) {
		return addon.formatNumber(value);
	}

	public static void populateCreditTableFor(CoverageAddon addon) {
		addon.populateCreditTable();
	}

	public static void populateDetailTableFor(CoverageAddon addon) {
		addon.populateDetailTable();
	}

	public static void populateTotalTableFor(CoverageAddon addon) {
		addon.populateTotalTable();
	}

	/**
	 * Builds a five-column table from one database query. Two header rows come first. For one
	 * matching creditType only, body rows follow from an offset to the end of the cursor, labelled
	 * from 60 upward, then a bold total row. A transparent bottom row is always added. The running
	 * sum is stored in totalAmount.
	 */
	private void populateCreditTable()
	{

		// The scroll bar is hidden each time the table is rebuilt.
		ScrollView sView = (ScrollView)findViewById(R.id.ScrollView01Value);
		sView.setVerticalScrollBarEnabled(false);
		// Five columns. The fifth receives the same looked-up string on every row.
		resultCursor = new MatrixCursor(new String[] {
			Strings.lookup(""), 
			Strings.lookup(""),
			Strings.lookup(""),
			Strings.lookup(""),
			Strings.lookup("")
		});


		
		// The selection is assembled by concatenating creditType, termMonths and interestRate
		// between looked-up fragments. The final argument supplies the row order, which the offset
		// loop below depends on.
		Cursor c = database.query(Strings.lookup(""), 
			new String[] {Strings.lookup(""), 
			Strings.lookup(""), 
			Strings.lookup(""),
			Strings.lookup(""), 
			Strings.lookup(""),
			Strings.lookup(""), 
			Strings.lookup(""),
			Strings.lookup("")}, 
			Strings.lookup("") +  
			creditType + 
			Strings.lookup("") + 
			termMonths + 
			Strings.lookup("") + 
			interestRate + 
			Strings.lookup(""), null, null, null, Strings.lookup(""));
		
		// Rows are read later by absolute moveToPosition calls, so this only resets the cursor.
		c.moveToFirst();
		TableLayout headerTable = (TableLayout)findViewById(R.id.HeaderTable);
		TableLayout bodyTable = (TableLayout)findViewById(R.id.BodyTable);

		// Clearing both tables first stops repeated calls, for example on a spinner change, from
		// stacking rows.
		headerTable.removeAllViews();
		bodyTable.removeAllViews();

		// Two header rows are produced, x = 0 and x = 1, each with its own set of looked-up
		// captions.
		for (int x =0; x <=1; x++)
		{
			TableRow headerRow = new  TableRow(this);
			TextView tVNumber = new TextView(this);		
			TextView tVPeriodAmount = new TextView(this);
			TextView tVPeriodInterest = new TextView(this);
			TextView tVPeriodTotal = new TextView(this);

			applyTextSize(tVNumber, headerTextSize);
			applyTextSize(tVPeriodAmount, headerTextSize);
			applyTextSize(tVPeriodInterest, headerTextSize);
			applyTextSize(tVPeriodTotal, headerTextSize);

			if (x == 0)
			{
				tVNumber.setText(Strings.lookup(""));
				tVPeriodAmount.setText(Strings.lookup(""));
				tVPeriodInterest.setText(Strings.lookup(""));
				tVPeriodTotal.setText(Strings.lookup(""));
				
			}

			if (x == 1)
			{	
				tVNumber.setText(Strings.lookup(""));
				tVPeriodAmount.setText(Strings.lookup(""));
				tVPeriodInterest.setText(Strings.lookup(""));
				tVPeriodTotal.setText(Strings.lookup(""));
			}
		
			// Runs after the captions are set, because applyFallbackTypeface inspects each view's
			// text.
			applyFallbackTypeface(new TextView[] {tVNumber, tVPeriodAmount, tVPeriodInterest, tVPeriodTotal});

			headerRow.addView (tVNumber);
			headerRow.addView (tVPeriodAmount);
			headerRow.addView (tVPeriodInterest);
			headerRow.addView (tVPeriodTotal);

			tVNumber.setGravity(Gravity.LEFT);
			tVPeriodAmount.setGravity(Gravity.RIGHT);
			tVPeriodInterest.setGravity(Gravity.RIGHT);
			tVPeriodTotal.setGravity(Gravity.RIGHT);
			
			// A header row whose first cell contains the first looked-up marker is built but never
			// added. One containing the second marker gets a DarkNavy4 background and is added.
			// Any other row is added without a background.
			if (tVNumber.getText().toString().contains(Strings.lookup("")))
			{

			}
			else if (tVNumber.getText().toString().contains(Strings.lookup("")))
			{
				tVNumber.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				tVPeriodAmount.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				tVPeriodInterest.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				tVPeriodTotal.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				headerTable.addView(headerRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
			}
			else
			{
				headerTable.addView(headerRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
			}

		}

		// Body and total rows exist only for this creditType. For any other type the body table
		// holds just the transparent bottom row.
		if (creditType.equals(Strings.lookup("")))
		{
			int rowCount = c.getCount();
			int period = Integer.parseInt(termMonths);
			// The offset skips earlier cursor rows. With termMonths "12" it is 60 - 12 - 1 = 47,
			// so a 60-row cursor shows rows 47 to 59, which is 13 rows. A negative offset, from a
			// termMonths above 59, would start the loop at a negative position.
			int timeLimit = 60 - period - 1;
			
			
			double totalInterest = 0; 
			int number = 59;
			// number starts at 59 and is incremented before use, so the first displayed label is
			// 60 and each following row adds one.
			for (int i = timeLimit; i < rowCount ; i ++) 
			{			
				
				number += 1;	
				TableRow bodyRow = new  TableRow(this);					
				TextView tVNumber = new TextView(this);									
				TextView tVPeriodAmount = new TextView(this);
				TextView tVPeriodInterest = new TextView(this);
				TextView tVPeriodTotal = new TextView(this);

				tVNumber.setLineSpacing(0, lineSpacingMultiplier);
				tVPeriodAmount.setLineSpacing(0, lineSpacingMultiplier);
				tVPeriodInterest.setLineSpacing(0, lineSpacingMultiplier);
				tVPeriodTotal.setLineSpacing(0, lineSpacingMultiplier);

				
				// Moves to the absolute row i, so the loop does not depend on the current cursor
				// position.
				c.moveToPosition(i);	

				String monthS = Integer.toString(number);
				int numberLength = monthS.length();

				if (numberLength == 1)
				{
					tVNumber.setText(Strings.lookup("") + monthS);
				}
				else
				{
					tVNumber.setText(Strings.lookup("") + monthS);
				}
					

				// The fixed per-row amount is a tenth of the principal. A principal of "50000"
				// gives 5000.
				double periodAmount  = Double.parseDouble(principal) * 10 / 100 ;
				String periodInterest = "";
				String periodTotal = "";
				double number2 = 0;
				// rateMode selects the rate column: column 4 for the first value, column 6 for the
				// second. If it matches neither, number2 stays 0 and the interest and total cells
				// hold only their suffix strings.
				if (rateMode.equals(Strings.lookup("")))
				{
					// Column 4 is scaled by principal / 10000 and kept to two decimals. A rate of
					// "25" with a principal of 50000 gives 125.0.
					number2 = roundToCents(Double.parseDouble(c.getString(4)) * Double.parseDouble(principal) / 10000) ;
					// The displayed interest and row total are rounded to whole units, while
					// number2 keeps its cents for the running sum.
					periodInterest = formatNumber(Math.round(number2));
					periodTotal = formatNumber(Math.round(number2 + periodAmount)) + Strings.lookup("");	
					
				}
				else if (rateMode.equals(Strings.lookup("")))
				{
					number2 = roundToCents(Double.parseDouble(c.getString(6)) * Double.parseDouble(principal)  / 10000);					
					periodInterest = formatNumber(Math.round(number2));
					periodTotal = formatNumber(Math.round(number2 + periodAmount)) + Strings.lookup("");	
				}
				
				// The amount cell shows periodAmount rounded, for example 5000.
				tVPeriodAmount.setText(formatNumber(Math.round(periodAmount)) + Strings.lookup(""));
				tVPeriodInterest.setText(periodInterest + Strings.lookup(""));
				tVPeriodTotal.setText(periodTotal + Strings.lookup(""));

				applyFallbackTypeface(new TextView[] {tVNumber, tVPeriodAmount, tVPeriodInterest, tVPeriodTotal});

				bodyRow.addView (tVNumber);
				bodyRow.addView (tVPeriodAmount);
				bodyRow.addView (tVPeriodInterest);
				bodyRow.addView (tVPeriodTotal);

				bodyTable.setStretchAllColumns(true);

				tVNumber.setGravity(Gravity.AXIS_PULL_AFTER);
				tVPeriodAmount.setGravity(Gravity.RIGHT);
				tVPeriodInterest.setGravity(Gravity.RIGHT);
				tVPeriodTotal.setGravity(Gravity.RIGHT);
				applyTextSize(tVNumber, bodyTextSize);
				applyTextSize(tVPeriodAmount, bodyTextSize);
				applyTextSize(tVPeriodInterest, bodyTextSize);
				applyTextSize(tVPeriodTotal, bodyTextSize);

				// The sum collects unrounded values and is rounded only once after the loop. Two
				// rows of 5000 + 125.4 give 10250.8, which is shown as 10251.
				totalInterest = totalInterest + periodAmount + number2 ;

				// The cursor row copies the text the views display, prefixes and suffixes
				// included, so it matches what is on screen.
				resultCursor.addRow(new String[] {tVNumber.getText().toString(), tVPeriodAmount.getText().toString(), tVPeriodInterest.getText().toString(), tVPeriodTotal.getText().toString(), Strings.lookup("")});

				bodyTable.addView(bodyRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
			}

			// Rounded once here before formatting.
			String formatedTotal = formatNumber(Math.round(totalInterest));

			
			// The total row starts with boldFont on all four cells. Only the last cell carries the
			// formatted sum.
			TableRow totalRow = new  TableRow(this);
			TextView tVtotalNumber = new TextView(this);
			tVtotalNumber.setTypeface(boldFont, Typeface.BOLD);
			TextView tVtotalPeriod = new TextView(this);
			tVtotalPeriod.setTypeface(boldFont, Typeface.BOLD);

			TextView tVtotalPeriodAmount = new TextView(this);
			tVtotalPeriodAmount.setTypeface(boldFont, Typeface.BOLD);

			TextView tVtotalPeriodInterestTitle = new TextView(this);
			tVtotalPeriodInterestTitle.setTypeface(boldFont, Typeface.BOLD);


			tVtotalNumber.setLineSpacing(0, lineSpacingMultiplier);
			tVtotalPeriod.setLineSpacing(0, lineSpacingMultiplier);
			tVtotalPeriodAmount.setLineSpacing(0, lineSpacingMultiplier);
			tVtotalPeriodInterestTitle.setLineSpacing(0, lineSpacingMultiplier);

			

			tVtotalNumber.setText(Strings.lookup(""));
			tVtotalPeriod.setText(Strings.lookup(""));
			tVtotalPeriodAmount.setText(Strings.lookup(""));
			tVtotalPeriodInterestTitle.setText(formatedTotal + Strings.lookup(""));

			applyFallbackTypeface(new TextView[] {tVtotalNumber, tVtotalPeriod, tVtotalPeriodAmount, tVtotalPeriodInterestTitle});

			totalRow.addView (tVtotalNumber);
			totalRow.addView (tVtotalPeriod);
			totalRow.addView (tVtotalPeriodAmount);
			totalRow.addView (tVtotalPeriodInterestTitle);

			bodyTable.setStretchAllColumns(true);

			tVtotalNumber.setGravity(Gravity.AXIS_PULL_AFTER);
			tVtotalPeriod.setGravity(Gravity.RIGHT);
			tVtotalPeriodAmount.setGravity(Gravity.RIGHT);
			tVtotalPeriodInterestTitle.setGravity(Gravity.RIGHT);
			applyTextSize(tVtotalNumber, bodyTextSize);
			applyTextSize(tVtotalPeriod, bodyTextSize);
			applyTextSize(tVtotalPeriodAmount, bodyTextSize);
			applyTextSize(tVtotalPeriodInterestTitle, bodyTextSize);

			// These calls replace the boldFont typefaces set when the views were created, so the
			// total row renders in regularFont with bold style.
			tVtotalNumber.setTypeface(regularFont, Typeface.BOLD);
			tVtotalPeriod.setTypeface(regularFont, Typeface.BOLD);
			tVtotalPeriodAmount.setTypeface(regularFont, Typeface.BOLD);
			tVtotalPeriodInterestTitle.setTypeface(regularFont, Typeface.BOLD);


			// DarkNavy3 sets the total row apart from the DarkNavy4 header.
			tVtotalNumber.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));
			tVtotalPeriod.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));
			tVtotalPeriodAmount.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));
			tVtotalPeriodInterestTitle.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));


			// The first two cursor columns of the total row are fixed looked-up strings. The third
			// and fourth copy the last two cells.
			resultCursor.addRow(new String[] {Strings.lookup(""), Strings.lookup(""), tVtotalPeriod.getText().toString(), tVtotalPeriodInterestTitle.getText().toString(), Strings.lookup("")});


			bodyTable.addView(totalRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	

			// Exposed through the public field after the table is built.
			totalAmount = totalInterest;

		}

		
		// A bottom row in header size with transparent text takes up a full row's height at the
		// end of the body table while showing nothing.
		TableRow bottomRow = new  TableRow(this);
		TextView tVBottowPeriod = new TextView(this);									
		TextView tVBottowPeriodAmount = new TextView(this);
		TextView tVBottowPeriodInterest = new TextView(this);
		TextView tVBottowTotal = new TextView(this);
		
		applyTextSize(tVBottowPeriod, headerTextSize);
		applyTextSize(tVBottowPeriodAmount, headerTextSize);
		applyTextSize(tVBottowPeriodInterest, headerTextSize);
		applyTextSize(tVBottowTotal, headerTextSize);
		
		
		tVBottowPeriod.setText(Strings.lookup(""));
		tVBottowPeriodAmount.setText(Strings.lookup(""));
		tVBottowPeriodInterest.setText(Strings.lookup(""));
		tVBottowTotal.setText(Strings.lookup(""));
		
		bottomRow.addView (tVBottowPeriod);
		bottomRow.addView (tVBottowPeriodAmount);
		bottomRow.addView (tVBottowPeriodInterest);
		bottomRow.addView (tVBottowTotal);
		
		tVBottowPeriod.setGravity(Gravity.LEFT);
		tVBottowPeriod.setTextColor(Color.TRANSPARENT);
		tVBottowPeriodAmount.setGravity(Gravity.RIGHT);
		tVBottowPeriodAmount.setTextColor(Color.TRANSPARENT);
		tVBottowPeriodInterest.setGravity(Gravity.RIGHT);
		tVBottowPeriodInterest.setTextColor(Color.TRANSPARENT);
		tVBottowTotal.setGravity(Gravity.RIGHT);	
		tVBottowTotal.setTextColor(Color.TRANSPARENT);
		
	
		// Added whatever creditType is, so every table built here ends with this row.
		bodyTable.addView(bottomRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	

	}


	/**
	 * Builds a three-column table. The query is picked from six branches by creditType, by
	 * equality or by its first three characters. Five branches select eight columns and filter on
	 * interestRate; the last selects six columns without it. Those five branch cases then show a
	 * capped number of rows, add a transparent row and return. Any other type falls through to an
	 * uncapped loop that rounds the stored rate before scaling it by the principal.
	 */
	private void populateDetailTable()
	{

		ScrollView sView = (ScrollView)findViewById(R.id.ScrollView01Value);
		sView.setVerticalScrollBarEnabled(false);
		
		// Four columns. The fourth holds a fixed looked-up string on every row.
		resultCursor = new MatrixCursor(new String[] {
			Strings.lookup(""), 
			Strings.lookup(""),
			Strings.lookup(""),
			Strings.lookup("")
		});

		Cursor c;

		// substring(0, 3) is evaluated before any equality test, so creditType must be at least
		// three characters long, or a StringIndexOutOfBoundsException is thrown whichever branch
		// would apply.
		if (creditType.substring(0, 3).equals(Strings.lookup("")) && !creditType.equals(Strings.lookup("")))
		{
			c = database.query(Strings.lookup(""), 
				new String[] {Strings.lookup(""), 
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup("")}, 
				Strings.lookup("") +  
				creditType + 
				Strings.lookup("") + 
				termMonths + 
				Strings.lookup("") + 
				interestRate + 
				Strings.lookup(""), null, null, null, Strings.lookup(""));
		}		
		else if (creditType.equals(Strings.lookup("")))
		{
			c = database.query(Strings.lookup(""), 
				new String[] {Strings.lookup(""), 
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup("")}, 
				Strings.lookup("") +  
				creditType + 
				Strings.lookup("") + 
				termMonths + 
				Strings.lookup("") + 
				interestRate + 
				Strings.lookup(""), null, null, null, Strings.lookup(""));
		}
		else if(creditType.equals(Strings.lookup("")))
		{
			c = database.query(Strings.lookup(""), 
				new String[] {Strings.lookup(""), 
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup("")}, 
				Strings.lookup("") +  
				creditType + 
				Strings.lookup("") + 
				termMonths + 
				Strings.lookup("") + 
				interestRate + 
				Strings.lookup(""), null, null, null, Strings.lookup(""));
		}
		else if(creditType.equals(Strings.lookup("")))
		{
			c = database.query(Strings.lookup(""), 
				new String[] {Strings.lookup(""), 
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup("")}, 
				Strings.lookup("") +  
				creditType + 
				Strings.lookup("") + 
				termMonths + 
				Strings.lookup("") + 
				interestRate + 
				Strings.lookup(""), null, null, null, Strings.lookup(""));
		}
		else if(creditType.substring(0, 3).equals(Strings.lookup("")))
		{
			c = database.query(Strings.lookup(""), 
				new String[] {Strings.lookup(""), 
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup("")}, 
				Strings.lookup("") +  
				creditType + 
				Strings.lookup("") + 
				termMonths + 
				Strings.lookup("") + 
				interestRate + 
				Strings.lookup(""), null, null, null, Strings.lookup(""));

		}	
		else
		{

			// The fallback query has six columns and no interestRate term. The code below reads
			// columns 2 to 4 of it.
			c = database.query(Strings.lookup(""), 
				new String[] {Strings.lookup(""), 
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup(""), 
				Strings.lookup(""),
				Strings.lookup("")}, 
				Strings.lookup("") +  
				creditType + 
				Strings.lookup("") + 
				termMonths + 
				Strings.lookup(""), null, null, null, Strings.lookup(""));
		}			
		
		// Rows are read later with moveToPosition, so this only resets the cursor.
		c.moveToFirst();

		TableLayout headerTable = (TableLayout)findViewById(R.id.HeaderTable);
		TableLayout bodyTable = (TableLayout)findViewById(R.id.BodyTable);

		// Clearing first stops rows from earlier calls from piling up.
		headerTable.removeAllViews();
		bodyTable.removeAllViews();

		for (int x =0; x <=1; x++)
		{
			TableRow headerRow = new  TableRow(this);
			TextView tVNumber = new TextView(this);		
			TextView tVPeriodPrincipleInterest = new TextView(this);
			TextView tVPeriodTotal = new TextView(this);
			applyTextSize(tVNumber, headerTextSize);
			applyTextSize(tVPeriodPrincipleInterest, headerTextSize);
			applyTextSize(tVPeriodTotal, headerTextSize);

			
			if (x == 0)
			{				

				// The first header row's captions follow the same creditType cases as the query.
				// The second header row uses one fixed set.
				if (creditType.substring(0, 3).equals(Strings.lookup("")) && !creditType.equals(Strings.lookup("")))
				{									

					tVNumber.setText(Strings.lookup(""));
					tVPeriodPrincipleInterest.setText(Strings.lookup(""));
					tVPeriodTotal.setText(Strings.lookup(""));
				}
				else if (creditType.equals(Strings.lookup("")) || creditType.equals(Strings.lookup("")) || creditType.equals(Strings.lookup("")))
				{
					tVNumber.setText(Strings.lookup(""));
					tVPeriodPrincipleInterest.setText(Strings.lookup(""));
					tVPeriodTotal.setText(Strings.lookup(""));
				}
				else if(creditType.substring(0, 3).equals(Strings.lookup("")))
				{
					tVNumber.setText(Strings.lookup(""));
					tVPeriodPrincipleInterest.setText(Strings.lookup(""));
					tVPeriodTotal.setText(Strings.lookup(""));
				}				
				else
				{
					tVNumber.setText(Strings.lookup(""));
					tVPeriodPrincipleInterest.setText(Strings.lookup(""));
					tVPeriodTotal.setText(Strings.lookup(""));
				}
			}

			if (x == 1)
			{	
				tVNumber.setText(Strings.lookup(""));
				tVPeriodPrincipleInterest.setText(Strings.lookup(""));
				tVPeriodTotal.setText(Strings.lookup(""));
			}
		
			applyFallbackTypeface(new TextView[] {tVNumber, tVPeriodPrincipleInterest, tVPeriodTotal});

			headerRow.addView (tVNumber);
			headerRow.addView (tVPeriodPrincipleInterest);
			headerRow.addView (tVPeriodTotal);

			// All header cells get white text. Only rows passing the marker tests below get the
			// DarkNavy4 background.
			tVNumber.setTextColor(Color.WHITE);
			tVNumber.setGravity(Gravity.LEFT);
			tVPeriodPrincipleInterest.setGravity(Gravity.RIGHT);
			tVPeriodPrincipleInterest.setTextColor(Color.WHITE);
			tVPeriodTotal.setGravity(Gravity.RIGHT);	
			tVPeriodTotal.setTextColor(Color.WHITE);
			
			// A row whose first cell contains the first marker is dropped. The second marker adds
			// the navy background. Every other case adds the row unchanged, whatever the
			// creditType branch.
			if (tVNumber.getText().toString().contains(Strings.lookup("")))
			{

			}
			else if (tVNumber.getText().toString().contains(Strings.lookup("")))
			{
				tVNumber.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				tVPeriodPrincipleInterest.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				tVPeriodTotal.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));

				headerTable.addView(headerRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));					
			}
			else if (creditType.substring(0, 3).equals(Strings.lookup("")) && !creditType.equals(Strings.lookup("")))
			{
				headerTable.addView(headerRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
			}
			else if (creditType.equals(Strings.lookup("")) || creditType.equals(Strings.lookup("")) || creditType.equals(Strings.lookup("")))
			{
				headerTable.addView(headerRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));			
			}
			else if(creditType.substring(0, 3).equals(Strings.lookup("")))
			{
				headerTable.addView(headerRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
			}			
			else
			{
				headerTable.addView(headerRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
			}

		}

		// The same five cases that chose a filtered query take this path and return at its end.
		// Any other creditType continues to the uncapped fallback loop.
		if (((creditType.substring(0, 3).equals(Strings.lookup("")) && !creditType.equals(Strings.lookup(""))) 
		|| (creditType.equals(Strings.lookup(""))) 
		|| (creditType.equals(Strings.lookup(""))) 
		|| (creditType.equals(Strings.lookup(""))) 
		|| (creditType.substring(0, 3).equals(Strings.lookup("")))) 
		)
		{
			int rowCount = c.getCount();	
			// The cap defaults to 100 rows and is lowered for the creditType cases below. Each
			// check is independent, so if more than one matched, the last assignment would win.
			int timeLimit = 100;

			// With termMonths "20" the caps are 85 - 20 = 65 here, then 55 - 20 - 1 = 34, 80 - 20
			// - 1 = 59 and 60 - 20 - 1 = 39 in the following checks.
			if (creditType.substring(0, 3).equals(Strings.lookup("")) && !creditType.equals(Strings.lookup("")))
			{
				int period = Integer.parseInt(termMonths);
				timeLimit = 85 - period;		
			}
			if (creditType.equals(Strings.lookup("")))
			{
				int period = Integer.parseInt(termMonths);
				timeLimit = 55 - period - 1;		
			}
			if (creditType.equals(Strings.lookup("")))
			{
				int period = Integer.parseInt(termMonths);
				timeLimit = 80 - period - 1;		
			}
			if (creditType.equals(Strings.lookup("")))
			{
				int period = Integer.parseInt(termMonths);
				timeLimit = 60 - period - 1;		
			}

			// The cap only shortens the loop. For example, 50 rows with a cap of 34 show 34 rows,
			// while 30 rows with that cap show all 30.
			if (rowCount >= timeLimit)
			{
				rowCount = timeLimit;
			}
			
			// Unlike the credit and total tables, this loop starts at the first cursor row.
			for (int i = 0; i < rowCount ; i ++) 
			{					
				TableRow bodyRow = new  TableRow(this);
				
				TextView tVNumber = new TextView(this);	
				tVNumber.setTypeface(regularFont);	
				
				TextView tVPeriodPrincipleInterest = new TextView(this);
				tVPeriodPrincipleInterest.setTypeface(regularFont);
				
				TextView tVPeriodTotal = new TextView(this);
				tVPeriodTotal.setTypeface(regularFont);
				tVNumber.setLineSpacing(0, lineSpacingMultiplier);
				tVPeriodPrincipleInterest.setLineSpacing(0, lineSpacingMultiplier);
				tVPeriodTotal.setLineSpacing(0, lineSpacingMultiplier);
				c.moveToPosition(i);

				// Parsing and re-printing column 2 removes leading zeros, so "07" becomes "7". A
				// non-integer value throws.
				String monthS = Integer.toString(Integer.parseInt(c.getString(2)));

				// For these types the label is column 2 plus one, so a stored 0 shows as 1. Both
				// this check and the next recompute from column 2, so matching both still adds
				// only one.
				if (creditType.equals(Strings.lookup("")) || creditType.equals(Strings.lookup("")) || 
				creditType.substring(0, 3).equals(Strings.lookup("")) || creditType.equals(Strings.lookup("")))
				{
					monthS = Integer.toString(Integer.parseInt(c.getString(2)) + 1);
				}

				if (creditType.substring(0, 3).equals(Strings.lookup("")) && !creditType.equals(Strings.lookup("")))
				{
					monthS = Integer.toString(Integer.parseInt(c.getString(2)) + 1);
				}				

				int numberLength = monthS.length();

				// One-digit labels get a different looked-up prefix from longer labels. Both get
				// the same suffix lookup.
				if (numberLength == 1)
				{
					tVNumber.setText(Strings.lookup("") + monthS + Strings.lookup(""));
				}
				else
				{
					tVNumber.setText(Strings.lookup("") + monthS + Strings.lookup(""));
				}
					

				double periodAmount  = 0.0;	
				String periodPrincipleInterest = "";
				String periodTotal = "";
				// rateMode picks columns 3 and 4 or columns 5 and 6. If it matches neither, both
				// value cells keep only their suffixes.
				if (rateMode.equals(Strings.lookup("")))
				{
					// Each value is column times principal / 1000, rounded to whole units. Column
					// 3 = "8.5" with a principal of 100000 gives 850. The variable is then reused
					// for the second column.
					periodAmount = Math.round(Double.parseDouble(c.getString(3)) * Double.parseDouble(principal) / 1000);							
					periodPrincipleInterest = formatNumber(periodAmount);
					periodAmount = Math.round(Double.parseDouble(c.getString(4)) * Double.parseDouble(principal) / 1000);					
					periodTotal = formatNumber(periodAmount) + Strings.lookup("");
				}
				else if (rateMode.equals(Strings.lookup("")))
				{
					periodAmount = Math.round(Double.parseDouble(c.getString(5)) * Double.parseDouble(principal) / 1000);							
					periodPrincipleInterest = formatNumber(periodAmount);
					periodAmount = Math.round(Double.parseDouble(c.getString(6)) * Double.parseDouble(principal) / 1000);					
					periodTotal = formatNumber(periodAmount) + Strings.lookup("");
				}

				tVPeriodPrincipleInterest.setText(periodPrincipleInterest + Strings.lookup(""));
				tVPeriodTotal.setText(periodTotal + Strings.lookup(""));

				bodyRow.addView (tVNumber);	
				applyFallbackTypeface(new TextView[] {tVNumber, tVPeriodPrincipleInterest, tVPeriodTotal});		
				bodyRow.addView (tVPeriodPrincipleInterest);
				bodyRow.addView (tVPeriodTotal);

				bodyTable.setStretchAllColumns(true);	
				tVNumber.setGravity(Gravity.AXIS_PULL_AFTER);
				tVPeriodPrincipleInterest.setGravity(Gravity.RIGHT);
				tVPeriodTotal.setGravity(Gravity.RIGHT);

				applyTextSize(tVNumber, bodyTextSize);
				applyTextSize(tVPeriodPrincipleInterest, bodyTextSize);
				applyTextSize(tVPeriodTotal, bodyTextSize);

				// The cursor row copies the displayed text of the three cells.
				resultCursor.addRow(new String[] {tVNumber.getText().toString(), tVPeriodPrincipleInterest.getText().toString(), tVPeriodTotal.getText().toString(), Strings.lookup("")});

				bodyTable.addView(bodyRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
			}

			
			// A three-cell transparent row closes the capped table. Its captions follow the same
			// creditType cases as the header.
			TableRow bottomRow = new  TableRow(this);
			TextView tVBottowPeriod = new TextView(this);									
			TextView tVBottowPeriodAmount = new TextView(this);
			TextView tVBottowPeriodInterest = new TextView(this);
			
			applyTextSize(tVBottowPeriod, headerTextSize);
			applyTextSize(tVBottowPeriodAmount, headerTextSize);
			applyTextSize(tVBottowPeriodInterest, headerTextSize);
			
			if (creditType.substring(0, 3).equals(Strings.lookup("")) && !creditType.equals(Strings.lookup("")))
			{
				tVBottowPeriod.setText(Strings.lookup(""));
				tVBottowPeriodAmount.setText(Strings.lookup(""));
				tVBottowPeriodInterest.setText(Strings.lookup(""));
			}
			else if (creditType.equals(Strings.lookup("")) || creditType.equals(Strings.lookup("")) || creditType.equals(Strings.lookup("")))
			{
				tVBottowPeriod.setText(Strings.lookup(""));
				tVBottowPeriodAmount.setText(Strings.lookup(""));
				tVBottowPeriodInterest.setText(Strings.lookup(""));
			}
			else if(creditType.substring(0, 3).equals(Strings.lookup("")))
			{
				tVBottowPeriod.setText(Strings.lookup(""));
				tVBottowPeriodAmount.setText(Strings.lookup(""));
				tVBottowPeriodInterest.setText(Strings.lookup(""));
			}	
			else
			{
				tVBottowPeriod.setText(Strings.lookup(""));
				tVBottowPeriodAmount.setText(Strings.lookup(""));
				tVBottowPeriodInterest.setText(Strings.lookup(""));
			}
			
			bottomRow.addView (tVBottowPeriod);
			bottomRow.addView (tVBottowPeriodAmount);
			bottomRow.addView (tVBottowPeriodInterest);
			
			
			tVBottowPeriod.setGravity(Gravity.LEFT);
			tVBottowPeriodAmount.setGravity(Gravity.RIGHT);
			tVBottowPeriod.setTextColor(Color.TRANSPARENT);
			tVBottowPeriodAmount.setTextColor(Color.TRANSPARENT);
			tVBottowPeriodInterest.setGravity(Gravity.RIGHT);	
			tVBottowPeriodInterest.setTextColor(Color.TRANSPARENT);
		
			bodyTable.addView(bottomRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));							
			// Returning here keeps the uncapped fallback section below from also running.
			return;
		}		

		// Fallback path: every cursor row is shown, with no cap.
		int rowCount = c.getCount();
		
		for (int i = 0; i < rowCount ; i ++) 
		{					
			TableRow bodyRow = new  TableRow(this);
			

			TextView tVNumber = new TextView(this);	
			tVNumber.setTypeface(regularFont);	
			
			TextView tVPeriodPrincipleInterest = new TextView(this);
			tVPeriodPrincipleInterest.setTypeface(regularFont);
			
			TextView tVPeriodTotal = new TextView(this);
			tVPeriodTotal.setTypeface(regularFont);
			tVNumber.setLineSpacing(0, lineSpacingMultiplier);
			tVPeriodPrincipleInterest.setLineSpacing(0, lineSpacingMultiplier);
			tVPeriodTotal.setLineSpacing(0, lineSpacingMultiplier);

			c.moveToPosition(i);	

			// Here the label is always column 2 plus one.
			String monthS = Integer.toString(Integer.parseInt(c.getString(2)) + 1);
			int numberLength = monthS.length();

			if (numberLength == 1)
			{
				tVNumber.setText(Strings.lookup("") + monthS + Strings.lookup(""));
			}
			else
			{
				tVNumber.setText(Strings.lookup("") + monthS + Strings.lookup(""));
			}		
			
			String periodPrincipleInterest = "";
			String periodTotal = "";
			// The stored rate is rounded to a whole number first and kept as text: "12.6" becomes
			// "13.0". If rateMode matches neither value, the string stays empty and the parse
			// below throws NumberFormatException.
			if (rateMode.equals(Strings.lookup("")))
			{
				periodPrincipleInterest = Double.toString(Math.round(Double.parseDouble(c.getString(3))));
			}
			else if (rateMode.equals(Strings.lookup("")))
			{
				periodPrincipleInterest = Double.toString(Math.round(Double.parseDouble(c.getString(4))));	
			}

			// The rounded rate is shown as is.
			tVPeriodPrincipleInterest.setText(formatNumber(Double.parseDouble(periodPrincipleInterest)) + Strings.lookup(""));

			// The second cell scales the rounded rate by principal / 1000. A rate of 13 with a
			// principal of 100000 gives 1300.
			periodTotal = formatNumber(Math.round(Double.parseDouble(periodPrincipleInterest) * Double.parseDouble(principal) / 1000));
			tVPeriodTotal.setText(periodTotal + Strings.lookup(""));
			

			bodyRow.addView (tVNumber);	
			applyFallbackTypeface(new TextView[] {tVNumber, tVPeriodPrincipleInterest, tVPeriodTotal});		
			bodyRow.addView (tVPeriodPrincipleInterest);
			bodyRow.addView (tVPeriodTotal);

			bodyTable.setStretchAllColumns(true);	
			tVNumber.setGravity(Gravity.AXIS_PULL_AFTER);
			tVPeriodPrincipleInterest.setGravity(Gravity.RIGHT);
			tVPeriodTotal.setGravity(Gravity.RIGHT);

			applyTextSize(tVNumber, bodyTextSize);
			applyTextSize(tVPeriodPrincipleInterest, bodyTextSize);
			applyTextSize(tVPeriodTotal, bodyTextSize);

			resultCursor.addRow(new String[] {tVNumber.getText().toString(), tVPeriodPrincipleInterest.getText().toString(), tVPeriodTotal.getText().toString(), Strings.lookup("")});

			bodyTable.addView(bodyRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
		}

		
		// Same transparent closing row as in the capped path.
		TableRow bottomRow = new  TableRow(this);
		TextView tVBottowPeriod = new TextView(this);									
		TextView tVBottowPeriodAmount = new TextView(this);
		TextView tVBottowPeriodInterest = new TextView(this);
		
		applyTextSize(tVBottowPeriod, headerTextSize);
		applyTextSize(tVBottowPeriodAmount, headerTextSize);
		applyTextSize(tVBottowPeriodInterest, headerTextSize);
		
		if (creditType.substring(0, 3).equals(Strings.lookup("")) && !creditType.equals(Strings.lookup("")))
		{
			tVBottowPeriod.setText(Strings.lookup(""));
			tVBottowPeriodAmount.setText(Strings.lookup(""));
			tVBottowPeriodInterest.setText(Strings.lookup(""));
		}
		else if (creditType.equals(Strings.lookup("")) || creditType.equals(Strings.lookup("")) || creditType.equals(Strings.lookup("")))
		{
			tVBottowPeriod.setText(Strings.lookup(""));
			tVBottowPeriodAmount.setText(Strings.lookup(""));
			tVBottowPeriodInterest.setText(Strings.lookup(""));
		}
		else if(creditType.substring(0, 3).equals(Strings.lookup("")))
		{
			tVBottowPeriod.setText(Strings.lookup(""));
			tVBottowPeriodAmount.setText(Strings.lookup(""));
			tVBottowPeriodInterest.setText(Strings.lookup(""));
		}	
		else
		{
			tVBottowPeriod.setText(Strings.lookup(""));
			tVBottowPeriodAmount.setText(Strings.lookup(""));
			tVBottowPeriodInterest.setText(Strings.lookup(""));
		}
		
		bottomRow.addView (tVBottowPeriod);
		bottomRow.addView (tVBottowPeriodAmount);
		bottomRow.addView (tVBottowPeriodInterest);
		
		
		tVBottowPeriod.setGravity(Gravity.LEFT);
		tVBottowPeriod.setTextColor(Color.TRANSPARENT);
		tVBottowPeriodAmount.setGravity(Gravity.RIGHT);	
		tVBottowPeriodAmount.setTextColor(Color.TRANSPARENT);
		tVBottowPeriodInterest.setGravity(Gravity.RIGHT);
		tVBottowPeriodInterest.setTextColor(Color.TRANSPARENT);
		
				
		bodyTable.addView(bottomRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));		

	}


	
	/**
	 * Builds a three-column table without the database. One of four rate arrays is chosen by
	 * creditType, and each row shows the principal times that row's rate divided by 100, next to a
	 * running total. An unmatched creditType selects no rows, so only the headers and the
	 * transparent row appear.
	 */
	private void populateRateTable()
	{
		ScrollView sView = (ScrollView)findViewById(R.id.ScrollView01Value);
		sView.setVerticalScrollBarEnabled(false);
		
		resultCursor = new MatrixCursor(new String[] {
			Strings.lookup(""), 
			Strings.lookup(""),
			Strings.lookup(""),
			Strings.lookup("")
		});

		TableLayout headerTable = (TableLayout)findViewById(R.id.HeaderTable);
		TableLayout bodyTable = (TableLayout)findViewById(R.id.BodyTable);

		headerTable.removeAllViews();
		bodyTable.removeAllViews();

		// The separate credit-rate row from the layout is hidden for this table only. Nothing in
		// this class shows it again.
		TableRow headerTitle = (TableRow) findViewById(R.id.rowCreditRate);
		headerTitle.setVisibility(View.GONE);

		// Two header rows are built, but only the first is added to the header table.
		for (int x =0; x <=1; x++)
		{
			TableRow headerRow = new  TableRow(this);
			TextView tVNumber = new TextView(this);	
			tVNumber.setTypeface(regularFont);	
			
			TextView tVPeriodPrincipleInterest = new TextView(this);
			tVPeriodPrincipleInterest.setTypeface(regularFont);
			
			TextView tVPeriodTotal = new TextView(this);
			tVPeriodTotal.setTypeface(regularFont);
			tVNumber.setLineSpacing(0, lineSpacingMultiplier);
			tVPeriodPrincipleInterest.setLineSpacing(0, lineSpacingMultiplier);
			tVPeriodTotal.setLineSpacing(0, lineSpacingMultiplier);
			
			applyTextSize(tVNumber, headerTextSize);
			applyTextSize(tVPeriodPrincipleInterest, headerTextSize);
			applyTextSize(tVPeriodTotal, headerTextSize);			

			if (x == 0)
			{
				tVNumber.setText(Strings.lookup(""));
				tVPeriodPrincipleInterest.setText(Strings.lookup(""));
				tVPeriodTotal.setText(Strings.lookup(""));	
			}

			if (x == 1)
			{	
				tVNumber.setText(Strings.lookup(""));
				tVPeriodPrincipleInterest.setText(Strings.lookup(""));
				tVPeriodTotal.setText(Strings.lookup(""));	
			}

			applyFallbackTypeface(new TextView[] {tVNumber, tVPeriodPrincipleInterest, tVPeriodTotal});

			headerRow.addView (tVNumber);
			headerRow.addView (tVPeriodPrincipleInterest);
			headerRow.addView (tVPeriodTotal);

			tVNumber.setTextColor(Color.WHITE);
			tVNumber.setGravity(Gravity.LEFT);
			tVPeriodPrincipleInterest.setGravity(Gravity.RIGHT);
			tVPeriodPrincipleInterest.setTextColor(Color.WHITE);
			tVPeriodTotal.setGravity(Gravity.RIGHT);	
			tVPeriodTotal.setTextColor(Color.WHITE);

			// Only the first header row gets the DarkNavy4 background.
			if (x == 0)
			{
				tVNumber.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				tVPeriodPrincipleInterest.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				tVPeriodTotal.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			}					

			// The second header row is built and styled but never added.
			if (x != 1)
			{
				headerTable.addView(headerRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
			}		

		}

		// The arrays have 15, 10, 12 and 10 entries, and each entry becomes one body row labelled
		// from 1 upward.
		Double[] interest = null;
		Double[] interestQar = new Double[]{0.0,1.5,0.0,2.0,0.0,2.5,0.0,3.0,0.0,3.5,0.0,4.0,0.0,5.0,131.0};
		Double[] interestHouseBond = new Double[]{6.0,6.0,6.0,6.0,6.0,6.0,6.0,6.0,6.0,166.0};
		Double[] interestSoftLoan = new Double[]{3.0, 3.0, 3.0,3.0,3.0, 3.0,3.0,3.0,3.0,3.0,3.0,590.0};
		Double[] interestRetireFund = new Double[]{5.0,5.0, 5.0, 5.0, 5.0, 5.0, 15.0, 15.0, 15.0, 515.0};
		Double[] interestNull = new Double[]{0.0};
		// Stays 0 for an unmatched creditType, so the loop below does not run and interestNull is
		// never read.
		int timeLimit = 0; 

		if (creditType.equals(Strings.lookup("")))
		{
			interest = interestQar;
			timeLimit = interest.length;
		}
		else if (creditType.equals(Strings.lookup("")))
		{
			interest = interestHouseBond;
			timeLimit = interest.length;
		}
		else if (creditType.equals(Strings.lookup("")))
		{
			interest = interestSoftLoan;
			timeLimit = interest.length;
		}
		else if (creditType.equals(Strings.lookup("")))
		{
			interest = interestRetireFund;
			timeLimit = interest.length;
		}
		else
		{
			interest = interestNull;
		}
		

		
		// The running total adds the rounded per-row values, so it always equals the sum of the
		// amounts shown above it.
		double totalInterest = 0.0; 
		for (int i = 0; i < timeLimit ; i ++) 
		{
			TableRow bodyRow = new  TableRow(this);
			
			TextView tVNumber = new TextView(this);	
			tVNumber.setTypeface(regularFont);	
			
			TextView tVPeriodPrincipleInterest = new TextView(this);
			tVPeriodPrincipleInterest.setTypeface(regularFont);
			
			TextView tVPeriodTotal = new TextView(this);
			tVPeriodTotal.setTypeface(regularFont);
			tVNumber.setLineSpacing(0, lineSpacingMultiplier);
			tVPeriodPrincipleInterest.setLineSpacing(0, lineSpacingMultiplier);
			tVPeriodTotal.setLineSpacing(0, lineSpacingMultiplier);

			// Row labels count from 1, so the 10-entry arrays give rows 1 to 10.
			String monthS = Integer.toString(i+1);			

			// With a principal of 10000, a rate of 6.0 gives 600, so nine such rows total 5400. A
			// final entry of 166.0 gives 16600, and the running total reaches 22000.
			double periodPrincipleInterest = Math.round(interest[i] * Double.parseDouble(principal) / 100);

			String tempPeriodPrincipleInterest = formatNumber(periodPrincipleInterest);

			totalInterest += periodPrincipleInterest;
			
			// The third cell shows the cumulative sum up to and including this row.
			String formatedTotal = formatNumber(totalInterest);
			
			int numberLength = monthS.length();

			// One-digit labels, 1 to 9, get a different looked-up prefix from labels 10 and above.
			if (numberLength == 1)
			{
				tVNumber.setText(Strings.lookup("") + monthS);
			}
			else
			{
				tVNumber.setText(Strings.lookup("") + monthS);
			}
				
			tVPeriodPrincipleInterest.setText(tempPeriodPrincipleInterest + Strings.lookup(""));
			tVPeriodTotal.setText(formatedTotal + Strings.lookup(""));

			applyFallbackTypeface(new TextView[] {tVNumber, tVPeriodPrincipleInterest, tVPeriodTotal});

			bodyRow.addView (tVNumber);
			bodyRow.addView (tVPeriodPrincipleInterest);
			bodyRow.addView (tVPeriodTotal);

			bodyTable.setStretchAllColumns(true);

			tVNumber.setGravity(Gravity.AXIS_PULL_AFTER);
			tVPeriodPrincipleInterest.setGravity(Gravity.RIGHT);
			tVPeriodTotal.setGravity(Gravity.RIGHT);
			applyTextSize(tVNumber, bodyTextSize);
			applyTextSize(tVPeriodPrincipleInterest, bodyTextSize);
			applyTextSize(tVPeriodTotal, bodyTextSize);

			resultCursor.addRow(new String[] {tVNumber.getText().toString(), tVPeriodPrincipleInterest.getText().toString(), tVPeriodTotal.getText().toString(), Strings.lookup("")});

			bodyTable.addView(bodyRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
		}

		// A transparent closing row keeps a row of header height after the last body row.
		TableRow bottomRow = new  TableRow(this);

		TextView tVBottowPeriod = new TextView(this);
		tVBottowPeriod.setTypeface(regularFont);									
		TextView tVBottowPeriodAmount = new TextView(this);
		tVBottowPeriodAmount.setTypeface(regularFont);
		TextView tVBottowPeriodInterest = new TextView(this);
		tVBottowPeriodInterest.setTypeface(regularFont);
		tVBottowPeriod.setLineSpacing(0, lineSpacingMultiplier);
		tVBottowPeriodAmount.setLineSpacing(0, lineSpacingMultiplier);
		tVBottowPeriodInterest.setLineSpacing(0, lineSpacingMultiplier);
		
		
		applyTextSize(tVBottowPeriod, headerTextSize);
		applyTextSize(tVBottowPeriodAmount, headerTextSize);
		applyTextSize(tVBottowPeriodInterest, headerTextSize);

		tVBottowPeriod.setText(Strings.lookup(""));
		tVBottowPeriodAmount.setText(Strings.lookup(""));
		tVBottowPeriodInterest.setText(Strings.lookup(""));

		bottomRow.addView (tVBottowPeriod);
		bottomRow.addView (tVBottowPeriodAmount);
		bottomRow.addView (tVBottowPeriodInterest);
		
		tVBottowPeriod.setGravity(Gravity.LEFT);
		tVBottowPeriod.setTextColor(Color.TRANSPARENT);
		tVBottowPeriodAmount.setGravity(Gravity.RIGHT);	
		tVBottowPeriodAmount.setTextColor(Color.TRANSPARENT);
		tVBottowPeriodInterest.setGravity(Gravity.RIGHT);
		tVBottowPeriodInterest.setTextColor(Color.TRANSPARENT);
		
	
		bodyTable.addView(bottomRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	

	}	
	

	/**
	 * Acts only on the first prediction, and only when its score exceeds 1.0. Of the three name
	 * checks, only the middle one does anything: it toggles the menu bar.
	 */
	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) 
	{
		// recognize compares the drawn gesture with the gestures loaded in onCreate.
		ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);
		if (predictions.size() > 0) 
		{
		   Prediction first = predictions.get(0);
		   if (first.score > 1.0) 
		   {
		      if (first.name.equals(Strings.lookup(""))) 
		      {
		      }
		      if (first.name.equals(Strings.lookup("")))
		      {
		      	// GONE becomes VISIBLE and any other state becomes GONE, so INVISIBLE is treated
		      	// like shown.
		      	if (menuBar.getVisibility() == View.GONE)
		      	{
		      		menuBar.setVisibility(View.VISIBLE);
		      	}
		      	else
		      	{
		      		menuBar.setVisibility(View.GONE);
		      	}	      	
		      }
		      if (first.name.equals(Strings.lookup(""))) 
		      {
		      }
		   }
		}
	}


	/**
	 * Builds the same five-column layout as populateCreditTable for one creditType, with labels
	 * starting at 55 and a different offset. Each row's interest is rounded to whole units before
	 * it is summed. Unlike the credit table, the transparent bottom row is added only inside the
	 * matched branch, so any other creditType leaves just the two header rows.
	 */
	private void populateTotalTable()
	{

		ScrollView sView = (ScrollView)findViewById(R.id.ScrollView01Value);
		sView.setVerticalScrollBarEnabled(false);
		
		resultCursor = new MatrixCursor(new String[] {
			Strings.lookup(""), 
			Strings.lookup(""),
			Strings.lookup(""),
			Strings.lookup(""),
			Strings.lookup("")
		});


		
		// The selection is built by concatenation from creditType, termMonths and interestRate, as
		// in populateCreditTable.
		Cursor c = database.query(Strings.lookup(""), 
			new String[] {Strings.lookup(""), 
			Strings.lookup(""), 
			Strings.lookup(""),
			Strings.lookup(""), 
			Strings.lookup(""),
			Strings.lookup(""), 
			Strings.lookup(""),
			Strings.lookup("")}, 
			Strings.lookup("") +  
			creditType + 
			Strings.lookup("") + 
			termMonths + 
			Strings.lookup("") + 
			interestRate + 
			Strings.lookup(""), null, null, null, Strings.lookup(""));
		
		c.moveToFirst();
		TableLayout headerTable = (TableLayout)findViewById(R.id.HeaderTable);
		TableLayout bodyTable = (TableLayout)findViewById(R.id.BodyTable);

		headerTable.removeAllViews();
		bodyTable.removeAllViews();

		// The header-row logic matches populateCreditTable: rows are dropped, highlighted or added
		// plainly according to the marker their first cell contains.
		for (int x =0; x <=1; x++)
		{
			TableRow headerRow = new  TableRow(this);
			TextView tVNumber = new TextView(this);		
			TextView tVPeriodAmount = new TextView(this);
			TextView tVPeriodInterest = new TextView(this);
			TextView tVPeriodTotal = new TextView(this);

			applyTextSize(tVNumber, headerTextSize);
			applyTextSize(tVPeriodAmount, headerTextSize);
			applyTextSize(tVPeriodInterest, headerTextSize);
			applyTextSize(tVPeriodTotal, headerTextSize);

			if (x == 0)
			{		
				tVNumber.setText(Strings.lookup(""));
				tVPeriodAmount.setText(Strings.lookup(""));
				tVPeriodInterest.setText(Strings.lookup(""));
				tVPeriodTotal.setText(Strings.lookup(""));
				
			}

			if (x == 1)
			{	
				tVNumber.setText(Strings.lookup(""));
				tVPeriodAmount.setText(Strings.lookup(""));
				tVPeriodInterest.setText(Strings.lookup(""));
				tVPeriodTotal.setText(Strings.lookup(""));
			}
		
			applyFallbackTypeface(new TextView[] {tVNumber, tVPeriodAmount, tVPeriodInterest, tVPeriodTotal});

			headerRow.addView (tVNumber);
			headerRow.addView (tVPeriodAmount);
			headerRow.addView (tVPeriodInterest);
			headerRow.addView (tVPeriodTotal);

			tVNumber.setGravity(Gravity.LEFT);
			tVPeriodAmount.setGravity(Gravity.RIGHT);
			tVPeriodInterest.setGravity(Gravity.RIGHT);
			tVPeriodTotal.setGravity(Gravity.RIGHT);
			
			if (tVNumber.getText().toString().contains(Strings.lookup("")))
			{

			}
			else if (tVNumber.getText().toString().contains(Strings.lookup("")))
			{
				tVNumber.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				tVPeriodAmount.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				tVPeriodInterest.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				tVPeriodTotal.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));

				headerTable.addView(headerRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
			}
			else
			{

				headerTable.addView(headerRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
			}

		}

		// Body, total and bottom rows exist only for this creditType.
		if (creditType.equals(Strings.lookup("")))
		{
			int rowCount = c.getCount();
			// With termMonths "10" the offset is 55 - 10 - 1 = 44, so a 55-row cursor shows rows
			// 44 to 54, which is 11 rows labelled 55 to 65.
			int period = Integer.parseInt(termMonths);
			int timeLimit = 55 - period - 1;
			
			
			double totalInterest = 0; 
			// Incremented before use, so the first label is 55.
			int number = 54;
			for (int i = timeLimit; i < rowCount ; i ++) 
			{			
				
				number += 1;	
				TableRow bodyRow = new  TableRow(this);					
				TextView tVNumber = new TextView(this);									
				TextView tVPeriodAmount = new TextView(this);
				TextView tVPeriodInterest = new TextView(this);
				TextView tVPeriodTotal = new TextView(this);

				tVNumber.setLineSpacing(0, lineSpacingMultiplier);
				tVPeriodAmount.setLineSpacing(0, lineSpacingMultiplier);
				tVPeriodInterest.setLineSpacing(0, lineSpacingMultiplier);
				tVPeriodTotal.setLineSpacing(0, lineSpacingMultiplier);

				
				c.moveToPosition(i);	

				String monthS = Integer.toString(number);
				int numberLength = monthS.length();

				if (numberLength == 1)
				{
					tVNumber.setText(Strings.lookup("") + monthS);
				}
				else
				{
					tVNumber.setText(Strings.lookup("") + monthS);
				}
					

				// A tenth of the principal: "50000" gives 5000.
				double periodAmount  = Double.parseDouble(principal) * 10 / 100 ;
				String periodInterest = "";
				String periodTotal = "";
				double number2 = 0;
				if (rateMode.equals(Strings.lookup("")))
				{
					// The interest is rounded to whole units. A column 4 value of "25.3" with a
					// principal of 50000 gives 126.5, which rounds to 127.
					number2 = Math.round(Double.parseDouble(c.getString(4)) * Double.parseDouble(principal) / 10000) ;
					periodInterest = formatNumber(Math.round(number2));
					periodTotal = formatNumber(Math.round(number2 + periodAmount)) + Strings.lookup("");	
					
				}
				else if (rateMode.equals(Strings.lookup("")))
				{
					number2 = Math.round(Double.parseDouble(c.getString(6)) * Double.parseDouble(principal)  / 10000);					
					periodInterest = formatNumber(Math.round(number2));
					periodTotal = formatNumber(Math.round(number2 + periodAmount)) + Strings.lookup("");	
				}
				

				// Rounded only after the row total has been formatted. The amount cell and the
				// running sum use this rounded value.
				periodAmount = Math.round(periodAmount);
				
				tVPeriodAmount.setText(formatNumber(periodAmount) + Strings.lookup(""));
				tVPeriodInterest.setText(periodInterest + Strings.lookup(""));
				tVPeriodTotal.setText(periodTotal + Strings.lookup(""));

				applyFallbackTypeface(new TextView[] {tVNumber, tVPeriodAmount, tVPeriodInterest, tVPeriodTotal});

				bodyRow.addView (tVNumber);
				bodyRow.addView (tVPeriodAmount);
				bodyRow.addView (tVPeriodInterest);
				bodyRow.addView (tVPeriodTotal);

				bodyTable.setStretchAllColumns(true);

				tVNumber.setGravity(Gravity.AXIS_PULL_AFTER);
				tVPeriodAmount.setGravity(Gravity.RIGHT);
				tVPeriodInterest.setGravity(Gravity.RIGHT);
				tVPeriodTotal.setGravity(Gravity.RIGHT);
				applyTextSize(tVNumber, bodyTextSize);
				applyTextSize(tVPeriodAmount, bodyTextSize);
				applyTextSize(tVPeriodInterest, bodyTextSize);
				applyTextSize(tVPeriodTotal, bodyTextSize);
				// Each row adds its rounded total to the sum: 5000 + 127 adds 5127.
				totalInterest = totalInterest + Math.round(periodAmount + number2) ;

				resultCursor.addRow(new String[] {tVNumber.getText().toString(), tVPeriodAmount.getText().toString(), tVPeriodInterest.getText().toString(), tVPeriodTotal.getText().toString(), Strings.lookup("")});

				bodyTable.addView(bodyRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
			}

			// The sum is already whole, so this rounding only makes it a long for formatting.
			String formatedTotal = formatNumber(Math.round(totalInterest));

			
			TableRow totalRow = new  TableRow(this);
			TextView tVtotalNumber = new TextView(this);
			tVtotalNumber.setTypeface(boldFont, Typeface.BOLD);
			TextView tVtotalPeriod = new TextView(this);
			tVtotalPeriod.setTypeface(boldFont, Typeface.BOLD);

			TextView tVtotalPeriodAmount = new TextView(this);
			tVtotalPeriodAmount.setTypeface(boldFont, Typeface.BOLD);

			TextView tVtotalPeriodInterestTitle = new TextView(this);
			tVtotalPeriodInterestTitle.setTypeface(boldFont, Typeface.BOLD);


			tVtotalNumber.setLineSpacing(0, lineSpacingMultiplier);
			tVtotalPeriod.setLineSpacing(0, lineSpacingMultiplier);
			tVtotalPeriodAmount.setLineSpacing(0, lineSpacingMultiplier);
			tVtotalPeriodInterestTitle.setLineSpacing(0, lineSpacingMultiplier);


			tVtotalNumber.setText(Strings.lookup(""));
			tVtotalPeriod.setText(Strings.lookup(""));
			tVtotalPeriodAmount.setText(Strings.lookup(""));
			tVtotalPeriodInterestTitle.setText(formatedTotal + Strings.lookup(""));

			applyFallbackTypeface(new TextView[] {tVtotalNumber, tVtotalPeriod, tVtotalPeriodAmount, tVtotalPeriodInterestTitle});

			totalRow.addView (tVtotalNumber);
			totalRow.addView (tVtotalPeriod);
			totalRow.addView (tVtotalPeriodAmount);
			totalRow.addView (tVtotalPeriodInterestTitle);

			bodyTable.setStretchAllColumns(true);

			tVtotalNumber.setGravity(Gravity.AXIS_PULL_AFTER);
			tVtotalPeriod.setGravity(Gravity.RIGHT);
			tVtotalPeriodAmount.setGravity(Gravity.RIGHT);
			tVtotalPeriodInterestTitle.setGravity(Gravity.RIGHT);
			applyTextSize(tVtotalNumber, bodyTextSize);
			applyTextSize(tVtotalPeriod, bodyTextSize);
			applyTextSize(tVtotalPeriodAmount, bodyTextSize);
			applyTextSize(tVtotalPeriodInterestTitle, bodyTextSize);

			// These calls replace the boldFont typefaces set above, so the total row renders in
			// regularFont with bold style.
			tVtotalNumber.setTypeface(regularFont, Typeface.BOLD);
			tVtotalPeriod.setTypeface(regularFont, Typeface.BOLD);
			tVtotalPeriodAmount.setTypeface(regularFont, Typeface.BOLD);
			tVtotalPeriodInterestTitle.setTypeface(regularFont, Typeface.BOLD);


			tVtotalNumber.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));
			tVtotalPeriod.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));
			tVtotalPeriodAmount.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));
			tVtotalPeriodInterestTitle.setBackgroundColor(getResources().getColor(R.color.DarkNavy3));


			// As in the credit table, the first two cursor columns are fixed strings and the last
			// two copy the total row's cells.
			resultCursor.addRow(new String[] {Strings.lookup(""), Strings.lookup(""), tVtotalPeriod.getText().toString(), tVtotalPeriodInterestTitle.getText().toString(), Strings.lookup("")});


			bodyTable.addView(totalRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	
			
			
			// Added only in this branch.
			TableRow bottomRow = new  TableRow(this);
			TextView tVBottowPeriod = new TextView(this);									
			TextView tVBottowPeriodAmount = new TextView(this);
			TextView tVBottowPeriodInterest = new TextView(this);
			TextView tVBottowTotal = new TextView(this);
			
			applyTextSize(tVBottowPeriod, headerTextSize);
			applyTextSize(tVBottowPeriodAmount, headerTextSize);
			applyTextSize(tVBottowPeriodInterest, headerTextSize);
			applyTextSize(tVBottowTotal, headerTextSize);
			
			
			tVBottowPeriod.setText(Strings.lookup(""));
			tVBottowPeriod.setTextColor(Color.TRANSPARENT);
			tVBottowPeriodAmount.setText(Strings.lookup(""));
			tVBottowPeriodAmount.setTextColor(Color.TRANSPARENT);
			tVBottowPeriodInterest.setText(Strings.lookup(""));
			tVBottowPeriodInterest.setTextColor(Color.TRANSPARENT);
			tVBottowTotal.setText(Strings.lookup(""));
			tVBottowTotal.setTextColor(Color.TRANSPARENT);
			
			bottomRow.addView (tVBottowPeriod);
			bottomRow.addView (tVBottowPeriodAmount);
			bottomRow.addView (tVBottowPeriodInterest);
			bottomRow.addView (tVBottowTotal);
			
			
			tVBottowPeriod.setGravity(Gravity.LEFT);
			tVBottowPeriodAmount.setGravity(Gravity.RIGHT);
			tVBottowPeriodInterest.setGravity(Gravity.RIGHT);
			tVBottowTotal.setGravity(Gravity.RIGHT);
			
		
			bodyTable.addView(bottomRow, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));	

			// Published once the loop and the total row are done.
			totalAmount = totalInterest;

		}		

	}



	/**
	 * Shows a one-button alert with a looked-up title and the given message. Closing is handled by
	 * AlertButtonListener, which receives this activity.
	 */
	public void showDialog(String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		AlertDialog dialog = builder.create();
		dialog.setTitle(Strings.lookup(""));
		dialog.setMessage(message);
		dialog.setButton(Strings.lookup(""), new AlertButtonListener(CoverageAddon.this));  
		dialog.show();
	}

	

	private void setupShareButton() {
		Button shareBtn = (Button) findViewById(R.id.BtnShare);
		// The share icon comes from ButtonIconStyler, then the text size is set to one point below
		// bodyTextSize.
		new ButtonIconStyler(this).applyShareIcon(shareBtn);
		applyTextSize(shareBtn, bodyTextSize - 1);
		shareBtn.setTextColor(Color.WHITE);

		// The cast assumes the button sits inside a TableRow. The height is scaled by scaleFactor
		// in the same way as the PDF button.
		TableRow.LayoutParams params = (TableRow.LayoutParams) shareBtn.getLayoutParams();
		params.height = (int) Math.round(params.height * scaleFactor);
		shareBtn.setLayoutParams(params);

		// Click handling is delegated to CoverageAddonCloseListener with this activity.
		shareBtn.setOnClickListener(new CoverageAddonCloseListener(this));
	}



	/**
	 * Back and menu are consumed here by returning true. Every other key goes to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg)
	{

        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
		 
        	// Back first hides a visible menu bar, and only when the bar is not visible does it
        	// finish the activity.
        	if (menuBar.getVisibility() == View.VISIBLE)
			{
				menuBar.setVisibility(View.GONE);
			}
			else
			{
				this.finish();
			}
        	return true;
        }


		else if (keyCode == KeyEvent.KEYCODE_MENU)
		{
		
			// The menu key toggles the bar in the same way as the gesture.
			if (menuBar.getVisibility() == View.GONE)
			{
				menuBar.setVisibility(View.VISIBLE);
			}
			else
			{
				menuBar.setVisibility(View.GONE);
			}
			return true;
        } 

        else
        {
            return(super.onKeyDown(keyCode, msg));
        }

	}

	/**
	 * Formats with the default locale's NumberFormat. In a US locale 12345.0 becomes "12,345" and
	 * 1234.5678 becomes "1,234.568", because that instance keeps at most three fraction digits.
	 * Most callers pass whole values, so no fraction is shown.
	 */
	private String formatNumber(double val)
	{
		return NumberFormat.getInstance().format(val);
	}

	/**
	 * Before API 30 only, switches a view to titleFont when its trimmed text is longer than two
	 * characters and characters 1 and 2 equal a looked-up string. For example, "x12" is checked on
	 * "12". From API 30 up, nothing changes.
	 */
	private void applyFallbackTypeface(TextView[] textViews) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			for (TextView tv :textViews) {
				if (tv.getText().toString().trim().length() > 2 && tv.getText().toString().trim().substring(1, 3).equals(Strings.lookup(""))) {
					tv.setTypeface(titleFont);
				}
			}
		}
	}

	/**
	 * Reads the language preference and takes the five typefaces in fixed order. The returned
	 * array must have at least five entries.
	 */
	private void loadFonts() {
		CustomFont customFont = new CustomFont(this);
		SharePref sp = new SharePref(this);
		String selectedLanguage = sp.getValue(Strings.lookup(""));
		Typeface[] typefaces = customFont.loadTypefaces(selectedLanguage);
		regularFont = typefaces[0];
		boldFont = typefaces[1];
		titleFont = typefaces[2];
		lightFont = typefaces[3];
		heavyFont = typefaces[4];
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) 
    {
        super.onConfigurationChanged(newConfig);

    }


    /**
     * TakeScreenShot saves the current screen and returns a file path, which ShareFileHelper then
     * shares. It is reached from the CapShare menu item and from shareScreenshotFor.
     */
    private void shareScreenshot()
	{
		
		String filePath = new TakeScreenShot(this).saveScreenshot();
		
		new ShareFileHelper(this).shareFile(filePath);
	}

	/**
	 * Returns true for the two handled ids and false for anything else, so other items fall
	 * through to default handling.
	 */
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) 
	 {
	 	boolean itemReturn = false;
		switch (item.getItemId()) {			
			case R.id.CapShare:				
				shareScreenshot();	
			return true;

			case R.id.Config_:
			return true;
		
			default:		
		}
		return itemReturn;	
	 }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{ 	
		getMenuInflater();
		return true;
	}

	
		

	/**
	 * An SQLException from opening propagates out of onCreate.
	 */
	private void openDatabase() {
		DatabaseOpener opener = new DatabaseOpener(this);
		try {
			database = opener.openDatabase();
		} catch (SQLException e) {
			throw e;
		}
	}

	/**
	 * Releases the handle opened in onCreate before the activity is torn down.
	 */
	@Override
	protected void onDestroy() {
		database.close();
		super.onDestroy();
	}

	/**
	 * Rounds to two decimals half up through the long result of Math.round. For example, 12.345
	 * becomes 1234.5, then 1235, then 12.35.
	 */
	private double roundToCents(double number) {
		double scaled = number * 100;
		scaled = Math.round(scaled);
		return scaled / 100.0;
	}

	/**
	 * Reads from a private SharedPreferences file named by a looked-up string. A missing key
	 * returns a looked-up default instead of null.
	 */
	private String readPreference(String key) {
		SharedPreferences prefs = getSharedPreferences(Strings.lookup(""), Context.MODE_PRIVATE);
		return prefs.getString(key, Strings.lookup(""));
	}

	/**
	 * Delegates to TitleStyler together with configKey.
	 */
	private void showTitle(String text) {
		new TitleStyler(this).setTitleText(configKey, text);
	}

	private void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	/**
	 * Creates a new FontApplier on each call and passes configKey with the size.
	 */
	private void applyTextSize(TextView textView, int size) {
		new FontApplier(this).applyPlainTextStyle(textView, size, configKey);
	}

	private int getAppCounter() {
		return ((MyApplication)getApplication()).getSelectedIndex();
	}

}
