/*
 * Shows a scrollable table of values read from three SQLite databases, scaling each
 * amount-dependent figure by the intent's amount divided by 1000. onCreate reads size, scale, font
 * and spacing preferences, copies the intent extras into fields, opens the databases, styles the
 * controls and then runs one of four table builders chosen by mode and category. Each builder runs
 * a query, writes two header rows into headerTable, one row per record plus a transparent spacer
 * into bodyTable, and copies every displayed row into resultCursor. Static accessors expose
 * private helpers to listener classes, and gestures, keys and a toggle button show or hide the
 * menu bar.
 */
package aas2.ayu;

import android.app.Activity;
import android.content.Intent;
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
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.listeners.name.DatabaseOpener;
import com.listeners.name.MainDatabaseHelper;
import com.listeners.name.StringLookup;
import com.listeners.name.ValueTabSpinnerListener;
import com.listeners.name.TitleStyler;
import com.listeners.name.MainDbHelper;
import com.listeners.name.PdfExportClickListener;
import com.listeners.name.FontApplier;
import com.listeners.name.HideValueTabClickListener;
import com.listeners.name.ButtonIconStyler;
import com.listeners.name.ValueTabToggleClickListener;
import com.listeners.name.ShareFileHelper;

import java.text.NumberFormat;
import java.util.ArrayList;

public class ValueTab extends Activity implements GestureOverlayView.OnGesturePerformedListener {
  /**
   * Filled from a SharePref value in onCreate. It is public so that collaborating classes holding
   * this activity can read it.
   */
  public String pdfFolder;
  /**
   * First typeface returned by loadFonts. Every header, body and spacer cell the builders create
   * is set to it before any fallback font is applied.
   */
  public Typeface fontRegular;
  public Typeface fontNumeric;
  /**
   * Third typeface from loadFonts. It is used for the menu button and by applyFallbackFont as the
   * replacement face on older Android releases.
   */
  public Typeface fontButton;
  public Typeface fontLabel;
  public Typeface fontLight;
  /**
   * Amount copied from the intent extras. Every scaled figure parses it with Double.parseDouble,
   * so it must hold numeric text. An empty or null value makes the table builders throw.
   */
  public String amount = "";
  /**
   * Category copied from the intent. It picks the builder, the database and the query branch, and
   * the code takes its first three and first four characters with substring. A category shorter
   * than four characters therefore throws StringIndexOutOfBoundsException in the builders.
   */
  public String category = "";
  public String extraCode = "";
  public String region = "";
  public String grade = "";
  public String level = "";
  public String mode = "";
  /**
   * Value passed unchanged to FontApplier, TitleStyler and AlertDialogMsg2 on every styling or
   * message call.
   */
  public String keyword = StringLookup.get("");
  /**
   * Intent value shown as the screen title through showTitle.
   */
  public String selected = "";
  /**
   * Text size for header and spacer cells. onCreate sets it to the preferred size plus 2.
   */
  public int textSizeLarge = 0;
  /**
   * Text size for body cells and the share button. It equals the preferred size.
   */
  public int textSizeSmall = 0;
  public int pageIndex = 0;
  /**
   * Rate appended into the selection text of the factor query in buildRateTable.
   * StringBuilder.append(double) writes the default as the text 0.045.
   */
  public double rate = 0.045;
  /**
   * Line-spacing multiplier passed to setLineSpacing(0, lineSpacing) on every cell the builders
   * create. It is parsed from a preference in onCreate.
   */
  public float lineSpacing = 1.0f;
  /**
   * Receives the two header rows from whichever builder runs. Only onCreate's fallback path clears
   * it.
   */
  public TableLayout headerTable;
  /**
   * Receives the body rows and the trailing spacer row. All columns are stretched whenever a
   * builder adds a data row.
   */
  public TableLayout bodyTable;
  /**
   * Database opened in openDatabases and used by most query branches.
   */
  private SQLiteDatabase mainDb;
  /**
   * Second database, used by a subset of query branches chosen by exact category values.
   */
  private SQLiteDatabase rateDb;
  /**
   * Database used only by buildRateTable, for the factor rows matched against each main row.
   */
  private SQLiteDatabase factorDb;
  /**
   * Menu bar layout. It starts hidden, and the gesture handler, the menu key and the back key
   * toggle or hide it.
   */
  public LinearLayout menuBar;
  /**
   * Gesture library loaded from R.raw.spells. onGesturePerformed matches drawn gestures against
   * it.
   */
  private GestureLibrary gestureLibrary;
  /**
   * Copy of the displayed table as text. Each builder replaces it with a new MatrixCursor whose
   * column count matches its own layout, plus one extra fixed column. It is public so other
   * classes holding this activity can read it.
   */
  public MatrixCursor resultCursor;
  /**
   * Created with this activity in onCreate. It is public so other classes holding the activity can
   * use it.
   */
  public CreatePdfFile pdfCreator;
  /**
   * Multiplier for the heights of the PDF and share buttons. For example, a layout height of 60
   * with scale 1.5 becomes 90.
   */
  public double scale;

  @Override
  public void onCreate(Bundle savedInstanceState) {
  // The steps run in a needed order. Preferences and fonts load before any widget is styled,
  // extras are copied before the databases open, and headerTable and bodyTable are looked up
  // before a builder is called, because the builders read all of these fields.
  super.onCreate(savedInstanceState);
  setContentView(R.layout.value_list);
  SharePref sharePref = new SharePref(this);
  String sizeValue = sharePref.getValue(StringLookup.get(""));
  // Integer.parseInt throws NumberFormatException if the stored size is missing or not an integer,
  // so the activity depends on this preference being set earlier.
  int size = Integer.parseInt(sizeValue);
  String scaleValue = sharePref.getValue(StringLookup.get(""));
  this.scale = Double.parseDouble(scaleValue);
  // For a stored size of 14, headers use 16 and body cells 14. The menu button below uses 9, the
  // PDF button 13 and the share button 13.
  this.textSizeLarge = size + 2;
  this.textSizeSmall = size;
  this.pdfFolder = sharePref.getValue(StringLookup.get(""));
  // Must run before any table is built, since every cell reads fontRegular.
  loadFonts();
  String lineSpacingStr = readPref(StringLookup.get(""));
  // readPref returns the looked-up default when the key is absent. Float.parseFloat throws if that
  // text is not a number.
  lineSpacing = Float.parseFloat(lineSpacingStr);
  menuBar = (LinearLayout) findViewById(R.id.menubar);
  // The bar stays hidden until a gesture, the menu key or the toggle listener makes it visible.
  menuBar.setVisibility(View.GONE);

  // This three-column cursor is only a starting value. Each builder replaces it with a cursor
  // sized for its own columns.
  resultCursor = new MatrixCursor(new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get("")});
  pdfCreator = new CreatePdfFile(this);

  MyApplication myApp = (MyApplication) getApplication();
  String orientation = myApp.getOrientation();

  // Orientation comes from the application object. If it matches neither looked-up value, the
  // requested orientation is left as it was.
  if (orientation.equals(StringLookup.get(""))) {
  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  } else if (orientation.equals(StringLookup.get(""))) {
  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  Intent activityIntent = getIntent();
  // Intent.getExtras returns null when the intent carries no extras, which would make the
  // following getString calls throw NullPointerException.
  Bundle extras = activityIntent.getExtras();
  amount = extras.getString(StringLookup.get(""));
  category = extras.getString(StringLookup.get(""));
  extraCode = extras.getString(StringLookup.get(""));
  region = extras.getString(StringLookup.get(""));
  grade = extras.getString(StringLookup.get(""));
  level = extras.getString(StringLookup.get(""));
  mode = extras.getString(StringLookup.get(""));
  selected = extras.getString(StringLookup.get(""));
  // Sets the title from the selected value before any table content is created.
  showTitle(selected);
  // The three database fields must be open before any builder queries them. An SQLException here
  // is not caught in onCreate.
  openDatabases();

  headerTable = (TableLayout) findViewById(R.id.HeaderTable);
  bodyTable = (TableLayout) findViewById(R.id.BodyTable);

  TextView creditRateLabel = (TextView) findViewById(R.id.lbCreditRate);
  // The credit-rate label uses the header size. Its row may be emptied further down, depending on
  // category and mode.
  applyTextSize(creditRateLabel, textSizeLarge);

  Button menuButton = (Button) findViewById(R.id.BtnMenuOption);
  // Menu button text is five units smaller than the preferred size. For example, 14 becomes 9.
  applyTextSize(menuButton, size - 5);
  menuButton.setTypeface(fontButton);
  menuButton.setText(StringLookup.get(""));
  menuButton.setTextColor(Color.GRAY);
  // Clicking the menu button is handled by ValueTabToggleClickListener, which receives this
  // activity.
  menuButton.setOnClickListener(new ValueTabToggleClickListener(this));

  Spinner spinner = (Spinner) findViewById(R.id.spCredit);
  CreditRate4Spinner creditRateSpinner = new CreditRate4Spinner();
  // Spinner entries come from CreditRate4Spinner for the current category, so the list varies per
  // category.
  String[] rateValues = creditRateSpinner.getSpinnerItems(category);
  MyArrayAdapter adapter = new MyArrayAdapter(this,
  android.R.layout.simple_spinner_item,
  rateValues,
  StringLookup.get(""));
  adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  spinner.setAdapter(adapter);
  // The third entry is preselected. The listener set next receives the spinner and the same
  // CreditRate4Spinner that produced the items.
  spinner.setSelection(2);
  spinner.setOnItemSelectedListener(new ValueTabSpinnerListener(this, spinner, creditRateSpinner));

  // Mode picks the layout. One value builds the simple three-column table, a second chooses
  // between buildTable and buildRateTable by category, and any other value builds the wide
  // five-column table. Exceptions from the simple and wide builders are shown as a toast instead
  // of closing the activity.
  if (mode.equals(StringLookup.get(""))) {
  try {
  buildSimpleTable();
  } catch (Exception e) {
  showError(e.toString());
  }
  } else if (mode.equals(StringLookup.get(""))) {
  // buildTable runs when the category is not one excluded value, its three-character prefix is not
  // a second prefix, and either the prefix differs from a first prefix or the category equals a
  // listed exception. All other categories get the rate table. The short-circuit on the first test
  // avoids substring only for that one excluded value.
  if (!category.equals(StringLookup.get("")) && (!category.substring(0, 3).equals(StringLookup.get("")) || category.equals(StringLookup.get("")))
  && !category.substring(0, 3).equals(StringLookup.get(""))) {
  buildTable();
  } else {
  try {
  buildRateTable();
  } catch (Exception e) {
  // buildRateTable may already have added header or body rows before it threw, so both tables are
  // cleared before the fallback. Without this, the fallback rows would appear under partial rate
  // rows. The fallback buildTable call is outside the try, so its own exceptions propagate.
  headerTable.removeAllViews();
  bodyTable.removeAllViews();
  showError(StringLookup.get(""));
  buildTable();
  }
  }
  } else {
  try {
  buildWideTable();
  } catch (Exception e) {
  showError(e.toString());
  }
  }

  // The credit-rate row keeps its contents only for categories in the listed prefix group, and
  // only when mode equals one particular value. In every other case its child views are removed,
  // which takes the spinner and label off the screen.
  if (category.substring(0, 3).equals(StringLookup.get("")) && !category.equals(StringLookup.get(""))
  || category.substring(0, 3).equals(StringLookup.get(""))) {
  if (!mode.equals(StringLookup.get(""))) {
  TableRow creditRow = (TableRow) findViewById(R.id.rowCreditRate);
  creditRow.removeAllViews();
  }
  } else {
  TableRow creditRow = (TableRow) findViewById(R.id.rowCreditRate);
  creditRow.removeAllViews();
  }

  Button createPdfButton = (Button) findViewById(R.id.BtnCreatePdf);
  applyTextSize(createPdfButton, size - 1);
  TableRow.LayoutParams buttonParams = (TableRow.LayoutParams) createPdfButton.getLayoutParams();
  // The height from the layout is multiplied by scale and rounded to the nearest pixel.
  buttonParams.height = (int) Math.round(buttonParams.height * this.scale);
  createPdfButton.setLayoutParams(buttonParams);
  // PDF export is delegated to PdfExportClickListener, which receives this activity and the
  // spinner.
  createPdfButton.setOnClickListener(new PdfExportClickListener(this, spinner));

  setupShareButton();

  // Gesture definitions are read from a raw resource.
  gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);

  // If loading fails, finish() asks for the activity to close. The lines after it still run and
  // register the listener.
  if (!gestureLibrary.load()) {
  finish();
  }

  GestureOverlayView gestureView = (GestureOverlayView) findViewById(R.id.gestures);
  // This activity receives every completed gesture through onGesturePerformed.
  gestureView.addOnGesturePerformedListener(this);
  }

  // Static accessors used by the listener classes.
  public static String formatAmount(ValueTab tab, double value) {
    // Formats with the default-locale NumberFormat from formatNumber.
    return tab.formatNumber(value);
  }

  public static String readPreference(ValueTab tab, String key) {
    // Reads a string from this activity's private preference file, returning the looked-up default
    // when the key is missing.
    return tab.readPref(key);
  }

  public static void shareCurrentScreenshot(ValueTab tab) {
    // Takes a screenshot and hands its path to ShareFileHelper, as the share menu item does.
    tab.shareScreenshot();
  }

  public static void displayMessage(ValueTab tab, String message) {
    // Shows the message as a toast through showError, not as a dialog.
    tab.showError(message);
  }

  public static void populateStandardView(ValueTab tab) {
    // Runs buildTable, which appends rows and resets resultCursor. It does not clear headerTable
    // or bodyTable, so callers that rebuild must clear them first to avoid duplicated rows.
    tab.buildTable();
  }

  public static void populateDetailedView(ValueTab tab) {
    // Runs buildRateTable, which throws if the factor query returns no rows. Like buildTable, it
    // appends without clearing the tables.
    tab.buildRateTable();
  }

  /**
   * Builds a three-column table: a label from column 3, a scaled value from column 5, and a scaled
   * two-decimal value from column 6. Columns 3, 5 and 6 of the chosen query must be non-null
   * numeric text, and amount must be numeric, or parsing throws.
   */
  private void buildSimpleTable() {
  ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView01Value);
  // The vertical scrollbar is hidden for the scrolling body.
  scrollView.setVerticalScrollBarEnabled(false);
  // Four columns: the three displayed texts plus one fixed looked-up value per row.
  resultCursor = new MatrixCursor(new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")});
  Cursor cursor;
  // The nested tests route the query by the category's four-character and three-character
  // prefixes, and by exact category values, to either mainDb or rateDb with a particular table and
  // column list. Every branch passes a selection built by concatenating category, grade and level
  // between looked-up fragments, null selection arguments, and a looked-up order clause.
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (category.substring(0, 4).equals(StringLookup.get(""))) {
  // The selection is plain text assembled from field values, and no selection arguments are passed
  // to query.
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.substring(0, 3).equals(StringLookup.get("")) && !category.equals(StringLookup.get(""))) {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))
  && !category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))
  && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (category.equals(StringLookup.get(""))) {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (!category.equals(StringLookup.get("")) && !category.equals(StringLookup.get(""))
  && !category.equals(StringLookup.get("")) && !category.equals(StringLookup.get(""))
  && !category.equals(StringLookup.get("")) && !category.substring(0, 3).equals(StringLookup.get(""))
  && !category.equals(StringLookup.get(""))) {
  if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }

  // Header rows
  for (int headerIndex = 0; headerIndex <= 1; headerIndex++) {
  TableRow headerRow = new TableRow(this);
  TextView labelText = new TextView(this);
  labelText.setTypeface(fontRegular);
  labelText.setLineSpacing(0.0f, lineSpacing);
  TextView valueText = new TextView(this);
  valueText.setTypeface(fontRegular);
  valueText.setLineSpacing(0.0f, lineSpacing);
  TextView creditText = new TextView(this);
  creditText.setTypeface(fontRegular);
  creditText.setLineSpacing(0.0f, lineSpacing);

  applyTextSize(labelText, textSizeLarge);
  applyTextSize(valueText, textSizeLarge);
  applyTextSize(creditText, textSizeLarge);

  if (headerIndex == 0) {
  labelText.setText(StringLookup.get(""));
  valueText.setText(StringLookup.get(""));
  creditText.setText(StringLookup.get(""));
  }

  if (headerIndex == 1) {
  labelText.setText(StringLookup.get(""));
  valueText.setText(StringLookup.get(""));
  creditText.setText(StringLookup.get(""));
  }

  // Must come after setText, because applyFallbackFont inspects each cell's current text.
  applyFallbackFont(new TextView[]{labelText, valueText, creditText});
  headerRow.addView(labelText);
  headerRow.addView(valueText);
  headerRow.addView(creditText);
  labelText.setTextColor(Color.WHITE);
  // Gravity 3 is Gravity.LEFT and 5 is Gravity.RIGHT, so labels align left and numbers align
  // right.
  labelText.setGravity(3);
  valueText.setGravity(5);
  valueText.setTextColor(Color.WHITE);
  creditText.setGravity(5);
  creditText.setTextColor(Color.WHITE);

  // A header row is added only when its label lacks the first marker. Among added rows, those
  // whose label contains the second marker get a DarkNavy4 background on all cells.
  if (!labelText.getText().toString().contains(StringLookup.get(""))) {
  if (labelText.getText().toString().contains(StringLookup.get(""))) {
  labelText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  valueText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  creditText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  // -2 is LayoutParams.WRAP_CONTENT for both width and height.
  headerTable.addView(headerRow, new TableLayout.LayoutParams(-2, -2));
  } else {
  headerTable.addView(headerRow, new TableLayout.LayoutParams(-2, -2));
  }
  }
  }

  // An empty cursor gives a table with headers and the spacer row only.
  int rowCount = cursor.getCount();
  int rowIndex = 0;

  // Data body rows
  while (rowIndex < rowCount) {
  TableRow bodyRow = new TableRow(this);
  TextView symbolText = new TextView(this);
  symbolText.setTypeface(fontRegular);
  symbolText.setLineSpacing(0.0f, lineSpacing);
  TextView totalText = new TextView(this);
  totalText.setTypeface(fontRegular);
  totalText.setLineSpacing(0.0f, lineSpacing);
  TextView detailText = new TextView(this);
  detailText.setTypeface(fontRegular);
  detailText.setLineSpacing(0.0f, lineSpacing);

  cursor.moveToPosition(rowIndex);

  // Column 3 is wrapped with different text depending on whether it is one character long, so
  // one-character and longer values read differently. A null value here throws.
  if (cursor.getString(3).length() == 1) {
  symbolText.setText(new StringBuilder().insert(0, StringLookup.get("")).append(cursor.getString(3)).append(StringLookup.get("")).toString());
  } else {
  symbolText.setText(new StringBuilder().insert(0, StringLookup.get("")).append(cursor.getString(3)).append(StringLookup.get("")).toString());
  }

  String creditValue = cursor.getString(5);
  // Scales column 5 by amount per thousand and rounds to a whole number. For example, 12.5 with
  // amount 20000 gives 12.5 × 20000 / 1000 = 250.
  long basePoints = Math.round(Double.parseDouble(creditValue) * Double.parseDouble(amount) / 1000.0d);
  String formattedPoints = formatNumber(basePoints);
  totalText.setText(new StringBuilder().insert(0, formattedPoints).append(StringLookup.get("")).toString());

  String pointsValue = cursor.getString(6);
  // Rounds column 6 to two places before scaling. For example, 3.456 becomes 3.46, and with amount
  // 50000 that gives 3.46 × 50 = 173.
  double roundedPoints = roundTwoPlaces(Double.parseDouble(pointsValue));
  long adjustedPoints = Math.round(roundedPoints * Double.parseDouble(amount) / 1000.0d);
  String formattedAdjustedPoints = formatNumber(adjustedPoints);
  detailText.setText(new StringBuilder().insert(0, formattedAdjustedPoints).append(StringLookup.get("")).toString());

  applyFallbackFont(new TextView[]{symbolText, totalText, detailText});
  bodyRow.addView(symbolText);
  bodyRow.addView(totalText);
  bodyRow.addView(detailText);
  // Called on every row. Setting it repeatedly has the same effect as setting it once.
  bodyTable.setStretchAllColumns(true);

  applyTextSize(symbolText, textSizeSmall);
  symbolText.setGravity(4);
  totalText.setGravity(5);
  applyTextSize(totalText, textSizeSmall);
  applyTextSize(detailText, textSizeSmall);
  detailText.setGravity(5);

  // The exported row stores the exact display strings, including any wrapping text and suffixes,
  // so it always matches the screen.
  resultCursor.addRow(new String[]{symbolText.getText().toString(), totalText.getText().toString(), detailText.getText().toString(), StringLookup.get("")});
  bodyTable.addView(bodyRow, new TableLayout.LayoutParams(-2, -2));
  ++rowIndex;
  }
  // The query cursor is closed after its last row is used. resultCursor stays open for later
  // readers.
  cursor.close();

  // Empty spacing row at end
  TableRow spacerRow = new TableRow(this);
  TextView spacerLabel = new TextView(this);
  spacerLabel.setTypeface(fontRegular);
  spacerLabel.setLineSpacing(0.0f, lineSpacing);
  TextView spacerValue = new TextView(this);
  spacerValue.setTypeface(fontRegular);
  spacerValue.setLineSpacing(0.0f, lineSpacing);
  TextView spacerCredit = new TextView(this);
  spacerCredit.setTypeface(fontRegular);
  spacerCredit.setLineSpacing(0.0f, lineSpacing);

  applyTextSize(spacerLabel, textSizeLarge);
  applyTextSize(spacerValue, textSizeLarge);
  applyTextSize(spacerCredit, textSizeLarge);

  spacerLabel.setText(StringLookup.get(""));
  spacerValue.setText(StringLookup.get(""));
  spacerCredit.setText(StringLookup.get(""));
  spacerRow.addView(spacerLabel);
  spacerRow.addView(spacerValue);
  spacerRow.addView(spacerCredit);
  // The spacer cells use the larger size and transparent text, so the row takes up height at the
  // bottom of the list without showing anything.
  spacerLabel.setTextColor(Color.TRANSPARENT);
  spacerLabel.setGravity(3);
  spacerValue.setGravity(5);
  spacerValue.setTextColor(Color.TRANSPARENT);
  spacerCredit.setGravity(5);
  spacerCredit.setTextColor(Color.TRANSPARENT);

  bodyTable.addView(spacerRow, new TableLayout.LayoutParams(-2, -2));
  }

  /**
   * Builds a five-column table from a nine-column query. The columns are a label from column 3, a
   * scaled value from column 5, the raw text of columns 6 and 7, and a scaled two-decimal value
   * from column 8. resultCursor gets these five texts plus one fixed value.
   */
  private void buildWideTable() {
  ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView01Value);
  scrollView.setVerticalScrollBarEnabled(false);
  resultCursor = new MatrixCursor(new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")});
  Cursor cursor;
  // Uses the same prefix and exact-value routing as buildSimpleTable, choosing mainDb or rateDb.
  // Each branch requests nine columns and concatenates category, grade and level into the
  // selection text.
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (category.substring(0, 4).equals(StringLookup.get(""))) {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.substring(0, 3).equals(StringLookup.get("")) && !category.equals(StringLookup.get(""))) {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))
  && !category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))
  && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (category.equals(StringLookup.get(""))) {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (!category.equals(StringLookup.get("")) && !category.equals(StringLookup.get(""))
  && !category.equals(StringLookup.get("")) && !category.equals(StringLookup.get(""))
  && !category.equals(StringLookup.get("")) && !category.substring(0, 3).equals(StringLookup.get(""))
  && !category.equals(StringLookup.get(""))) {
  if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }

  // Builds two header rows of five cells. The same marker tests as in the other builders decide
  // whether each row is added and whether it is shaded.
  for (int headerIndex = 0; headerIndex <= 1; headerIndex++) {
  TableRow headerRow = new TableRow(this);
  TextView labelText = new TextView(this);
  labelText.setTypeface(fontRegular);
  labelText.setLineSpacing(0.0f, lineSpacing);
  TextView valueText = new TextView(this);
  valueText.setTypeface(fontRegular);
  valueText.setLineSpacing(0.0f, lineSpacing);
  TextView creditText = new TextView(this);
  creditText.setTypeface(fontRegular);
  creditText.setLineSpacing(0.0f, lineSpacing);
  TextView combinedText = new TextView(this);
  combinedText.setTypeface(fontRegular);
  combinedText.setLineSpacing(0.0f, lineSpacing);
  TextView trailingText = new TextView(this);
  trailingText.setTypeface(fontRegular);
  trailingText.setLineSpacing(0.0f, lineSpacing);

  applyTextSize(labelText, textSizeLarge);
  applyTextSize(valueText, textSizeLarge);
  applyTextSize(creditText, textSizeLarge);
  applyTextSize(combinedText, textSizeLarge);
  applyTextSize(trailingText, textSizeLarge);

  if (headerIndex == 0) {
  labelText.setText(StringLookup.get(""));
  valueText.setText(StringLookup.get(""));
  creditText.setText(StringLookup.get(""));
  combinedText.setText(StringLookup.get(""));
  trailingText.setText(StringLookup.get(""));
  }

  if (headerIndex == 1) {
  labelText.setText(StringLookup.get(""));
  valueText.setText(StringLookup.get(""));
  creditText.setText(StringLookup.get(""));
  combinedText.setText(StringLookup.get(""));
  trailingText.setText(StringLookup.get(""));
  }

  applyFallbackFont(new TextView[]{labelText, valueText, creditText, combinedText, trailingText});
  headerRow.addView(labelText);
  headerRow.addView(valueText);
  headerRow.addView(creditText);
  headerRow.addView(combinedText);
  headerRow.addView(trailingText);
  labelText.setTextColor(Color.WHITE);
  labelText.setGravity(3);
  valueText.setGravity(5);
  valueText.setTextColor(Color.WHITE);
  creditText.setGravity(5);
  creditText.setTextColor(Color.WHITE);
  combinedText.setGravity(5);
  combinedText.setTextColor(Color.WHITE);
  trailingText.setGravity(5);
  trailingText.setTextColor(Color.WHITE);

  // A row is skipped when its label contains the first marker, and shaded DarkNavy4 when it
  // contains the second.
  if (!labelText.getText().toString().contains(StringLookup.get(""))) {
  if (labelText.getText().toString().contains(StringLookup.get(""))) {
  labelText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  valueText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  creditText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  combinedText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  trailingText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  headerTable.addView(headerRow, new TableLayout.LayoutParams(-2, -2));
  } else {
  headerTable.addView(headerRow, new TableLayout.LayoutParams(-2, -2));
  }
  }
  }

  int rowCount = cursor.getCount();
  int rowIndex = 0;

  while (rowIndex < rowCount) {
  TableRow bodyRow = new TableRow(this);
  TextView symbolText = new TextView(this);
  symbolText.setTypeface(fontRegular);
  symbolText.setLineSpacing(0.0f, lineSpacing);
  TextView totalText = new TextView(this);
  totalText.setTypeface(fontRegular);
  totalText.setLineSpacing(0.0f, lineSpacing);
  TextView firstGroupText = new TextView(this);
  firstGroupText.setTypeface(fontRegular);
  firstGroupText.setLineSpacing(0.0f, lineSpacing);
  TextView secondGroupText = new TextView(this);
  secondGroupText.setTypeface(fontRegular);
  secondGroupText.setLineSpacing(0.0f, lineSpacing);
  TextView trailingText = new TextView(this);
  trailingText.setTypeface(fontRegular);
  trailingText.setLineSpacing(0.0f, lineSpacing);

  cursor.moveToPosition(rowIndex);

  if (cursor.getString(3).length() == 1) {
  symbolText.setText(new StringBuilder().insert(0, StringLookup.get("")).append(cursor.getString(3)).append(StringLookup.get("")).toString());
  } else {
  symbolText.setText(new StringBuilder().insert(0, StringLookup.get("")).append(cursor.getString(3)).append(StringLookup.get("")).toString());
  }

  String creditValue = cursor.getString(5);
  // Same per-thousand scaling as the simple table. For example, 8.0 with amount 25000 gives 200.
  long basePoints = Math.round(Double.parseDouble(creditValue) * Double.parseDouble(amount) / 1000.0d);
  String formattedPoints = formatNumber(basePoints);
  totalText.setText(new StringBuilder().insert(0, formattedPoints).append(StringLookup.get("")).toString());

  String firstGroupValue = cursor.getString(6);
  String secondGroupValue = cursor.getString(7);
  // Columns 6 and 7 are shown as stored, with only a suffix appended. Only column 8 is rounded and
  // scaled.
  String pointsValue = cursor.getString(8);
  double roundedPoints = roundTwoPlaces(Double.parseDouble(pointsValue));
  // For example, a column 8 value of 1.234 rounds to 1.23, and with amount 10000 that becomes
  // 12.3, which rounds to 12.
  long adjustedPoints = Math.round(roundedPoints * Double.parseDouble(amount) / 1000.0d);
  String formattedAdjustedPoints = formatNumber(adjustedPoints);
  firstGroupText.setText(new StringBuilder().insert(0, firstGroupValue).append(StringLookup.get("")).toString());
  secondGroupText.setText(new StringBuilder().insert(0, secondGroupValue).append(StringLookup.get("")).toString());
  trailingText.setText(new StringBuilder().insert(0, formattedAdjustedPoints).append(StringLookup.get("")).toString());

  applyFallbackFont(new TextView[]{symbolText, totalText, firstGroupText, secondGroupText, trailingText});
  bodyRow.addView(symbolText);
  bodyRow.addView(totalText);
  bodyRow.addView(firstGroupText);
  bodyRow.addView(secondGroupText);
  bodyRow.addView(trailingText);
  bodyTable.setStretchAllColumns(true);

  symbolText.setGravity(4);
  totalText.setGravity(5);
  firstGroupText.setGravity(5);
  secondGroupText.setGravity(5);
  trailingText.setGravity(5);

  applyTextSize(symbolText, textSizeSmall);
  applyTextSize(totalText, textSizeSmall);
  applyTextSize(firstGroupText, textSizeSmall);
  applyTextSize(secondGroupText, textSizeSmall);
  applyTextSize(trailingText, textSizeSmall);

  // Six values per exported row: the five displayed texts and one fixed looked-up value.
  resultCursor.addRow(new String[]{symbolText.getText().toString(), totalText.getText().toString(), firstGroupText.getText().toString(), secondGroupText.getText().toString(), trailingText.getText().toString(), StringLookup.get("")});
  bodyTable.addView(bodyRow, new TableLayout.LayoutParams(-2, -2));
  ++rowIndex;
  }
  cursor.close();

  TableRow spacerRow = new TableRow(this);
  TextView spacerLabel = new TextView(this);
  spacerLabel.setTypeface(fontRegular);
  spacerLabel.setLineSpacing(0.0f, lineSpacing);
  TextView spacerValue = new TextView(this);
  spacerValue.setTypeface(fontRegular);
  spacerValue.setLineSpacing(0.0f, lineSpacing);
  TextView spacerCredit = new TextView(this);
  spacerCredit.setTypeface(fontRegular);
  spacerCredit.setLineSpacing(0.0f, lineSpacing);
  TextView spacerCombined = new TextView(this);
  spacerCombined.setTypeface(fontRegular);
  spacerCombined.setLineSpacing(0.0f, lineSpacing);
  TextView spacerTrailing = new TextView(this);
  spacerTrailing.setTypeface(fontRegular);
  spacerTrailing.setLineSpacing(0.0f, lineSpacing);

  applyTextSize(spacerLabel, textSizeLarge);
  applyTextSize(spacerValue, textSizeLarge);
  applyTextSize(spacerCredit, textSizeLarge);
  applyTextSize(spacerCombined, textSizeLarge);
  applyTextSize(spacerTrailing, textSizeLarge);

  spacerLabel.setText(StringLookup.get(""));
  spacerValue.setText(StringLookup.get(""));
  spacerCredit.setText(StringLookup.get(""));
  spacerCombined.setText(StringLookup.get(""));
  spacerTrailing.setText(StringLookup.get(""));
  // Unlike the simple and rate builders, this spacer row also goes through applyFallbackFont.
  applyFallbackFont(new TextView[]{spacerLabel, spacerValue, spacerCredit, spacerCombined, spacerTrailing});
  spacerRow.addView(spacerLabel);
  spacerRow.addView(spacerValue);
  spacerRow.addView(spacerCredit);
  spacerRow.addView(spacerCombined);
  spacerRow.addView(spacerTrailing);
  spacerLabel.setTextColor(Color.TRANSPARENT);
  spacerLabel.setGravity(3);
  spacerValue.setGravity(5);
  spacerValue.setTextColor(Color.TRANSPARENT);
  spacerCredit.setGravity(5);
  spacerCredit.setTextColor(Color.TRANSPARENT);
  spacerCombined.setGravity(5);
  spacerCombined.setTextColor(Color.TRANSPARENT);
  spacerTrailing.setGravity(5);
  spacerTrailing.setTextColor(Color.TRANSPARENT);

  bodyTable.addView(spacerRow, new TableLayout.LayoutParams(-2, -2));
  }

  /**
   * Builds a four-column table. For each main row it finds a factor row keyed one below the row's
   * column 3 value, then shows the row label, the scaled two-decimal value, a bonus derived from
   * the factor, and the scaled value plus bonus.
   */
  private void buildRateTable() {
  ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView01Value);
  scrollView.setVerticalScrollBarEnabled(false);
  // Five columns: four displayed texts and one fixed looked-up value.
  resultCursor = new MatrixCursor(new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")});
  Cursor cursor;
  Cursor factorCursor;

  // Both branches query mainDb for the rows and factorDb for factors. The factor selection is
  // built from category, level and rate, so a different rate selects a different factor set.
  if (category.substring(0, 3).equals(StringLookup.get("")) && !category.equals(StringLookup.get(""))) {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  factorCursor = factorDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(level).append(StringLookup.get("")).append(rate).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  factorCursor.moveToPosition(0);
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  factorCursor = factorDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(level).append(StringLookup.get("")).append(rate).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  factorCursor.moveToPosition(0);
  }

  // Only positions the cursor. The loop below moves to each row explicitly.
  cursor.moveToPosition(0);

  // Same two-row header construction as the other builders, with four cells per row.
  for (int headerIndex = 0; headerIndex <= 1; headerIndex++) {
  TableRow headerRow = new TableRow(this);
  TextView labelText = new TextView(this);
  labelText.setTypeface(fontRegular);
  labelText.setLineSpacing(0.0f, lineSpacing);
  TextView valueText = new TextView(this);
  valueText.setTypeface(fontRegular);
  valueText.setLineSpacing(0.0f, lineSpacing);
  TextView creditText = new TextView(this);
  creditText.setTypeface(fontRegular);
  creditText.setLineSpacing(0.0f, lineSpacing);
  TextView combinedText = new TextView(this);
  combinedText.setTypeface(fontRegular);
  combinedText.setLineSpacing(0.0f, lineSpacing);

  applyTextSize(labelText, textSizeLarge);
  applyTextSize(valueText, textSizeLarge);
  applyTextSize(creditText, textSizeLarge);
  applyTextSize(combinedText, textSizeLarge);

  if (headerIndex == 0) {
  labelText.setText(StringLookup.get(""));
  valueText.setText(StringLookup.get(""));
  creditText.setText(StringLookup.get(""));
  combinedText.setText(StringLookup.get(""));
  }

  if (headerIndex == 1) {
  labelText.setText(StringLookup.get(""));
  valueText.setText(StringLookup.get(""));
  creditText.setText(StringLookup.get(""));
  combinedText.setText(StringLookup.get(""));
  }

  applyFallbackFont(new TextView[]{labelText, valueText, creditText, combinedText});
  headerRow.addView(labelText);
  headerRow.addView(valueText);
  headerRow.addView(creditText);
  headerRow.addView(combinedText);
  labelText.setTextColor(Color.WHITE);
  labelText.setGravity(3);
  valueText.setGravity(5);
  valueText.setTextColor(Color.WHITE);
  creditText.setGravity(5);
  creditText.setTextColor(Color.WHITE);
  combinedText.setGravity(5);
  combinedText.setTextColor(Color.WHITE);

  if (!labelText.getText().toString().contains(StringLookup.get(""))) {
  if (labelText.getText().toString().contains(StringLookup.get(""))) {
  labelText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  creditText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  valueText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  combinedText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  headerTable.addView(headerRow, new TableLayout.LayoutParams(-2, -2));
  } else {
  headerTable.addView(headerRow, new TableLayout.LayoutParams(-2, -2));
  }
  }
  }

  int rowCount = cursor.getCount();
  int rowIndex = 0;

  while (rowIndex < rowCount) {
  cursor.moveToPosition(rowIndex);
  // Column 3 must hold an integer. For example, "5" gives the key "4", which is compared as text
  // against factor column 2.
  String previousYear = Integer.toString(Integer.parseInt(cursor.getString(3)) - 1);
  int factorRowCount = factorCursor.getCount();

  // Find the factor row whose key equals the row's value minus one; fall back to the first row.
  int factorIndex = 0;
  // Linear search through all factor rows for one whose column 2 equals the key. If none matches,
  // index 0 is used, so the first factor row stands in. If the factor cursor is empty,
  // moveToPosition fails and the later getString throws, which sends onCreate to its fallback.
  while (true) {
  if (factorIndex >= factorRowCount) {
  factorIndex = 0;
  break;
  }
  factorCursor.moveToPosition(factorIndex);
  if (factorCursor.getString(2).equals(previousYear)) {
  break;
  }
  ++factorIndex;
  }

  factorCursor.moveToPosition(factorIndex);

  TableRow bodyRow = new TableRow(this);
  TextView symbolText = new TextView(this);
  symbolText.setTypeface(fontRegular);
  symbolText.setLineSpacing(0.0f, lineSpacing);
  TextView totalText = new TextView(this);
  totalText.setTypeface(fontRegular);
  totalText.setLineSpacing(0.0f, lineSpacing);
  TextView firstGroupText = new TextView(this);
  firstGroupText.setTypeface(fontRegular);
  firstGroupText.setLineSpacing(0.0f, lineSpacing);
  TextView secondGroupText = new TextView(this);
  secondGroupText.setTypeface(fontRegular);
  secondGroupText.setLineSpacing(0.0f, lineSpacing);

  if (cursor.getString(3).length() == 1) {
  symbolText.setText(new StringBuilder().insert(0, StringLookup.get("")).append(cursor.getString(3)).append(StringLookup.get("")).toString());
  } else {
  symbolText.setText(new StringBuilder().insert(0, StringLookup.get("")).append(cursor.getString(3)).append(StringLookup.get("")).toString());
  }

  // For example, column 4 value 12.345 rounds to 12.35, and with amount 100000 that gives 1235.
  String pointsValue = cursor.getString(4);
  double pointsWithRate = roundTwoPlaces(Double.parseDouble(pointsValue));
  long adjustedPoints = Math.round(pointsWithRate * Double.parseDouble(amount) / 1000.0d);
  String formattedAdjustedPoints = formatNumber(adjustedPoints);
  totalText.setText(new StringBuilder().insert(0, formattedAdjustedPoints).append(StringLookup.get("")).toString());

  double factorValue;
  // The factor comes from factor column 3 for one grade value and from column 4 otherwise. For
  // categories outside the two listed prefixes, 1000 is subtracted, so a stored 1035 becomes 35.
  // Inside those prefixes the stored value is used as is.
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 3).equals(StringLookup.get(""))) {
  if (grade.equals(StringLookup.get(""))) {
  factorValue = Double.parseDouble(factorCursor.getString(3));
  } else {
  factorValue = Double.parseDouble(factorCursor.getString(4));
  }

  factorValue -= 1000.0d;
  } else {
  if (grade.equals(StringLookup.get(""))) {
  factorValue = Double.parseDouble(factorCursor.getString(3));
  } else {
  factorValue = Double.parseDouble(factorCursor.getString(4));
  }
  }

  // When column 3 is 1, the key is 0 and the bonus is forced to zero, whatever factor row was
  // found.
  if (Integer.parseInt(previousYear) == 0) {
  factorValue = 0.0d;
  }

  // This uses the unrounded column 4 value. With column 4 = 12.0, amount 100000 and factor 35:
  // group = 1200, bonus = 35 × 1200 / 1000 = 42, and total = 1242.
  double ratePerThousand = Double.parseDouble(cursor.getString(4));
  double groupPoints = ratePerThousand * Double.parseDouble(amount) / 1000.0d;
  double bonusPoints = factorValue * groupPoints / 1000.0d;
  String formattedBonus = formatNumber(Math.round(bonusPoints));
  // The total rounds the exact sum, so it can differ by one from adding the two rounded displayed
  // numbers.
  String formattedTotal = formatNumber(Math.round(groupPoints + bonusPoints));
  firstGroupText.setText(new StringBuilder().insert(0, formattedBonus).append(StringLookup.get("")).toString());
  secondGroupText.setText(new StringBuilder().insert(0, formattedTotal).append(StringLookup.get("")).toString());

  applyFallbackFont(new TextView[]{symbolText, totalText, firstGroupText, secondGroupText});
  bodyRow.addView(symbolText);
  bodyRow.addView(totalText);
  bodyRow.addView(firstGroupText);
  bodyRow.addView(secondGroupText);
  bodyTable.setStretchAllColumns(true);

  applyTextSize(symbolText, textSizeSmall);
  symbolText.setGravity(4);
  firstGroupText.setGravity(5);
  applyTextSize(firstGroupText, textSizeSmall);
  applyTextSize(totalText, textSizeSmall);
  totalText.setGravity(5);
  applyTextSize(secondGroupText, textSizeSmall);
  secondGroupText.setGravity(5);

  resultCursor.addRow(new String[]{symbolText.getText().toString(), totalText.getText().toString(), firstGroupText.getText().toString(), secondGroupText.getText().toString(), StringLookup.get("")});
  bodyTable.addView(bodyRow, new TableLayout.LayoutParams(-2, -2));
  ++rowIndex;
  }
  cursor.close();
  // Both cursors are closed only after the last row. An exception earlier in the method leaves
  // them open.
  factorCursor.close();

  TableRow spacerRow = new TableRow(this);
  TextView spacerLabel = new TextView(this);
  spacerLabel.setTypeface(fontRegular);
  spacerLabel.setLineSpacing(0.0f, lineSpacing);
  TextView spacerValue = new TextView(this);
  spacerValue.setTypeface(fontRegular);
  spacerValue.setLineSpacing(0.0f, lineSpacing);
  TextView spacerCredit = new TextView(this);
  spacerCredit.setTypeface(fontRegular);
  spacerCredit.setLineSpacing(0.0f, lineSpacing);
  TextView spacerCombined = new TextView(this);
  spacerCombined.setTypeface(fontRegular);
  spacerCombined.setLineSpacing(0.0f, lineSpacing);

  applyTextSize(spacerLabel, textSizeLarge);
  applyTextSize(spacerValue, textSizeLarge);
  applyTextSize(spacerCredit, textSizeLarge);
  applyTextSize(spacerCombined, textSizeLarge);

  spacerLabel.setText(StringLookup.get(""));
  spacerValue.setText(StringLookup.get(""));
  spacerCredit.setText(StringLookup.get(""));
  spacerCombined.setText(StringLookup.get(""));
  spacerRow.addView(spacerLabel);
  spacerRow.addView(spacerValue);
  spacerRow.addView(spacerCredit);
  spacerRow.addView(spacerCombined);
  spacerLabel.setTextColor(Color.TRANSPARENT);
  spacerLabel.setGravity(3);
  spacerValue.setGravity(5);
  spacerValue.setTextColor(Color.TRANSPARENT);
  spacerCredit.setGravity(5);
  spacerCredit.setTextColor(Color.TRANSPARENT);
  spacerCombined.setGravity(5);
  spacerCombined.setTextColor(Color.TRANSPARENT);

  bodyTable.addView(spacerRow, new TableLayout.LayoutParams(-2, -2));
  }

  /**
   * Builds a three-column table: a label from column 3, column 4 rounded to a whole number without
   * amount scaling, and column 4 rounded to two places and scaled by amount per thousand. Unlike
   * the other builders, it also shades body rows.
   */
  private void buildTable() {
  ScrollView scrollView = (ScrollView) findViewById(R.id.ScrollView01Value);
  scrollView.setVerticalScrollBarEnabled(false);
  resultCursor = new MatrixCursor(new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")});
  Cursor cursor;
  // Same prefix and exact-value routing as the other builders, except that four rateDb branches
  // request five columns instead of seven. Those queries still need columns 3 and 4, the only ones
  // read below.
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (category.substring(0, 4).equals(StringLookup.get(""))) {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.substring(0, 3).equals(StringLookup.get("")) && !category.equals(StringLookup.get(""))) {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (!category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))
  && !category.substring(0, 4).equals(StringLookup.get("")) && !category.substring(0, 4).equals(StringLookup.get(""))
  && !category.substring(0, 4).equals(StringLookup.get(""))) {
  if (category.equals(StringLookup.get(""))) {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (!category.equals(StringLookup.get("")) && !category.equals(StringLookup.get(""))
  && !category.equals(StringLookup.get("")) && !category.equals(StringLookup.get(""))
  && !category.equals(StringLookup.get("")) && !category.substring(0, 3).equals(StringLookup.get(""))
  && !category.equals(StringLookup.get(""))) {
  if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else if (category.equals(StringLookup.get(""))) {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = rateDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }
  } else {
  cursor = mainDb.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get("")}, new StringBuilder().insert(0, StringLookup.get("")).append(category).append(StringLookup.get("")).append(grade).append(StringLookup.get("")).append(level).append(StringLookup.get("")).toString(), null, null, null, StringLookup.get(""));
  }

  // Header rows
  for (int headerIndex = 0; headerIndex <= 1; headerIndex++) {
  TableRow headerRow = new TableRow(this);
  TextView labelText = new TextView(this);
  labelText.setTypeface(fontRegular);
  labelText.setLineSpacing(0.0f, lineSpacing);
  TextView valueText = new TextView(this);
  valueText.setTypeface(fontRegular);
  valueText.setLineSpacing(0.0f, lineSpacing);
  TextView creditText = new TextView(this);
  creditText.setTypeface(fontRegular);
  creditText.setLineSpacing(0.0f, lineSpacing);

  applyTextSize(labelText, textSizeLarge);
  applyTextSize(valueText, textSizeLarge);
  applyTextSize(creditText, textSizeLarge);

  if (headerIndex == 0) {
  labelText.setText(StringLookup.get(""));
  valueText.setText(StringLookup.get(""));
  creditText.setText(StringLookup.get(""));
  }

  if (headerIndex == 1) {
  labelText.setText(StringLookup.get(""));
  valueText.setText(StringLookup.get(""));
  creditText.setText(StringLookup.get(""));
  }

  applyFallbackFont(new TextView[]{labelText, valueText, creditText});
  headerRow.addView(labelText);
  headerRow.addView(valueText);
  headerRow.addView(creditText);
  labelText.setTextColor(Color.WHITE);
  labelText.setGravity(3);
  valueText.setGravity(5);
  valueText.setTextColor(Color.WHITE);
  creditText.setGravity(5);
  creditText.setTextColor(Color.WHITE);

  if (!labelText.getText().toString().contains(StringLookup.get(""))) {
  if (labelText.getText().toString().contains(StringLookup.get(""))) {
  labelText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  valueText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  creditText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  headerTable.addView(headerRow, new TableLayout.LayoutParams(-2, -2));
  } else {
  headerTable.addView(headerRow, new TableLayout.LayoutParams(-2, -2));
  }
  }
  }

  // With no records, only the headers and the spacer row are shown.
  int rowCount = cursor.getCount();
  int rowIndex = 0;

  while (rowIndex < rowCount) {
  TableRow bodyRow = new TableRow(this);
  TextView symbolText = new TextView(this);
  symbolText.setTypeface(fontRegular);
  symbolText.setLineSpacing(0.0f, lineSpacing);
  TextView totalText = new TextView(this);
  totalText.setTypeface(fontRegular);
  totalText.setLineSpacing(0.0f, lineSpacing);
  TextView contentText = new TextView(this);
  contentText.setTypeface(fontRegular);
  contentText.setLineSpacing(0.0f, lineSpacing);

  cursor.moveToPosition(rowIndex);

  if (cursor.getString(3).length() == 1) {
  symbolText.setText(new StringBuilder().insert(0, StringLookup.get("")).append(cursor.getString(3)).append(StringLookup.get("")).toString());
  } else {
  symbolText.setText(new StringBuilder().insert(0, StringLookup.get("")).append(cursor.getString(3)).append(StringLookup.get("")).toString());
  }

  String pointsValue = cursor.getString(4);
  // The stored value is rounded to the nearest whole number without using amount. For example,
  // 12.6 is shown as 13.
  long rawPoints = Math.round(Double.parseDouble(pointsValue));
  String formattedRawPoints = formatNumber(rawPoints);
  totalText.setText(new StringBuilder().insert(0, formattedRawPoints).append(StringLookup.get("")).toString());

  double roundedPoints = roundTwoPlaces(Double.parseDouble(cursor.getString(4)));
  // For example, 12.6 rounds to 12.60, and with amount 40000 that gives 504.
  long adjustedPoints = Math.round(roundedPoints * Double.parseDouble(amount) / 1000.0d);
  String formattedAdjustedPoints = formatNumber(adjustedPoints);
  contentText.setText(new StringBuilder().insert(0, formattedAdjustedPoints).append(StringLookup.get("")).toString());

  applyFallbackFont(new TextView[]{symbolText, totalText, contentText});
  bodyRow.addView(symbolText);
  bodyRow.addView(totalText);
  bodyRow.addView(contentText);
  bodyTable.setStretchAllColumns(true);

  applyTextSize(symbolText, textSizeSmall);
  symbolText.setGravity(4);
  totalText.setGravity(5);
  applyTextSize(totalText, textSizeSmall);
  applyTextSize(contentText, textSizeSmall);
  contentText.setGravity(5);

  // The row is recorded before its background is chosen, because resultCursor holds only text.
  resultCursor.addRow(new String[]{symbolText.getText().toString(), totalText.getText().toString(), contentText.getText().toString(), StringLookup.get("")});

  String titleText = symbolText.getText().toString();
  // Body rows whose label contains the marker get the DarkNavy4 background on all three cells.
  // Other rows are added unshaded.
  if (titleText.contains(StringLookup.get(""))) {
  symbolText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  totalText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  contentText.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
  bodyTable.addView(bodyRow, new TableLayout.LayoutParams(-2, -2));
  } else {
  bodyTable.addView(bodyRow, new TableLayout.LayoutParams(-2, -2));
  }
  ++rowIndex;
  }
  cursor.close();

  TableRow spacerRow = new TableRow(this);
  TextView spacerLabel = new TextView(this);
  spacerLabel.setTypeface(fontRegular);
  spacerLabel.setLineSpacing(0.0f, lineSpacing);
  TextView spacerValue = new TextView(this);
  spacerValue.setTypeface(fontRegular);
  spacerValue.setLineSpacing(0.0f, lineSpacing);
  TextView spacerCredit = new TextView(this);
  spacerCredit.setTypeface(fontRegular);
  spacerCredit.setLineSpacing(0.0f, lineSpacing);

  applyTextSize(spacerLabel, textSizeLarge);
  applyTextSize(spacerValue, textSizeLarge);
  applyTextSize(spacerCredit, textSizeLarge);

  spacerLabel.setText(StringLookup.get(""));
  spacerValue.setText(StringLookup.get(""));
  spacerCredit.setText(StringLookup.get(""));
  spacerRow.addView(spacerLabel);
  spacerRow.addView(spacerValue);
  spacerRow.addView(spacerCredit);
  spacerLabel.setTextColor(Color.TRANSPARENT);
  spacerLabel.setGravity(3);
  spacerValue.setGravity(5);
  spacerValue.setTextColor(Color.TRANSPARENT);
  spacerCredit.setGravity(5);
  spacerCredit.setTextColor(Color.TRANSPARENT);

  bodyTable.addView(spacerRow, new TableLayout.LayoutParams(-2, -2));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
  // The share item saves a screenshot and shares it, returning true. The Config_ item returns true
  // without any action. Any other item returns false.
  int itemId = item.getItemId();
  if (itemId != R.id.CapShare) {
  return itemId == R.id.Config_;
  }
  String screenshotPath = new TakeScreenShot(this).saveScreenshot();
  new ShareFileHelper(this).shareFile(screenshotPath);
  return true;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
  getMenuInflater();
  return true;
  }

  /**
   * Opens the three databases through their own helpers in a fixed order. An SQLException is
   * rethrown unchanged, and onCreate does not catch it, so a failed open ends activity creation
   * with that exception.
   */
  private void openDatabases() {
  MainDbHelper mainDbHelper = new MainDbHelper(this);
  MainDatabaseHelper rateDbHelper = new MainDatabaseHelper(this);
  DatabaseOpener factorDbHelper = new DatabaseOpener(this);
  try {
  this.mainDb = mainDbHelper.openDatabase();
  this.rateDb = rateDbHelper.openDatabase();
  this.factorDb = factorDbHelper.openDatabase();
  } catch (SQLException exception) {
  throw exception;
  }
  }

  /**
   * Styles the share button with an icon from ButtonIconStyler, white text one size below the body
   * size, and a height scaled by scale, as the PDF button is in onCreate.
   */
  private void setupShareButton() {
  Button shareButton = (Button) findViewById(R.id.BtnShare);
  ButtonIconStyler iconStyler = new ButtonIconStyler(this);
  iconStyler.applyShareIcon(shareButton);
  applyTextSize(shareButton, textSizeSmall - 1);
  shareButton.setTextColor(Color.WHITE);
  TableRow.LayoutParams layoutParams = (TableRow.LayoutParams) shareButton.getLayoutParams();
  layoutParams.height = (int) Math.round(layoutParams.height * this.scale);
  shareButton.setLayoutParams(layoutParams);
  // The click is handled by HideValueTabClickListener, which receives this activity.
  shareButton.setOnClickListener(new HideValueTabClickListener(this));
  }

  @Override
  public void onGesturePerformed(GestureOverlayView gestureView, Gesture gesture) {
  // Only the best-ranked prediction is considered, and only when its score exceeds 1.0. A weaker
  // match does nothing.
  ArrayList<Prediction> predictions = gestureLibrary.recognize(gesture);

  if (predictions.size() > 0) {
  Prediction prediction = predictions.get(0);
  if (prediction.score > 1.0) {
  prediction.name.equals(StringLookup.get(""));

  // A gesture with the matching name toggles the menu bar, the same toggle the menu key performs.
  if (prediction.name.equals(StringLookup.get(""))) {
  if (menuBar.getVisibility() == View.GONE) {
  menuBar.setVisibility(View.VISIBLE);
  } else {
  menuBar.setVisibility(View.GONE);
  }
  }

  prediction.name.equals(StringLookup.get(""));
  }
  }
  }

  /**
   * Uses the default locale's number format, which adds grouping separators and shows at most
   * three fraction digits. For example, 1234567 becomes 1,234,567 under a US English locale. Long
   * values passed in are widened to double.
   */
  private String formatNumber(double value) {
  return NumberFormat.getInstance().format(value);
  }

  /**
   * Saves a screenshot with TakeScreenShot and passes the returned path to ShareFileHelper.
   */
  private void shareScreenshot() {
  String screenshotPath = new TakeScreenShot(this).saveScreenshot();
  new ShareFileHelper(this).shareFile(screenshotPath);
  }

  /**
   * Creates a new FontApplier on each call and applies size and style through it, passing keyword.
   */
  private void applyTextSize(TextView view, int size) {
  new FontApplier(this).applyPlainTextStyle(view, size, keyword);
  }

  /**
   * The array from CustomFont must have at least five entries. The five typefaces are taken in
   * fixed order, and the font choice comes from a SharePref value.
   */
  private void loadFonts() {
  CustomFont customFont = new CustomFont(this);
  SharePref sharePref = new SharePref(this);
  Typeface[] fonts = customFont.loadTypefaces(sharePref.getValue(StringLookup.get("")));
  fontRegular = fonts[0];
  fontNumeric = fonts[1];
  fontButton = fonts[2];
  fontLabel = fonts[3];
  fontLight = fonts[4];
  }

  /**
   * Runs only below Android 11 (API level R). For each cell whose trimmed text is longer than two
   * characters, it compares characters 1 and 2 with a looked-up value and switches matching cells
   * to fontButton. The length check keeps substring(1, 3) in range.
   */
  private void applyFallbackFont(TextView[] views) {
  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
  for (TextView textView : views) {
  if (textView.getText().toString().trim().length() > 2
  && textView.getText().toString().trim().substring(1, 3).equals(StringLookup.get(""))) {
  textView.setTypeface(fontButton);
  }
  }
  }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
  boolean handled;
  // Back first hides a visible menu bar and closes the activity only when the bar is already
  // hidden, so two presses are needed while the bar is showing.
  if (keyCode == KeyEvent.KEYCODE_BACK) {
  if (menuBar.getVisibility() == View.VISIBLE) {
  menuBar.setVisibility(View.GONE);
  } else {
  finish();
  }
  handled = true;
  } else if (keyCode == KeyEvent.KEYCODE_MENU) {
  if (menuBar.getVisibility() == View.GONE) {
  menuBar.setVisibility(View.VISIBLE);
  } else {
  menuBar.setVisibility(View.GONE);
  }
  handled = true;
  } else {
  handled = super.onKeyDown(keyCode, event);
  }
  return handled;
  }

  private void showDialog(String title, String message) {
  new AlertDialogMsg2(this).showAlert(this, keyword, title, message);
  }

  /**
   * Creates a TitleStyler bound to this activity and gives it keyword and the title text.
   */
  private void showTitle(String text) {
  TitleStyler titleStyler = new TitleStyler(this);
  titleStyler.setTitleText(keyword, text);
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
  super.onConfigurationChanged(configuration);
  }

  private int getAppValue() {
  MyApplication myApp = (MyApplication) getApplication();
  return myApp.getSelectedIndex();
  }

  /**
   * Reads from a private preference file whose name is looked up. A missing key returns the
   * looked-up default instead of null.
   */
  private String readPref(String key) {
  SharedPreferences sharedPreferences = getSharedPreferences(StringLookup.get(""), MODE_PRIVATE);
  return sharedPreferences.getString(key, StringLookup.get(""));
  }

  /**
   * Messages are shown as a toast through AlertDialogMsg2.
   */
  private void showError(String message) {
  new AlertDialogMsg2(this).showToast(message);
  }

  /**
   * Rounds to two decimals by scaling by 100, using Math.round, then dividing. For example,
   * 3.14159 becomes 314.159, then 314, then 3.14. Because doubles are binary, a value ending in a
   * decimal 5 may land just below the half step and round down.
   */
  private double roundTwoPlaces(double value) {
  double scaled = Math.round(value * 100.0d);
  return scaled / 100.0d;
  }
}
