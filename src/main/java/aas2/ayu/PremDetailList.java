/*
 * Shows a report as a table in one of four layouts, chosen by a mode string that arrives in the
 * intent extras. Each layout is built from a query on a bundled SQLite database or from a cursor
 * held by the application object, and its rows are made of TableRows holding TextViews. While it
 * builds the screen rows, each builder also fills an export MatrixCursor (or the summary cursor)
 * with the same cell texts, so listener classes can read them through the public fields and the
 * static run entry points. onCreate has to run in order: preferences and fonts first, because
 * every builder uses the sizes and typefaces; then views, extras and the database; then the chosen
 * table. Gestures switch between modes, and the back and menu keys show or hide a menu bar.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.listeners.name.Strings;
import com.listeners.name.AssetDatabaseHelper3;
import com.listeners.name.ShareClickListener;
import com.listeners.name.TitleStyler;
import com.listeners.name.FontApplier;
import com.listeners.name.PremDetailExportListener;
import com.listeners.name.ThemeClickListener;
import com.listeners.name.ButtonIconStyler;
import com.listeners.name.PremDetailCheckListener;
import com.listeners.name.PremDetailListToggleClickListener;
import com.listeners.name.ShareFileHelper;

import java.util.ArrayList;

public class PremDetailList extends Activity implements OnGesturePerformedListener {

	/**
	 * Set by openDatabase during onCreate before any builder runs. The list, summary and total
	 * builders query it directly, so it must be open before they are called.
	 */
	private SQLiteDatabase database;
	/**
	 * Read from preferences in onCreate; nothing shown in this class reads it afterwards.
	 */
	public String pdfFolder;
	/**
	 * All five typefaces come from one array in loadFonts. _f_base is used for almost every cell,
	 * and _f_menu replaces it in applyBoldFont when the text check matches.
	 */
	public Typeface _f_base;
	public Typeface _f_2nd;
	public Typeface _f_title;
	public Typeface _f_menu;
	public Typeface _f_alt;
	/**
	 * Starts hidden. onKeyDown shows or hides it with the menu key, and the back key hides it
	 * before it would close the activity.
	 */
	public LinearLayout menuBar;
	/**
	 * Line-spacing multiplier passed to every cell's setLineSpacing. Float.parseFloat throws if
	 * the stored preference is not a number, and that aborts onCreate.
	 */
	public float _lineSpacing;
	/**
	 * Loaded from a raw resource in onCreate and queried in onGesturePerformed.
	 */
	private GestureLibrary spellLibrary;
	/**
	 * Filled only by buildDetailTable, from the application object, and closed at the end of that
	 * method. The other builders use local cursors of their own.
	 */
	public MatrixCursor dataCursor;
	/**
	 * Replaced by each builder with a new cursor of its own column set, then filled row by row.
	 * Listener classes read it through this public field after a build.
	 */
	public MatrixCursor exportCursor;
	/**
	 * Six-column cursor filled only by the detail layout when the checkbox is unchecked.
	 * buildTotalTable declares a local variable with the same name and leaves this field alone.
	 */
	public MatrixCursor summaryCursor;
	public CreatePdfFile pdfFile;
	public LinearLayout titleLayout;
	/**
	 * Its checked state decides which cursor the detail layout fills and whether that layout has a
	 * fifth running-total column.
	 */
	public CheckBox detailCheck;
	public Button titleButton;
	public String settingsName = Strings.decode("");
	public String pageKey = "";
	/**
	 * Base text size from preferences. Header and title sizes and the button sizes are offsets
	 * from it. For example, 14 gives header 15, title 16, menu button 9 and export and share
	 * buttons 13.
	 */
	public int fontSize = 0;
	public int headerSize = 0;
	public int titleSize = 0;
	public int extraInt = 0;
	/**
	 * Picks the builder both in onCreate and in refreshTable. onGesturePerformed changes it after
	 * rebuilding.
	 */
	public String mode = "";
	/**
	 * From the intent extras. Depending on its value, onCreate shares a screenshot right away or
	 * ticks the detail checkbox.
	 */
	public String filter = "";
	public String subtitle = "";
	/**
	 * Compared against a decoded constant in every builder to choose black text and parsed
	 * backgrounds or the dark-navy backgrounds. refreshTable switches it between two values.
	 */
	public String colorScheme = Strings.decode("");
	/**
	 * Multiplier for the heights of the export, share and theme buttons. For example, a 40 px
	 * height with a scale of 1.5 rounds to 60 px.
	 */
	public double scale = 1;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those calls return null.
		setContentView(R.layout.premium_list_whole);

		settingsName = Strings.decode("");
		SharePref sharedPref = new SharePref(this);
		// Integer.parseInt throws NumberFormatException if the stored value is not an integer. The
		// exception is not caught, so creation fails.
		fontSize = Integer.parseInt(sharedPref.getValue(Strings.decode("")));
		// Double.parseDouble has the same failure behavior as the fontSize parse above.
		scale = Double.parseDouble(sharedPref.getValue(Strings.decode("")));
		// Must run before the first setTypeface and applyTextSize calls, which read the _f_
		// typeface fields.
		loadFonts();
		pdfFolder = readPref(Strings.decode(""));
		titleLayout = (LinearLayout) findViewById(R.id.LinearLayoutTitle);
		// Hidden by default. Only buildDetailTable makes the title bar visible.
		titleLayout.setVisibility(View.GONE);
		titleButton = (Button) findViewById(R.id.BtnTitleLb);
		applyTextSize(titleButton, fontSize + 2);
		titleButton.setTypeface(_f_base, Typeface.BOLD);
		detailCheck = (CheckBox) findViewById(R.id.ChbDetail);
		detailCheck.setSingleLine();
		applyTextSize(detailCheck, fontSize + 2);
		// The listener is attached before the filter check further down, so the setChecked(true)
		// call there changes the state and fires this listener.
		detailCheck
				.setOnCheckedChangeListener(new PremDetailCheckListener(this));
		// headerSize and titleSize have to be set before the builder call below, because each
		// header row uses titleSize.
		headerSize = fontSize + 1;
		titleSize = fontSize + 2;
		_lineSpacing = Float.parseFloat(readPref(Strings.decode("")));
		menuBar = (LinearLayout) findViewById(R.id.menubar);
		menuBar.setVisibility(View.GONE);
		// A placeholder three-column cursor. Every builder replaces it with its own column set.
		exportCursor = new MatrixCursor(new String[] { Strings.decode(""),
				Strings.decode(""), Strings.decode("") });
		// Six columns, the same as the cursor buildDetailTable creates when the checkbox is
		// unchecked.
		summaryCursor = new MatrixCursor(new String[] { Strings.decode(""),
				Strings.decode(""), Strings.decode(""), Strings.decode(""),
				Strings.decode(""), Strings.decode("") });
		pdfFile = new CreatePdfFile(this);
		// Locks the screen to portrait or landscape when the stored mode matches one of two
		// decoded constants. Any other value leaves the orientation to the system.
		String orientationMode = ((MyApplication)getApplication()).getOrientation();
		if(orientationMode.equals(Strings.decode(""))){ 
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}else if(orientationMode.equals(Strings.decode(""))){
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		// getExtras returns null when the intent has no extras, and the next line would then
		// throw. The mode, pageKey, filter and subtitle extras are all expected to be present,
		// because each is later used with equals.
		Bundle extras = getIntent().getExtras();
		mode = extras.getString(Strings.decode(""));
		pageKey = extras.getString(Strings.decode(""));
		filter = extras.getString(Strings.decode(""));
		subtitle = extras.getString(Strings.decode(""));
		setTitleText(pageKey);
		// Opened before the builder call, because three of the four builders query the database
		// straight away.
		openDatabase();

		// The first three modes are compared in order. Any other value, including an unrecognized
		// one, falls through to buildTotalTable.
		if (mode.equals(Strings.decode("")))
			buildSummaryTable();
		else if (mode.equals(Strings.decode("")))
			buildListTable();
		else if (mode.equals(Strings.decode("")))
			buildDetailTable();
		else
			buildTotalTable();

		Button menuButton = (Button) findViewById(R.id.BtnMenuOption);
		// Five points below the base size. For example, a base of 14 gives 9.
		applyTextSize(menuButton, fontSize - 5);
		menuButton.setTypeface(_f_menu);
		menuButton.setText(Strings.decode(""));
		menuButton.setTextColor(Color.GRAY);
		menuButton
				.setOnClickListener(new PremDetailListToggleClickListener(this));

		Button exportButton = (Button) findViewById(R.id.BtnCreatePdf);
		applyTextSize(exportButton, fontSize - 1);
		TableRow.LayoutParams exportLayout = (TableRow.LayoutParams) exportButton
				.getLayoutParams();
		// Scales the height given in the layout XML. This assumes a fixed pixel height, because
		// WRAP_CONTENT and MATCH_PARENT are negative constants and would not scale as a size.
		exportLayout.height = (int) Math.round(exportLayout.height * scale);
		exportButton.setLayoutParams(exportLayout);
		exportButton.setOnClickListener(new PremDetailExportListener(this));

		spellLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
		// finish only asks for the activity to close. The rest of this setup still runs in this
		// call, including registering the gesture listener.
		if (!spellLibrary.load()) {
			finish();
		}
		setupShareButtons();
		GestureOverlayView gestureView = (GestureOverlayView) findViewById(R.id.gestures);
		gestureView.addOnGesturePerformedListener(this);

		// Runs after the table has been built, so the screenshot shows the rows that were just
		// added.
		if (filter.equals(Strings.decode("")))
			shareScreenshot();
		// Ticking the box here goes through PremDetailCheckListener, registered above, rather than
		// calling a builder directly.
		if (filter.equals(Strings.decode("")) || filter.equals(Strings.decode("")))
			detailCheck.setChecked(true);
	}

	// Entry points for the listener classes.
	public static void runShareScreenshot(PremDetailList list) {
		// These static wrappers let listener classes in another package reach the private methods.
		// The caller has to pass the running activity instance.
		list.shareScreenshot();
	}

	public static void runShowMessage(PremDetailList list, String message) {
		// Shows a short toast through AlertDialogMsg2, not a dialog.
		list.showMessage(message);
	}

	public static void runBuildDetailTable(PremDetailList list) {
		// Rebuilds the detail layout from scratch, using the current checkbox state to pick the
		// column set and the target cursor.
		list.buildDetailTable();
	}

	public static void runRefreshTable(PremDetailList list) {
		// Switches the color scheme and rebuilds whichever layout the current mode selects.
		list.refreshTable();
	}

	/**
	 * Queries five columns, clears both tables, adds a header row to the body table, then adds one
	 * row per record. Each record after the first is also copied into a new five-column
	 * exportCursor.
	 */
	private void buildListTable() {

		exportCursor = new MatrixCursor(new String[] { Strings.decode(""), Strings.decode(""),
				Strings.decode(""), Strings.decode(""), Strings.decode("") });
		// This local cursor hides the dataCursor field of the same name, so the field is neither
		// changed nor closed here.
		Cursor dataCursor = database.query(Strings.decode(""), new String[] {
				Strings.decode(""), Strings.decode(""), Strings.decode(""),
				Strings.decode(""), Strings.decode("") }, null, null, null, null, null);

		TableLayout tabLayHeader = (TableLayout) findViewById(R.id.HeaderTable);
		TableLayout tabLayData = (TableLayout) findViewById(R.id.BodyTable);
		// Clearing both tables first keeps repeated builds, from gestures or refreshTable, from
		// stacking rows under the old ones.
		tabLayHeader.removeAllViews();
		tabLayData.removeAllViews();

		// Six header TextViews are created, but only four get text and are added to the row.
		TableRow trRecord = new TableRow(this);
		TextView colDate = new TextView(this);
		colDate.setTypeface(_f_base);
		colDate.setLineSpacing(0, _lineSpacing);
		TextView colDebit = new TextView(this);
		colDebit.setTypeface(_f_base);
		colDebit.setLineSpacing(0, _lineSpacing);
		TextView colCredit = new TextView(this);
		colCredit.setTypeface(_f_base);
		colCredit.setLineSpacing(0, _lineSpacing);
		TextView colRemark = new TextView(this);
		colRemark.setTypeface(_f_base);
		colRemark.setLineSpacing(0, _lineSpacing);
		TextView colDate1 = new TextView(this);
		colDate1.setTypeface(_f_base);
		colDate1.setLineSpacing(0, _lineSpacing);
		TextView colList = new TextView(this);
		colList.setTypeface(_f_base);
		colList.setLineSpacing(0, _lineSpacing);
		
		colDate.setText(Strings.decode(""));
		colDate1.setText(Strings.decode(""));
		colRemark.setText(Strings.decode(""));
		colDebit.setText(Strings.decode(""));
		applyTextSize(colDate, titleSize);
		colDate.setGravity(Gravity.LEFT);
		applyTextSize(colRemark, titleSize);
		colRemark.setGravity(Gravity.RIGHT);
		applyTextSize(colDate1, titleSize);
		colDate1.setGravity(Gravity.RIGHT);
		applyTextSize(colDebit, titleSize);
		colDebit.setGravity(Gravity.RIGHT);

		// With the matching scheme, the header gets black text and a parsed background color.
		// Otherwise it gets the dark-navy cell backgrounds, but only when the header text contains
		// a decoded constant.
		if (colorScheme.equals(Strings.decode(""))) {
			colDate.setTextColor(Color.BLACK);
			colRemark.setTextColor(Color.BLACK);
			colDate1.setTextColor(Color.BLACK);
			colDebit.setTextColor(Color.BLACK);
			trRecord.setBackgroundColor(Color.parseColor(Strings.decode("")));
		} else if (colDate.getText().toString().contains(Strings.decode("")))
		{
			colDate.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			colRemark.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			colDate1.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			colDebit.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
		}
		
		trRecord.addView(colDate);
		trRecord.addView(colDate1);
		trRecord.addView(colRemark);
		trRecord.addView(colDebit);
		// The header goes into the body table rather than the header table, so it scrolls with the
		// data and is cleared with it.
		tabLayData.addView(trRecord, new TableLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		int totRecord = dataCursor.getCount();
		// Moves to each position by index instead of relying on the cursor's current position. An
		// empty result gives a table with only the header.
		for (int i = 0; i < totRecord; i++) {
			TableRow trChild = new TableRow(this);
			TextView colChild1 = new TextView(this);
			colChild1.setTypeface(_f_base);
			colChild1.setLineSpacing(0, _lineSpacing);
			TextView colChild4 = new TextView(this);
			colChild4.setTypeface(_f_base);
			colChild4.setLineSpacing(0, _lineSpacing);
			TextView colChild2 = new TextView(this);
			colChild2.setTypeface(_f_base);
			colChild2.setLineSpacing(0, _lineSpacing);
			TextView colChild3 = new TextView(this);
			colChild3.setTypeface(_f_base);
			colChild3.setLineSpacing(0, _lineSpacing);
			TextView colChild5 = new TextView(this);
			colChild5.setTypeface(_f_base);
			colChild5.setLineSpacing(0, _lineSpacing);
			TextView colChild11 = new TextView(this);
			colChild11.setTypeface(_f_base);
			colChild11.setLineSpacing(0, _lineSpacing);
			
			dataCursor.moveToPosition(i);
			colChild5.setText("");
			// A column-zero value that matches the decoded constant after trimming is replaced by
			// a fixed label; any other value is shown as it is. A null column would make trim
			// throw.
			if (dataCursor.getString(0).trim()
					.equals(Strings.decode("")))
				colChild1.setText(Strings.decode(""));
			else
				colChild1.setText(dataCursor.getString(0));
			// Shows columns 2, 3 and 4. Column 1 is queried but not displayed in this layout.
			colChild4.setText(dataCursor.getString(2));
			colChild2.setText(dataCursor.getString(3) + Strings.decode(""));
			colChild3.setText(dataCursor.getString(4));
			colChild11.setText(Strings.decode(""));
			
			// Called on every pass but always sets the same flag, so the repeats change nothing.
			tabLayData.setStretchAllColumns(true);
			applyTextSize(colChild1, fontSize);
			applyTextSize(colChild4, fontSize);
			applyTextSize(colChild1, fontSize);
			colChild4.setGravity(Gravity.RIGHT);
			applyTextSize(colChild2, fontSize);
			colChild2.setGravity(Gravity.RIGHT);
			applyTextSize(colChild3, fontSize);
			colChild3.setGravity(Gravity.RIGHT);

			if (colorScheme.equals(Strings.decode(""))) {
				colChild1.setTextColor(Color.BLACK);
				colChild2.setTextColor(Color.BLACK);
				colChild4.setTextColor(Color.BLACK);
				colChild3.setTextColor(Color.BLACK);
				trChild.setBackgroundColor(Color.parseColor(Strings.decode("")));
			} else if (colChild1.getText().toString()
					.contains(Strings.decode("")))
			{
				colChild1.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				colChild2.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				colChild4.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				colChild3.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			}
			
			trChild.addView(colChild1);
			trChild.addView(colChild4);
			trChild.addView(colChild2);
			trChild.addView(colChild3);
			// Must run after setText, because applyBoldFont decides by each cell's text.
			applyBoldFont(new TextView[] { colChild1, colChild4, colChild2,
					colChild3 });
			// The first record is shown on screen but left out of the export. For example, 10
			// records give 10 screen rows (minus hidden ones) and 9 export rows.
			if (i > 0)
			{
				exportCursor.addRow(new String[] {
						(String) colChild1.getText().toString(),
						(String) colChild4.getText().toString(),
						(String) colChild2.getText().toString(),
						(String) colChild3.getText().toString(), Strings.decode("") });
			}
			// The export happens first, so a record hidden here because its second cell contains
			// the decoded constant is still in exportCursor.
			if(!colChild4.getText().toString().contains(Strings.decode("")))
				tabLayData.addView(trChild, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
		// Closes only the local cursor opened by this method.
		dataCursor.close();
		// Toast shown after the list has been built.
		showMessage(Strings.decode(""));
	}

	/**
	 * Builds the four-column summary layout from a database query. Unlike the list layout, adding
	 * the header row depends on a text check, and a record that has a label can merge two cells.
	 */
	private void buildSummaryTable() {

		exportCursor = new MatrixCursor(new String[] { Strings.decode(""), Strings.decode(""),
				Strings.decode(""), Strings.decode(""), Strings.decode("") });
		Cursor dataCursor = database.query(Strings.decode(""), new String[] {
				Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") },
				null, null, null, null, null);
		TableLayout tabLayHeader = (TableLayout) findViewById(R.id.HeaderTable);
		TableLayout tabLayData = (TableLayout) findViewById(R.id.BodyTable);
		tabLayHeader.removeAllViews();
		tabLayData.removeAllViews();

		// The header row is built in the same body table as the data, as in buildListTable.
		TableRow trRecord = new TableRow(this);

		// *** Create Header ***//
		TextView colDate = new TextView(this);
		colDate.setTypeface(_f_base);
		colDate.setLineSpacing(0, _lineSpacing);
		TextView colConSumid = new TextView(this);
		colConSumid.setTypeface(_f_base);
		colConSumid.setLineSpacing(0, _lineSpacing);
		TextView colReading = new TextView(this);
		colReading.setTypeface(_f_base);
		colReading.setLineSpacing(0, _lineSpacing);
		TextView colConSum = new TextView(this);
		colConSum.setTypeface(_f_base);
		colConSum.setLineSpacing(0, _lineSpacing);
		TextView colfooterTotConsum = new TextView(this);
		colfooterTotConsum.setTypeface(_f_base);
		colfooterTotConsum.setLineSpacing(0, _lineSpacing);
		TextView colCaptionSpc = new TextView(this);
		colCaptionSpc.setTypeface(_f_base);
		colCaptionSpc.setLineSpacing(0, _lineSpacing);

		colDate.setText(Strings.decode(""));
		colConSumid.setText(Strings.decode(""));
		colReading.setText(Strings.decode(""));
		colConSum.setText(Strings.decode(""));
		applyTextSize(colDate, titleSize);
		// The header cells start with white text, and the scheme branch below may repaint them
		// black.
		colDate.setTextColor(Color.WHITE);
		colDate.setGravity(4);
		applyTextSize(colConSumid, titleSize);
		colConSumid.setGravity(Gravity.RIGHT);
		colConSumid.setTextColor(Color.WHITE);
		applyTextSize(colReading, titleSize);
		colReading.setGravity(Gravity.RIGHT);
		colReading.setTextColor(Color.WHITE);
		applyTextSize(colConSum, titleSize);
		colConSum.setGravity(Gravity.RIGHT);
		colConSum.setTextColor(Color.WHITE);
		if (colorScheme.equals(Strings.decode(""))) {
			colDate.setTextColor(Color.BLACK);
			colConSumid.setTextColor(Color.BLACK);
			colReading.setTextColor(Color.BLACK);
			colConSum.setTextColor(Color.BLACK);
			trRecord.setBackgroundColor(Color.parseColor(Strings.decode("")));
		} else if (colDate.getText().toString().contains(Strings.decode("")))
		{
			colDate.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			colConSumid.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			colReading.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			colConSum.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
		}
		trRecord.addView(colDate);
		// Header cells are added in a different order from the one in which their texts are set.
		// Changing either order moves header labels over different data columns.
		trRecord.addView(colConSum);
		trRecord.addView(colConSumid);
		trRecord.addView(colReading);
		// The header row itself is skipped when its last cell's text contains the decoded
		// constant.
		if(!colReading.getText().toString().contains(Strings.decode("")))
			tabLayData.addView(trRecord, new TableLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		// *** Create Data ***//
		int totRecord = dataCursor.getCount();
		for (int i = 0; i < totRecord; i++) {

			TableRow trChild = new TableRow(this);
			TextView colChild1 = new TextView(this);
			colChild1.setTypeface(_f_base);
			colChild1.setLineSpacing(0, _lineSpacing);
			TextView colChild4 = new TextView(this);
			colChild4.setTypeface(_f_base);
			colChild4.setLineSpacing(0, _lineSpacing);
			TextView colChild2 = new TextView(this);
			colChild2.setTypeface(_f_base);
			colChild2.setLineSpacing(0, _lineSpacing);
			TextView colChild3 = new TextView(this);
			colChild3.setTypeface(_f_base);
			colChild3.setLineSpacing(0, _lineSpacing);
			TextView colChild5 = new TextView(this);
			colChild5.setTypeface(_f_base);
			colChild5.setLineSpacing(0, _lineSpacing);
			TextView colChild11 = new TextView(this);
			colChild11.setTypeface(_f_base);
			colChild11.setLineSpacing(0, _lineSpacing);

			dataCursor.moveToPosition(i);

			colChild5.setText("");
			// Column zero is trimmed before a decoded suffix is added, so the later equals check
			// compares trimmed text plus suffix.
			colChild1
					.setText(dataCursor.getString(0).trim() + Strings.decode(""));
			colChild4.setText(dataCursor.getString(1) + Strings.decode(""));
			
			colChild2.setText(dataCursor.getString(2));
			// Adding the empty string turns a null column into the text "null" instead of
			// throwing.
			colChild3.setText(dataCursor.getString(3) + "");
			colChild11.setText(Strings.decode(""));

			tabLayData.setStretchAllColumns(true);
			applyTextSize(colChild1, fontSize);
			// White text is set first, and the scheme branch below can override it with black.
			colChild1.setTextColor(Color.WHITE);
			applyTextSize(colChild4, fontSize);
			colChild4.setGravity(Gravity.RIGHT);
			applyTextSize(colChild2, fontSize);
			colChild2.setGravity(Gravity.RIGHT);
			applyTextSize(colChild3, fontSize);
			colChild3.setGravity(Gravity.RIGHT);
			// Only the typeface can change here, so doing this before the color branch has no
			// effect on the colors.
			applyBoldFont(new TextView[] { colChild1, colChild4, colChild2,
					colChild3 });
			if (colorScheme.equals(Strings.decode(""))) {
				colChild1.setTextColor(Color.BLACK);
				colChild4.setTextColor(Color.BLACK);
				colChild2.setTextColor(Color.BLACK);
				colChild3.setTextColor(Color.BLACK);
				trChild.setBackgroundColor(Color.parseColor(Strings.decode("")));
			} else if (colChild1.getText().toString()
					.contains(Strings.decode("")))
			{
				colChild1.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				colChild4.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				colChild2.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				colChild3.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			}
			trChild.addView(colChild1);
			// A label row lets the first cell span two columns and leaves out colChild3. The row
			// then has three cells filling four columns. Any other row gets four cells, in the
			// order 1, 3, 4, 2.
			if (colChild1.getText().toString()
					.equals(Strings.decode("")))
			{
				// Read only after addView, because addView is what gives the cell its
				// TableRow.LayoutParams. Before that, getLayoutParams returns null.
				TableRow.LayoutParams param = (TableRow.LayoutParams) colChild1
						.getLayoutParams();
				param.span = 2;
				colChild1.setLayoutParams(param);
			} else
				trChild.addView(colChild3);

			trChild.addView(colChild4);
			trChild.addView(colChild2);

			// Skips the first record as buildListTable does. The export keeps the 1, 3, 4, 2 order
			// even for label rows that do not show colChild3.
			if(i>0)
				exportCursor.addRow(new String[] { (String) colChild1.getText().toString(),
						(String) colChild3.getText().toString(),
						(String) colChild4.getText().toString(),
						(String) colChild2.getText().toString(), Strings.decode("") });

			// Hides the row when its last cell contains the decoded constant. The row has already
			// been exported.
			if(!colChild2.getText().toString().contains(Strings.decode("")))
				tabLayData.addView(trChild, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
		dataCursor.close();
	}

	/**
	 * Builds the detail layout from the history cursor held by the application object, with its
	 * header row in the separate header table. The checkbox chooses between two forms. Checked
	 * shows every record and exports each one. Unchecked shows only some records, adds a
	 * running-total column and fills summaryCursor.
	 */
	private void buildDetailTable() {
		titleLayout.setVisibility(View.VISIBLE);

		// Only one of the two cursors is recreated. The other one keeps its contents from any
		// earlier build.
		if (!detailCheck.isChecked())
			summaryCursor = new MatrixCursor(new String[] { Strings.decode(""),
					Strings.decode(""), Strings.decode(""), Strings.decode(""),
					Strings.decode(""), Strings.decode("") });
		else
			exportCursor = new MatrixCursor(new String[] { Strings.decode(""),
					Strings.decode(""), Strings.decode(""), Strings.decode(""),
					Strings.decode("") });

		// Any exception while building, including a number parse failure in the loop, stops the
		// build and appears as a toast. Rows added before the failure stay on screen.
		try {
			dataCursor = ((MyApplication) getApplication())
					.getHistoryCursor();
			TableLayout tabLayHeader = (TableLayout) findViewById(R.id.HeaderTable);
			TableLayout tabLayData = (TableLayout) findViewById(R.id.BodyTable);
			tabLayHeader.removeAllViews();
			tabLayData.removeAllViews();

			TableRow trRecord = new TableRow(this);

			// *** Create Header ***//

			TextView colPremdate = new TextView(this);
			colPremdate.setTypeface(_f_base);
			colPremdate.setLineSpacing(0, _lineSpacing);
			TextView colConSumid = new TextView(this);
			colConSumid.setTypeface(_f_base);
			colConSumid.setLineSpacing(0, _lineSpacing);
			TextView colReading = new TextView(this);
			colReading.setTypeface(_f_base);
			colReading.setLineSpacing(0, _lineSpacing);
			TextView colConSum = new TextView(this);
			colConSum.setTypeface(_f_base);
			colConSum.setLineSpacing(0, _lineSpacing);
			TextView colRemark = new TextView(this);
			colRemark.setTypeface(_f_base);
			colRemark.setLineSpacing(0, _lineSpacing);
			TextView colfooterTotConsum = new TextView(this);
			colfooterTotConsum.setTypeface(_f_base);
			colfooterTotConsum.setLineSpacing(0, _lineSpacing);
			TextView colCaptionSpc = new TextView(this);
			colCaptionSpc.setTypeface(_f_base);
			colCaptionSpc.setLineSpacing(0, _lineSpacing);

			colPremdate.setText(Strings.decode(""));
			colConSumid.setText(Strings.decode(""));
			colReading.setText(Strings.decode(""));
			colConSum.setText(Strings.decode(""));
			colRemark.setText(Strings.decode(""));
			applyTextSize(colPremdate, titleSize);
			colPremdate.setTextColor(Color.WHITE);
			colPremdate.setGravity(Gravity.CENTER);
			applyTextSize(colConSumid, titleSize);
			colConSumid.setTextColor(Color.WHITE);
			colConSumid.setGravity(Gravity.CENTER);
			applyTextSize(colReading, titleSize);
			colReading.setGravity(Gravity.CENTER);
			colReading.setTextColor(Color.WHITE);
			applyTextSize(colConSum, titleSize);
			colConSum.setGravity(Gravity.RIGHT);
			colConSum.setTextColor(Color.WHITE);
			applyTextSize(colRemark, titleSize);
			colRemark.setGravity(Gravity.RIGHT);
			colRemark.setTextColor(Color.WHITE);
			if (colorScheme.equals(Strings.decode(""))) {
				colPremdate.setTextColor(Color.BLACK);
				colConSumid.setTextColor(Color.BLACK);
				colReading.setTextColor(Color.BLACK);
				colRemark.setTextColor(Color.BLACK);
				colConSum.setTextColor(Color.BLACK);
				trRecord.setBackgroundColor(Color.parseColor(Strings.decode("")));
			}
			// Five header cells when unchecked, four when checked. This matches the cell count of
			// the data and footer rows below.
			trRecord.addView(colPremdate);
			trRecord.addView(colConSumid);
			trRecord.addView(colReading);
			trRecord.addView(colConSum);
			if (!detailCheck.isChecked())
				trRecord.addView(colRemark);
			colPremdate.setTypeface(_f_base, Typeface.BOLD);
			colConSumid.setTypeface(_f_base, Typeface.BOLD);
			colRemark.setTypeface(_f_base, Typeface.BOLD);
			colConSum.setTypeface(_f_base, Typeface.BOLD);
			colReading.setTypeface(_f_base, Typeface.BOLD);

			// This scheme check repaints the header background and overrides the color set in the
			// branch above. It also colors the title bar, checkbox and title button to match.
			if (colorScheme.equals(Strings.decode("")))
			{
				trRecord.setBackgroundColor(getResources().getColor(R.color.Silver));
				titleLayout.setBackgroundColor(Color.WHITE);
				detailCheck.setTextColor(Color.BLACK);
				titleButton.setTextColor(Color.BLACK);
			} else
			{
				trRecord.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				titleLayout.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
				detailCheck.setTextColor(Color.WHITE);
				titleButton.setTextColor(Color.WHITE);
			}
			// This layout puts its header in the header table, unlike the other builders, which
			// put it in the body table.
			tabLayHeader.setStretchAllColumns(true);
			tabLayHeader.addView(trRecord, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

			// *** Create Data ***//
			int totRecord = dataCursor.getCount();
			// Running sum of column 5, added to only for records whose column 6 equals the decoded
			// constant.
			double totPorsi = 0;
			for (int i = 0; i < totRecord; i++)
			{
				TableRow trChild = new TableRow(this);
				TextView colChild1 = new TextView(this);
				colChild1.setTypeface(_f_base);
				colChild1.setLineSpacing(0, _lineSpacing);
				colChild1.setGravity(Gravity.CENTER);
				TextView colChild4 = new TextView(this);
				colChild4.setTypeface(_f_base);
				colChild4.setLineSpacing(0, _lineSpacing);
				colChild4.setGravity(Gravity.CENTER);
				TextView colChild2 = new TextView(this);
				colChild2.setTypeface(_f_base);
				colChild2.setLineSpacing(0, _lineSpacing);
				colChild2.setGravity(Gravity.CENTER);
				TextView colChild3 = new TextView(this);
				colChild3.setTypeface(_f_base);
				colChild3.setLineSpacing(0, _lineSpacing);
				colChild3.setGravity(Gravity.CENTER);
				TextView colChild5 = new TextView(this);
				colChild5.setTypeface(_f_base);
				colChild5.setLineSpacing(0, _lineSpacing);
				TextView colChild11 = new TextView(this);
				colChild11.setTypeface(_f_base);
				colChild11.setLineSpacing(0, _lineSpacing);
				colChild11.setGravity(Gravity.CENTER);
				TextView colChild13 = new TextView(this);
				colChild13.setTypeface(_f_base);
				colChild13.setLineSpacing(0, _lineSpacing);

				dataCursor.moveToPosition(i);

				colChild5.setText("");
				colChild1
						.setText(dataCursor.getString(1));
				// Column 2 is trimmed here but column 1 is not. Later equality checks on colChild1
				// trim it themselves.
				colChild4.setText(dataCursor.getString(2) .trim());
				colChild2.setText(dataCursor.getString(3));

				colChild3
						.setText(dataCursor.getString(5) + Strings.decode(""));

				if (dataCursor.getString(6).equals(Strings.decode("")))
				{
					// Removes a decoded substring from column 5 before parsing. Anything left that
					// is not numeric throws, and the catch below ends the whole build.
					totPorsi = totPorsi
							+ Double.parseDouble(dataCursor.getString(5)
									.replace(Strings.decode(""), ""));
					// The running total is shown on every matching record except the cursor's last
					// record, which gets fixed text. For example, matching values 10, 20.5 and 5,
					// with 5 on the last record, show 10 and 30.5, and then the fixed text.
					if (i != (totRecord - 1))
					{
						colChild11
								.setText(NumFormat.formatDecimal(totPorsi)
										+ Strings.decode(""));
					}
					else
						colChild11.setText(Strings.decode(""));
				} else
					colChild11.setText(Strings.decode(""));

				colChild13.setText(Strings.decode(""));

				tabLayData.setStretchAllColumns(true);
				applyTextSize(colChild1, fontSize);
				colChild1.setTextColor(Color.WHITE);
				colChild1.setGravity(Gravity.CENTER);
				applyTextSize(colChild4, fontSize);
				colChild4.setGravity(Gravity.CENTER);
				applyTextSize(colChild2, fontSize);
				colChild2.setGravity(Gravity.CENTER);
				applyTextSize(colChild3, fontSize);
				colChild3.setGravity(Gravity.RIGHT);
				applyTextSize(colChild11, fontSize);
				colChild11.setGravity(Gravity.RIGHT);
				if (colorScheme.equals(Strings.decode(""))) {
					colChild1.setTextColor(Color.BLACK);
					colChild4.setTextColor(Color.BLACK);
					colChild2.setTextColor(Color.BLACK);
					colChild3.setTextColor(Color.BLACK);
					colChild11.setTextColor(Color.BLACK);
					trChild.setBackgroundColor(Color.parseColor(Strings.decode("")));
				}

				// When the third cell contains the decoded constant, it spans three columns
				// aligned left and replaces cells 1 and 4. Otherwise all four cells are added. The
				// running-total cell is added only when unchecked, in both cases.
				if (colChild2.getText().toString()
						.contains(Strings.decode("")))
				{
					trChild.addView(colChild2);
					// As in the summary layout, the cell must already be added for this cast to
					// get TableRow.LayoutParams.
					TableRow.LayoutParams param = (TableRow.LayoutParams) colChild2
							.getLayoutParams();
					param.span = 3;
					param.gravity = Gravity.LEFT;
					colChild2.setLayoutParams(param);

					trChild.addView(colChild3);
					if (!detailCheck.isChecked())
						trChild.addView(colChild11);
				} else
				{
					trChild.addView(colChild1);
					trChild.addView(colChild4);
					trChild.addView(colChild2);
					trChild.addView(colChild3);
					if (!detailCheck.isChecked())
						trChild.addView(colChild11);
				}

				// Bold type and a highlight background apply only when checked and the third cell
				// equals the constant.
				if (colChild2.getText().toString()
						.equals(Strings.decode("")) && detailCheck.isChecked())
				{
					colChild1.setTypeface(_f_base, Typeface.BOLD);
					colChild4.setTypeface(_f_base, Typeface.BOLD);
					colChild3.setTypeface(_f_base, Typeface.BOLD);
					colChild11.setTypeface(_f_base, Typeface.BOLD);
					colChild2.setTypeface(_f_base, Typeface.BOLD);

					if (colorScheme.equals(Strings.decode("")))
						trChild.setBackgroundColor(getResources().getColor(R.color.Silver));
					else
						trChild.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				}

				// This second highlight uses the trimmed text and ignores the checkbox, so it can
				// apply the same styling to a row that already got it above.
				if (colChild2.getText().toString().trim()
						.equals(Strings.decode("")))
				{
					colChild1.setTypeface(_f_base, Typeface.BOLD);
					colChild4.setTypeface(_f_base, Typeface.BOLD);
					colChild3.setTypeface(_f_base, Typeface.BOLD);
					colChild11.setTypeface(_f_base, Typeface.BOLD);
					colChild2.setTypeface(_f_base, Typeface.BOLD);
					if (colorScheme.equals(Strings.decode("")))
						trChild.setBackgroundColor(getResources().getColor(R.color.Silver));
					else
						trChild.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				}
				// When checked, every record is exported and shown. The two inner branches add
				// rows of the same shape.
				if (detailCheck.isChecked())
				{
					if (dataCursor.getString(6).equals(Strings.decode("")))
					{
						if (colChild1.getText().toString().trim()
								.equals(Strings.decode("")))
							exportCursor
									.addRow(new String[] {
											colChild1.getText().toString()
													.trim(),
											colChild4.getText().toString()
													.trim(),
											colChild2.getText().toString()
													.trim(),
											colChild3.getText().toString(),
											Strings.decode("") });
						else
							exportCursor
									.addRow(new String[] {
											colChild1.getText().toString()
													.trim(),
											colChild4.getText().toString()
													.trim(),
											colChild2.getText().toString()
													.trim(),
											colChild3.getText().toString(),
											Strings.decode("") });
					} else
					{
						exportCursor.addRow(new String[] {
								(String) colChild1.getText().toString(),
								(String) colChild4.getText().toString(),
								(String) colChild2.getText().toString(),
								(String) colChild3.getText().toString(),
								Strings.decode("") });
					}
					tabLayData.addView(trChild, new TableLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT));
				} else
				{
					// When unchecked, only records whose column 6 matches are added to
					// summaryCursor and shown. All other records are dropped from both.
					if (dataCursor.getString(6).equals(Strings.decode("")))
					{
						if (colChild2.getText().toString()
								.contains(Strings.decode("")))
							summaryCursor.addRow(new String[] {
									colChild1.getText().toString(),
									colChild4.getText().toString(),
									colChild2.getText().toString(),
									colChild3.getText().toString(),
									colChild11.getText().toString(), Strings.decode("") });
						else
							summaryCursor.addRow(new String[] {
									colChild1.getText().toString(),
									colChild4.getText().toString(),
									colChild2.getText().toString(),
									colChild3.getText().toString(),
									colChild11.getText().toString(), Strings.decode("") });
						tabLayData.addView(trChild, new TableLayout.LayoutParams(
								LayoutParams.WRAP_CONTENT,
								LayoutParams.WRAP_CONTENT));
					}
				}

				// After a matching record, a thin dark-navy separator row is added: always when
				// checked, and when unchecked only if the third cell equals a decoded constant.
				if (dataCursor.getString(6).equals(Strings.decode("")))
				{
					TableRow trDet = new TableRow(this);
					// Size 5 makes the separator row much shorter than a data row.
					applyTextSize(colChild13, 5);
					trDet.addView(colChild13);
					trDet.setBackgroundColor(getResources().getColor(R.color.DarkNavy));
					if (detailCheck.isChecked())
					{
						tabLayData.addView(trDet, new TableLayout.LayoutParams(
								LayoutParams.FILL_PARENT,
								LayoutParams.WRAP_CONTENT));
					} else if (colChild2.getText().toString()
							.equals(Strings.decode("")))
					{

						tabLayData.addView(trDet, new TableLayout.LayoutParams(
								LayoutParams.FILL_PARENT,
								LayoutParams.WRAP_CONTENT));
					}
				}
			}

			// The footer row has text in all its cells but transparent text and background. It
			// takes up the height of a title-size line without showing anything.
			TableRow trFoot = new TableRow(this);
			TextView colFoot1 = new TextView(this);
			colFoot1.setTypeface(_f_base);
			colFoot1.setLineSpacing(0, _lineSpacing);
			TextView colFoot4 = new TextView(this);
			colFoot4.setTypeface(_f_base);
			colFoot4.setLineSpacing(0, _lineSpacing);
			TextView colFoot2 = new TextView(this);
			colFoot2.setTypeface(_f_base);
			colFoot2.setLineSpacing(0, _lineSpacing);
			TextView colFoot3 = new TextView(this);
			colFoot3.setTypeface(_f_base);
			colFoot3.setLineSpacing(0, _lineSpacing);
			TextView colFoot11 = new TextView(this);
			colFoot11.setTypeface(_f_base);
			colFoot11.setLineSpacing(0, _lineSpacing);
			TextView colFoot5 = new TextView(this);
			colFoot5.setTypeface(_f_base);
			colFoot5.setLineSpacing(0, _lineSpacing);
			TextView colFoot13 = new TextView(this);
			colFoot13.setTypeface(_f_base);
			colFoot13.setLineSpacing(0, _lineSpacing);

			colFoot1.setText(Strings.decode(""));
			colFoot4.setText(Strings.decode(""));
			colFoot2.setText(Strings.decode(""));
			colFoot3.setText(Strings.decode(""));
			colFoot11.setText(Strings.decode(""));
			applyTextSize(colFoot1, titleSize);
			colFoot1.setTextColor(Color.WHITE);
			colFoot1.setGravity(Gravity.CENTER);
			applyTextSize(colFoot4, titleSize);
			colFoot4.setTextColor(Color.WHITE);
			colFoot4.setGravity(Gravity.CENTER);
			applyTextSize(colFoot2, titleSize);
			colFoot2.setGravity(Gravity.CENTER);
			colFoot2.setTextColor(Color.WHITE);
			applyTextSize(colFoot3, titleSize);
			colFoot3.setGravity(Gravity.RIGHT);
			colFoot3.setTextColor(Color.WHITE);
			applyTextSize(colFoot11, titleSize);
			colFoot11.setGravity(Gravity.RIGHT);
			colFoot11.setTextColor(Color.WHITE);
			// Overrides the white text set just above, so the footer's text is invisible.
			colFoot1.setTextColor(Color.TRANSPARENT);
			colFoot4.setTextColor(Color.TRANSPARENT);
			colFoot3.setTextColor(Color.TRANSPARENT);
			colFoot11.setTextColor(Color.TRANSPARENT);
			colFoot2.setTextColor(Color.TRANSPARENT);
			trFoot.addView(colFoot1);
			trFoot.addView(colFoot4);
			trFoot.addView(colFoot2);
			trFoot.addView(colFoot3);
			// Same condition as the header and data rows, so the footer has the same number of
			// cells as they do.
			if (!detailCheck.isChecked())
				trFoot.addView(colFoot11);

			colFoot1.setTypeface(_f_base, Typeface.BOLD);
			colFoot4.setTypeface(_f_base, Typeface.BOLD);
			colFoot3.setTypeface(_f_base, Typeface.BOLD);
			colFoot11.setTypeface(_f_base, Typeface.BOLD);
			colFoot2.setTypeface(_f_base, Typeface.BOLD);
			trFoot.setBackgroundColor(Color.TRANSPARENT);
			tabLayData.addView(trFoot, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		} catch (Exception e) {
			showMessage(e.toString());
		}
		// Runs after the catch, so the cursor is closed whether or not the build failed.
		dataCursor.close();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes an open menu bar first and closes the activity only when the bar is already
		// hidden. Returning true keeps the system from handling the key as well.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (menuBar.getVisibility() == View.VISIBLE)
				menuBar.setVisibility(View.GONE);
			else
				finish();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The menu key only shows or hides the bar; no options menu is opened from here.
			if (menuBar.getVisibility() == View.GONE)
				menuBar.setVisibility(View.VISIBLE);
			else
				menuBar.setVisibility(View.GONE);
			return true;
		}
		// Other keys keep their default behavior.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Queries five columns and builds the total layout in the same way as buildListTable. Records
	 * after the first go into a new exportCursor, and a toast that depends on the subtitle
	 * follows.
	 */
	private void buildTotalTable() {
		exportCursor = new MatrixCursor(new String[] { Strings.decode(""), Strings.decode(""),
				Strings.decode(""), Strings.decode(""), Strings.decode("") });
		// A local cursor that hides the summaryCursor field. The field keeps whatever the detail
		// layout last put in it.
		Cursor summaryCursor = database.query(Strings.decode(""), new String[] {
				Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
				Strings.decode("") }, null, null, null, null, null);
		TableLayout tabLayHeader = (TableLayout) findViewById(R.id.HeaderTable);
		TableLayout tabLayData = (TableLayout) findViewById(R.id.BodyTable);
		tabLayHeader.removeAllViews();
		tabLayData.removeAllViews();

		TableRow trRecord = new TableRow(this);

		// *** Create Header ***//
		TextView colMMYY = new TextView(this);
		colMMYY.setTypeface(_f_base);
		colMMYY.setLineSpacing(0, _lineSpacing);
		TextView colConSumid = new TextView(this);
		colConSumid.setTypeface(_f_base);
		colConSumid.setLineSpacing(0, _lineSpacing);
		TextView colReading = new TextView(this);
		colReading.setTypeface(_f_base);
		colReading.setLineSpacing(0, _lineSpacing);
		TextView colConSum = new TextView(this);
		colConSum.setTypeface(_f_base);
		colConSum.setLineSpacing(0, _lineSpacing);
		TextView colfooterTotConsum = new TextView(this);
		colfooterTotConsum.setTypeface(_f_base);
		colfooterTotConsum.setLineSpacing(0, _lineSpacing);
		TextView colCaptionSpc = new TextView(this);
		colCaptionSpc.setTypeface(_f_base);
		colCaptionSpc.setLineSpacing(0, _lineSpacing);

		colMMYY.setText(Strings.decode(""));
		colConSumid.setText(Strings.decode(""));
		colReading.setText(Strings.decode(""));
		colConSum.setText(Strings.decode(""));
		applyTextSize(colMMYY, titleSize);
		applyTextSize(colConSum, titleSize);
		applyTextSize(colConSumid, titleSize);
		applyTextSize(colReading, titleSize);

		colMMYY.setTextColor(Color.WHITE);
		colMMYY.setGravity(Gravity.LEFT);
		colConSum.setGravity(Gravity.RIGHT);
		colConSum.setTextColor(Color.WHITE);
		colConSumid.setGravity(Gravity.RIGHT);
		colConSumid.setTextColor(Color.WHITE);
		colReading.setGravity(Gravity.RIGHT);
		colReading.setTextColor(Color.WHITE);
		if (colorScheme.equals(Strings.decode(""))) {
			colMMYY.setTextColor(Color.BLACK);
			colConSum.setTextColor(Color.BLACK);
			colConSumid.setTextColor(Color.BLACK);
			colReading.setTextColor(Color.BLACK);
			trRecord.setBackgroundColor(Color.parseColor(Strings.decode("")));
		} else if (colMMYY.getText().toString().contains(Strings.decode("")))
		{
			colMMYY.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			colConSum.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			colConSumid.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			colReading.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
		}
		trRecord.addView(colMMYY);
		trRecord.addView(colConSumid);
		trRecord.addView(colReading);
		trRecord.addView(colConSum);
		// As in the list layout, the header goes into the body table.
		tabLayData.addView(trRecord, new TableLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		// *** Create Data ***//
		int totRecord = summaryCursor.getCount();
		for (int i = 0; i < totRecord; i++) {
			TableRow trChild = new TableRow(this);
			TextView colChild1 = new TextView(this);
			colChild1.setTypeface(_f_base);
			colChild1.setLineSpacing(0, _lineSpacing);
			TextView colChild4 = new TextView(this);
			colChild4.setTypeface(_f_base);
			colChild4.setLineSpacing(0, _lineSpacing);
			TextView colChild2 = new TextView(this);
			colChild2.setTypeface(_f_base);
			colChild2.setLineSpacing(0, _lineSpacing);
			TextView colChild3 = new TextView(this);
			colChild3.setTypeface(_f_base);
			colChild3.setLineSpacing(0, _lineSpacing);
			TextView colChild5 = new TextView(this);
			colChild5.setTypeface(_f_base);
			colChild5.setLineSpacing(0, _lineSpacing);
			TextView colChild11 = new TextView(this);
			colChild11.setTypeface(_f_base);
			colChild11.setLineSpacing(0, _lineSpacing);

			summaryCursor.moveToPosition(i);

			colChild5.setText("");
			// This text is replaced right away by the branch below, which sets the cell's final
			// value.
			colChild1.setText(summaryCursor.getString(0));

			if (summaryCursor.getString(0).trim()
					.equals(Strings.decode("")))
				colChild1.setText(Strings.decode(""));
			else
				colChild1.setText(summaryCursor.getString(0));

			// Shows columns 2, 3 and 4 and skips column 1, as the list layout does.
			colChild4.setText(summaryCursor.getString(2));
			colChild2.setText(summaryCursor.getString(3) + Strings.decode(""));
			colChild3.setText(summaryCursor.getString(4));
			colChild11.setText(Strings.decode(""));
			tabLayData.setStretchAllColumns(true);
			applyTextSize(colChild1, fontSize);
			applyTextSize(colChild4, fontSize);
			colChild4.setGravity(Gravity.RIGHT);
			applyTextSize(colChild2, fontSize);
			colChild2.setGravity(Gravity.RIGHT);
			applyTextSize(colChild3, fontSize);
			colChild3.setGravity(Gravity.RIGHT);

			if (colorScheme.equals(Strings.decode(""))) {
				colChild1.setTextColor(Color.BLACK);
				colChild2.setTextColor(Color.BLACK);
				colChild4.setTextColor(Color.BLACK);
				colChild3.setTextColor(Color.BLACK);
				trChild.setBackgroundColor(Color.parseColor(Strings.decode("")));
			} else if (colChild1.getText().toString()
					.contains(Strings.decode("")))
			{
				colChild1.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				colChild2.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				colChild4.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
				colChild3.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
			}
			trChild.addView(colChild1);
			trChild.addView(colChild4);
			trChild.addView(colChild2);
			trChild.addView(colChild3);
			applyBoldFont(new TextView[] { colChild1, colChild4, colChild2,
					colChild3 });
			// The first record is left out of the export but still shown.
			if(i>0)
				exportCursor.addRow(new String[] {
						(String) colChild1.getText().toString(),
						(String) colChild4.getText().toString(),
						(String) colChild2.getText().toString(),
						(String) colChild3.getText().toString(), Strings.decode("") });
			// The row is hidden when its second cell contains the decoded constant, after it has
			// already been exported.
			if(!colChild4.getText().toString().contains(Strings.decode("")))
				tabLayData.addView(trChild, new TableLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
		summaryCursor.close();
		// subtitle comes from the extras and must not be null, or this equals call throws. A
		// non-empty subtitle is added to the end of each toast text.
		if(subtitle.equals(""))
			showMessage(Strings.decode(""));
		else {
			showMessage(Strings.decode("") + subtitle);
			showMessage(Strings.decode("") + subtitle);
		}
	}

	/**
	 * Switches colorScheme to the other of two decoded values and then reruns the builder for the
	 * current mode, so the new colors apply to freshly built rows.
	 */
	private void refreshTable() {

		if (colorScheme.equals(Strings.decode("")))
		{
			// The scheme is set before the builder runs, because every builder reads colorScheme
			// while styling its rows.
			colorScheme = Strings.decode("");
			if (mode.equals(Strings.decode("")))
				buildSummaryTable();
			else if (mode.equals(Strings.decode("")))
				buildListTable();
			else if (mode.equals(Strings.decode("")))
				buildDetailTable();
			else
				buildTotalTable();
		} else
		{
			colorScheme = Strings.decode("");
			if (mode.equals(Strings.decode("")))
				buildSummaryTable();
			else if (mode.equals(Strings.decode("")))
				buildListTable();
			else if (mode.equals(Strings.decode("")))
				buildDetailTable();
			else
				buildTotalTable();
		}
	}

	/**
	 * createDatabase is called before openDatabase, so the helper can prepare the bundled database
	 * before it is opened.
	 */
	private void openDatabase() {
		AssetDatabaseHelper3 dbHelper = new AssetDatabaseHelper3(this);

		try {
			dbHelper.createDatabase();
			database = dbHelper.openDatabase();
		} catch (SQLException sqle) {
			// The exception is rethrown and not handled, so a database failure makes onCreate
			// fail.
			throw sqle;
		}
	}

	@Override
	public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
		// Only the top-ranked prediction counts, and only if its score is above 1.0. Lower scores
		// and empty prediction lists are ignored.
		ArrayList<Prediction> predictions = spellLibrary.recognize(gesture);
		if (predictions.size() > 0)
		{
			Prediction prediction = predictions.get(0);
			if (prediction.score > 1.0) {
				// A match on this name does nothing.
				if (prediction.name.equals(Strings.decode("")))
				{
				}
				if (prediction.name.equals(Strings.decode("")))
				{
					// These two gestures step through three modes in opposite directions. The
					// else-if chain allows exactly one step per gesture. A mode that matches none
					// of the three values rebuilds nothing.
					if (mode.equals(Strings.decode("")))
					{
						buildListTable();
						// mode is reassigned only after the build, which works because the
						// builders do not read mode.
						mode = Strings.decode("");
					} else if (mode.equals(Strings.decode("")))
					{
						buildTotalTable();
						mode = Strings.decode("");
					} else if (mode.equals(Strings.decode("")))
					{
						buildSummaryTable();
						mode = Strings.decode("");
					}

				}
				if (prediction.name.equals(Strings.decode("")))
				{
					if (mode.equals(Strings.decode("")))
					{
						buildTotalTable();
						mode = Strings.decode("");
					} else if (mode.equals(Strings.decode("")))
					{
						buildListTable();
						mode = Strings.decode("");
					} else if (mode.equals(Strings.decode("")))
					{
						buildSummaryTable();
						mode = Strings.decode("");
					}
				}
			}
		}
	}
	/**
	 * Uses a preference file named by a decoded constant, opened in private mode (0). A missing
	 * key returns a decoded default.
	 */
	private String readPref(String key) {
		SharedPreferences prefs = getSharedPreferences(Strings.decode(""), 0);
		String value = prefs.getString(key, Strings.decode(""));
		return value;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// CapShare saves and shares a screenshot. Config_ returns true without doing anything, and
		// any other item returns false.
		if (itemId != R.id.CapShare)
			return itemId == R.id.Config_;
		String path = new TakeScreenShot(this).saveScreenshot();
		new ShareFileHelper(this).shareFile(path);
		return true;
	}

	/**
	 * Sets up the share and theme buttons. Their heights are scaled by the same factor as the
	 * export button, with the same need for a fixed pixel height.
	 */
	private void setupShareButtons() {
		Button shareBtn = (Button) findViewById(R.id.BtnShare);
		new ButtonIconStyler(this).applyShareIcon(shareBtn);
		applyTextSize(shareBtn, fontSize - 1);
		shareBtn.setTextColor(Color.WHITE);
		android.widget.TableRow.LayoutParams layout = (TableRow.LayoutParams) shareBtn
				.getLayoutParams();
		layout.height = (int) Math.round(layout.height * scale);
		shareBtn.setLayoutParams(layout);
		shareBtn.setOnClickListener(new ShareClickListener(this));

		Button cusBtn = (Button) findViewById(R.id.BtnTheme);
		applyTextSize(cusBtn, fontSize - 1);
		android.widget.TableRow.LayoutParams theLayout = (TableRow.LayoutParams) cusBtn
				.getLayoutParams();
		theLayout.height = (int) Math.round(theLayout.height * scale);
		cusBtn.setLayoutParams(theLayout);
		cusBtn.setOnClickListener(new ThemeClickListener(this));
	}
	private void loadFonts() {
		CustomFont customFont = new CustomFont(this);
		// The returned array must have at least five entries, or the indexing below throws.
		Typeface[] fontSet = customFont.loadTypefaces(new SharePref(this)
				.getValue(Strings.decode("")));
		_f_base = fontSet[0];
		_f_2nd = fontSet[1];
		_f_menu = fontSet[2];
		_f_title = fontSet[3];
		_f_alt = fontSet[4];
	}
	/**
	 * Shows a dialog titled with settingsName, unlike showMessage, which shows a toast.
	 */
	private void showNotice(String message) {
		AlertDialogMsg2 alerter = new AlertDialogMsg2(this);
		alerter.showAlert(this, settingsName, Strings.decode(""),
				message);
	}
	private void setTitleText(String pageKey) {
		// The styling is handed to TitleStyler, which receives settingsName and the page key from
		// the extras.
		new TitleStyler(this).setTitleText(settingsName, pageKey);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The inflater is fetched but nothing is inflated. Returning true still lets the menu
		// open.
		getMenuInflater();
		return true;
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Only defers to the superclass; the tables are not rebuilt here.
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Every sized text in this class goes through here, so the text size and settingsName reach
	 * FontApplier together.
	 */
	private void applyTextSize(TextView target, int textSize) {
		new FontApplier(this).applyPlainTextStyle(target, textSize,
				settingsName);
	}
	private void applyBoldFont(TextView[] targets) {
		// On API level 30 and above, no cell's typeface is changed.
		if (Build.VERSION.SDK_INT >= 30)
			return;
		for (TextView target : targets) {
			// Compares characters 1 and 2 of the trimmed text with a decoded constant. For
			// example, " x12y " trims to "x12y" and compares "12". Texts of two characters or
			// fewer are skipped, which also keeps substring(1, 3) in range.
			if (target.getText().toString().trim().length() > 2)
				if (target.getText().toString().trim().substring(1, 3)
						.equals(Strings.decode("")))
					target.setTypeface(_f_menu);
		}
	}

	/**
	 * A short toast. This is the method the static runShowMessage entry point uses.
	 */
	private void showMessage(String _message) {
		AlertDialogMsg2 alerter = new AlertDialogMsg2(this);
		alerter.showToast(_message);
	}
	/**
	 * Reads a name from the application object.
	 */
	private String getAppValue() {
		return ((MyApplication) getApplication()).getEncodingName();
	}
	private void shareScreenshot() {
		TakeScreenShot p = new TakeScreenShot(this);
		// The path returned by saveScreenshot goes straight to ShareFileHelper without being
		// checked.
		String path = p.saveScreenshot();
		ShareFileHelper s = new ShareFileHelper(this);
		s.shareFile(path);
	}
	private int getAppInt() {
		// Reads the selected index from the application object.
		return ((MyApplication) getApplication()).getSelectedIndex();
	}
}
