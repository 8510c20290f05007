/*
 * Shows a year-by-year table for one plan. onCreate reads the plan inputs from the launching
 * intent, opens four SQLite databases and then chooses a builder from creditType and planType. The
 * builder can be populateScheduleTable, populateTable or, when a listener calls refreshAltTable,
 * populateAltTable. Each builder adds two styled header rows to headerTable, then one body row per
 * year to bodyTable, then a transparent spacer row. It also copies every body row as displayed
 * text into the public resultCursor. Yearly figures come from database rate rows, from fixed
 * percentage arrays, from computeAmounts (premium and sum insured summed over the years) and from
 * computeBonus (a benefit per year). The public static helpers let listener objects rebuild the
 * tables, format numbers or share a screenshot through this instance. initDatabases must run
 * before any builder, and onDestroy closes all four databases.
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
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.listeners.name.AssetDatabaseHelper;
import com.listeners.name.ButtonIconStyler;
import com.listeners.name.CoverListCloseListener;
import com.listeners.name.DatabaseOpener;
import com.listeners.name.FontApplier;
import com.listeners.name.MainDatabaseHelper;
import com.listeners.name.MainDbHelper;
import com.listeners.name.ExportCoverPdfClickListener;
import com.listeners.name.PremCoverCheckChangeListener;
import com.listeners.name.PremCoverRateSelector;
import com.listeners.name.PremCoverToggleListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.Strings;
import com.listeners.name.TitleStyler;

import java.text.NumberFormat;
import java.util.ArrayList;

public class PremCoverList extends Activity implements GestureOverlayView.OnGesturePerformedListener {
    /**
     * Amount as text from the intent. It is parsed as a double again on every use, so it must stay
     * numeric or the table builders throw NumberFormatException.
     */
    public String amountInput = "";
    public String creditType = "";
    public String ageValue = "";
    public String rateText = "";

    /**
     * Payment mode from the intent. It is spliced into query selections and chooses between rate
     * columns in the builders.
     */
    public String payMode = "";
    /**
     * Entry age as text. It is spliced into queries and parsed as an int to size age-based
     * schedules, for example 85 - startAge rows.
     */
    public String startAge = "";
    public String planType = "";
    /**
     * Key handed to FontApplier, TitleStyler and AlertDialogMsg2 with every styling or dialog
     * call.
     */
    public String prefKey = Strings.decode("");
    public String noteText = "";

    /**
     * Premium per payment from the intent. computeAmounts multiplies it by the number of payments
     * per year and then by the number of years.
     */
    public Double premiumAmount = 0.0;
    /**
     * Sum insured per year from the intent. It stays 0.0 if reading the extra throws.
     * computeAmounts multiplies it by years, and the schedule uses it for minimum fees in certain
     * final years.
     */
    public double sumInsured = 0.0;
    /**
     * Numeric copy of amountInput, parsed once in onCreate. It is the base that computeBonus
     * scales by its yearly percentages.
     */
    public Double baseAmount = 0.0;
    public Double amountValue;
    /**
     * Cap on the number of years that computeAmounts counts. A value of 0 makes every accumulated
     * premium and sum insured zero.
     */
    public int maxYears = 0;
    /**
     * Payment frequency text. computeAmounts compares it with three values to multiply
     * premiumAmount by 2, 4 or 12. Any other value leaves the premium as it is.
     */
    public String payFrequency = "";
    /**
     * Four open databases, assigned together in initDatabases and closed together in onDestroy.
     * populateTable queries dbMain and dbCredit, populateAltTable queries dbMain and dbRates, and
     * the two query helpers use dbRates, dbCredit and dbPremium.
     */
    private SQLiteDatabase dbPremium;
    private SQLiteDatabase dbMain;
    private SQLiteDatabase dbCredit;
    private SQLiteDatabase dbRates;

    /**
     * headerTable receives the two header rows and bodyTable receives the yearly rows and the
     * spacer. The builders only add rows and never remove them.
     */
    public TableLayout headerTable;
    public TableLayout bodyTable;

    /**
     * Spinner of credit rates. Its selected item's first four characters become the rate factor in
     * queryCreditCursor and queryPlanCursor.
     */
    public Spinner creditSpinner;

    /**
     * When checked, the schedule shows fee plus premium and their running total. When unchecked,
     * it shows only the fee and the accumulated fee.
     */
    public CheckBox includeDivCheck;
    /**
     * Header text size, two more than the stored font size. smallTextSize is the stored size
     * itself and styles body rows.
     */
    public int textSize = 0;
    public int spacing = 0;
    public int smallTextSize = 0;
    /**
     * PDF creator built in onCreate, public so other objects can use it.
     */
    public CreatePdfFile pdfCreator;
    public String pdfFolder;

    /**
     * Rate factor that populateAltTable splices into its dbRates selection. Java prints 0.045 as
     * 0.045.
     */
    public double rateFactor = 0.045;
    /**
     * Rows of the current table as displayed strings. Each builder replaces it with a fresh
     * five-column cursor before adding rows.
     */
    public MatrixCursor resultCursor;
    /**
     * Gestures loaded from R.raw.spells. If loading fails, onCreate finishes the activity.
     */
    private GestureLibrary gestureLibrary;

    /**
     * Menu bar that starts hidden. The back key, the menu key and a recognised gesture change its
     * visibility.
     */
    public LinearLayout menuBar;
    /**
     * Scale for button heights. For example, a 48 px button with scaleFactor 1.25 becomes 60 px.
     */
    public double scaleFactor;
    public Typeface fontRegular;
    public Typeface fontLight;
    public Typeface boldFont;
    public Typeface fontTitle;
    public Typeface fontSpecial;
    /**
     * Line-spacing multiplier, passed as setLineSpacing(0, lineSpacing) to every table label.
     */
    public float lineSpacing = 1.0f;

    /**
     * Builds the whole screen in a fixed order. It reads preferences and fonts first, because
     * applyStyle and the typefaces are needed by everything after them. It then reads the intent
     * extras, opens the databases and configures the spinner. Only after that does it choose a
     * table builder, so the queries find open databases and a selected spinner item. The buttons,
     * the checkbox reset and the gesture overlay are set up last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.value_list);
        final TableRow divRow = (TableRow) findViewById(R.id.rowIncludeDiv);
        divRow.setVisibility(View.VISIBLE);
        final SharePref pref = new SharePref(this);
        // Integer.parseInt and Double.parseDouble throw if a stored preference is missing or not
        // numeric, so these preferences must hold numbers.
        final int fontSize = Integer.parseInt(pref.getValue(Strings.decode("")));
        scaleFactor = Double.parseDouble(pref.getValue(Strings.decode("")));
        textSize = fontSize+2;
        smallTextSize = fontSize;
        pdfFolder = pref.getValue(Strings.decode(""));

        // Must run before any label is created, because every label takes fontRegular and
        // applyBoldFont uses boldFont.
        loadFonts();
        lineSpacing = Float.parseFloat(getPref(Strings.decode("")));

        menuBar = (LinearLayout) findViewById(R.id.menubar);
        menuBar.setVisibility(View.GONE);
        // Placeholder three-column cursor. Every builder swaps in a five-column cursor before it
        // adds rows.
        resultCursor = new MatrixCursor(new String[]{Strings.decode(""), Strings.decode(""), Strings.decode("")});
        pdfCreator = new CreatePdfFile(this);
        // fixed orientation setting of the application
        String orientation = ((MyApplication)this.getApplication()).getOrientation();
        // Orientation values other than the two compared here leave the requested orientation
        // unchanged.
        if(orientation.equals(Strings.decode(""))){
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if(orientation.equals(Strings.decode(""))){
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Every plan input comes from the launching intent. getString returns null for a missing
        // key, and later calls such as creditType.substring and Double.parseDouble(amountInput)
        // would then throw.
        Bundle extras = getIntent().getExtras();
        amountInput = extras.getString(Strings.decode(""));
        creditType = extras.getString(Strings.decode(""));
        ageValue = extras.getString(Strings.decode(""));
        rateText = extras.getString(Strings.decode(""));
        payMode = extras.getString(Strings.decode(""));
        startAge = extras.getString(Strings.decode(""));
        planType = extras.getString(Strings.decode(""));
        noteText = extras.getString(Strings.decode(""));
        premiumAmount = extras.getDouble(Strings.decode(""));
        maxYears = extras.getInt(Strings.decode(""));
        payFrequency = extras.getString(Strings.decode(""));

        try {
            // getDouble returns 0.0 for a missing key. The catch leaves sumInsured at 0.0 if the
            // lookup throws instead.
            sumInsured = extras.getDouble(Strings.decode(""));
        } catch (Exception ex) { }

        // Bundle.getInt returns 0 for a missing key without throwing. The default of 2 therefore
        // survives only if the call itself throws.
        int spinnerSelection = 2;
        try{
            spinnerSelection = extras.getInt(Strings.decode(""));
        } catch (Exception ex){}

        // Throws if amountInput is not numeric. Every builder depends on this value being
        // parseable.
        baseAmount = Double.parseDouble(amountInput);
        showTitle(noteText);

        // Opens the databases before the builders below query them.
        initDatabases();
        this.headerTable = ((TableLayout) findViewById(R.id.HeaderTable));
        this.bodyTable = ((TableLayout) findViewById(R.id.BodyTable));
        final TextView creditLabel = (TextView) findViewById(R.id.lbCreditRate);
        applyStyle(creditLabel, textSize);
        // menu option
        final Button buttonMenuOption = (Button) findViewById(R.id.BtnMenuOption);
        applyStyle(buttonMenuOption, fontSize-5);
        buttonMenuOption.setTypeface(boldFont);
        buttonMenuOption.setText(Strings.decode(""));
        buttonMenuOption.setTextColor(Color.GRAY);

        // The menu option button is wired to a toggle listener that receives this activity.
        buttonMenuOption.setOnClickListener(new PremCoverToggleListener(this));
        this.includeDivCheck = (CheckBox) findViewById(R.id.chbIncludeDiv);
        applyStyle(this.includeDivCheck, textSize);
        this.includeDivCheck.setOnCheckedChangeListener(new PremCoverCheckChangeListener(this));

        // The spinner items depend on creditType.
        final CreditRate4Spinner creditRateSpinner = new CreditRate4Spinner();
        this.creditSpinner = ((Spinner) findViewById(R.id.spCredit));

        String[] rateList = creditRateSpinner.getSpinnerItems(creditType);
        final ArrayAdapter<CharSequence> adapter =
                new MyArrayAdapter(this,
                        android.R.layout.simple_spinner_item,
                        rateList, Strings.decode(""));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.creditSpinner.setAdapter(adapter);
        // The selection is applied before the listener is attached. The setSelection call itself
        // therefore runs with no selection listener set yet.
        this.creditSpinner.setSelection(spinnerSelection);
        // The rate selector listener receives both this activity and the spinner item source, so
        // it can rebuild the table for a new rate.
        this.creditSpinner.
                setOnItemSelectedListener(new PremCoverRateSelector(this,
                        creditRateSpinner));

        // Chooses the initial table. It excludes certain credit types and prefixes, and otherwise
        // builds the schedule for one planType and the per-year table for all others.
        // substring(0,3) needs creditType to have at least three characters. populateAltTable is
        // never chosen here. It runs only through refreshAltTable.
        if(!creditType.equals(Strings.decode(""))
                && (!creditType.substring(0,3).equals(Strings.decode("")) || creditType.equals(Strings.decode("")))
                && !creditType.substring(0,3).equals(Strings.decode(""))){
            if(planType.equals(Strings.decode(""))){
                populateScheduleTable();
            } else {
                populateTable();
            }
        }

        // For any planType other than the compared value, the credit-rate row is emptied. The
        // inner planType test repeats the outer one, so both branches remove the row.
        if(!planType.equals(Strings.decode(""))){
            if(creditType.substring(0,3).equals(Strings.decode("")) && !creditType.equals(Strings.decode("")) || creditType.substring(0,3).equals(Strings.decode(""))){
                if(!planType.equals(Strings.decode(""))) {
                    TableRow creditRateRow = (TableRow)findViewById(R.id.rowCreditRate);
                    creditRateRow.removeAllViews();
                }
            } else{
                TableRow creditRateRow = (TableRow)findViewById(R.id.rowCreditRate);
                creditRateRow.removeAllViews();
            }
        }

        // The PDF button's height is scaled by scaleFactor, and its click is handled by the export
        // listener, which receives this activity.
        final Button buttonCreatePdf = (Button) findViewById(R.id.BtnCreatePdf);
        applyStyle(buttonCreatePdf, fontSize - 1);
        TableRow.LayoutParams params = (TableRow.LayoutParams)buttonCreatePdf.getLayoutParams();
        params.height = (int)Math.round(((double)params.height * scaleFactor));

        buttonCreatePdf.setLayoutParams(params);
        buttonCreatePdf.
                setOnClickListener(new ExportCoverPdfClickListener(this));
        // Checking then unchecking fires the check listener at least once, whatever state the
        // layout started in. The box always ends unchecked.
        includeDivCheck.setChecked(true);
        includeDivCheck.setChecked(false);
        setupShareButton();

        // The gesture overlay forwards each gesture to onGesturePerformed. The activity finishes
        // instead if the raw gesture library cannot be loaded.
        this.gestureLibrary = GestureLibraries.fromRawResource(this, R.raw.spells);
        if (!this.gestureLibrary.load())
        {
            finish();
        }
        final GestureOverlayView gestures = ((GestureOverlayView)findViewById(R.id.gestures));
        gestures.addOnGesturePerformedListener(this);
    }

    /**
     * These static wrappers give listener classes access to the private builders and helpers of a
     * given instance. The refresh methods only add rows, so they are used on top of whatever the
     * tables already hold.
     */
    public static void shareScreenshot(PremCoverList inst) {
        inst.captureAndShare();
    }
    public static String formatDouble(PremCoverList inst, double d){
        return inst.formatNumber(d);
    }
    public static void refreshSchedule(PremCoverList inst){
        inst.populateScheduleTable();
    }
    public static void refreshTable(PremCoverList inst){
        inst.populateTable();
    }
    public static void refreshAltTable(PremCoverList inst){
        inst.populateAltTable();
    }

    /**
     * Returns the rounded benefit for year number year, counted from 1. It walks years 0 to
     * loopLength-1 and computes currPrem for each from baseAmount and per-type percentages. It
     * takes the larger of currPrem and deathBen (or currPrem alone for some types), then the
     * larger of that and prem, and stops when it reaches year-1. A year of 0 or one beyond
     * loopLength never matches, so the method returns 0. Example: for the 100/200/300/400/500
     * percent schedule, baseAmount 10000, year 3, deathBen 20000 and prem 500 give currPrem 30000
     * and a result of 30000.
     */
    private long computeBonus(int year, double deathBen, double prem){

        double bonusBen = 0;
        // arrLength and loopLength default to 6 and 10 when no credit type below matches.
        int arrLength = 6;
        int loopLength = 10;

        // Applies only when creditType is none of four particular values. It sets the number of
        // benefit years per type.
        if(!creditType.equals(Strings.decode("")) && !creditType.equals(Strings.decode("")) && !creditType.equals(Strings.decode("")) && !creditType.equals(Strings.decode(""))){
            // Some types use fixed terms of 5 to 21 years, and others run to an age limit. For
            // example, 55 - startAge with startAge 30 gives 25 years. One prefix takes the term
            // from the characters after index 6 of creditType. Parsing throws if that part is not
            // an integer.
            if(creditType.equals(Strings.decode("")))
                arrLength = 5;
            else if(creditType.equals(Strings.decode("")))
                arrLength = 10;
            else if(creditType.equals(Strings.decode("")))
                arrLength = 15;
            else if(creditType.equals(Strings.decode("")))
                arrLength = 20;
            else if(creditType.equals(Strings.decode("")))
                arrLength = 5;
            else if(creditType.equals(Strings.decode("")))
                arrLength = 55 - Integer.parseInt(startAge);
            else if(creditType.equals(Strings.decode("")))
                arrLength = 55 - Integer.parseInt(startAge);
            else if(creditType.equals(Strings.decode("")))
                arrLength = 60 - Integer.parseInt(startAge);
            else if(creditType.equals(Strings.decode("")))
                arrLength = 65 - Integer.parseInt(startAge);
            else if(creditType.equals(Strings.decode("")))
                arrLength = 10;
            else if(creditType.equals(Strings.decode("")))
                arrLength = 20;
            else if(creditType.equals(Strings.decode("")))
                arrLength = 21;
            else if(creditType.substring(0, 5).equals(Strings.decode("")))
                arrLength = Integer.parseInt(creditType.substring(6));
            else if(creditType.equals(Strings.decode("")))
                arrLength = 10;
        }

        // These checks run unconditionally after the chain above, so a match here overrides any
        // earlier arrLength. For example, 85 - 40 gives 45. substring(0,5) needs creditType to
        // have at least five characters.
        if(creditType.substring(0, 5).equals(Strings.decode("")))
            arrLength = 85 - Integer.parseInt(startAge);
        if(creditType.equals(Strings.decode("")))
            arrLength = 90 - Integer.parseInt(startAge);
        if(creditType.equals(Strings.decode("")))
            arrLength = 60 - Integer.parseInt(startAge);
        if(creditType.equals(Strings.decode("")))
            arrLength = 85 - Integer.parseInt(startAge);
        if(creditType.equals(Strings.decode("")))
            arrLength = 55 - Integer.parseInt(startAge);
        if(creditType.equals(Strings.decode("")))
            arrLength = 15;
        if(creditType.equals(Strings.decode("")))
            arrLength = 15;
        if(creditType.equals(Strings.decode("")))
            arrLength = 18;
        if(creditType.equals(Strings.decode("")))
            arrLength = 22;
        if(creditType.equals(Strings.decode("")))
            arrLength = 25;
        if(creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode("")))
            arrLength = 10;
        if(creditType.equals(Strings.decode("")))
            arrLength = 12;
        if(creditType.equals(Strings.decode("")))
            arrLength = 7;

        // The loop normally covers the whole term. Two types keep the default of 10, and one type
        // is forced to 11 years.
        if(!creditType.equals(Strings.decode("")) && !creditType.equals(Strings.decode("")))
            loopLength = arrLength;
        if(creditType.equals(Strings.decode("")))
            loopLength = 11;


        for(int i=0; i<loopLength; i++){
            // Without a type-specific rule, the yearly value is the base amount itself.
            double currPrem = baseAmount;

            // Four types add 15 percent every year. For example, 10000 becomes 11500.
            if(creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode(""))){
                currPrem = baseAmount * 1.15;
            } else  if(creditType.equals(Strings.decode(""))){
                // The first two years pay deathBen. From the third year, deathBen is raised by 10
                // percent, so 20000 becomes 22000.
                if(i < 2) currPrem = deathBen;
                else if(i >= 2) currPrem = deathBen * 1.1;
            } else  if(creditType.equals(Strings.decode(""))){
                if(i < 2) currPrem = deathBen;
                else if(i >= 2) currPrem = deathBen * 1.1;
            } else  if(creditType.equals(Strings.decode(""))){
                // The percentage rises by 100 each year and stays at 500 from the fifth year. For
                // example, year 4 (i = 3) with baseAmount 10000 gives 40000.
                double comm = 0;
                if( i == 0) comm = 100;
                if( i == 1) comm = 200;
                if( i == 2) comm = 300;
                if( i == 3) comm = 400;
                if( i == 4) comm = 500;
                if( i >= 5) comm = 500;

                currPrem = baseAmount * comm/100;
            }
            else if(creditType.equals(Strings.decode(""))){
                // The percentage rises by 20 each year from 100 and reaches 200 at i = 5 and
                // after. For example, year 3 gives 140 percent.
                double comm = 0;
                if( i == 0) comm = 100;
                if( i == 1) comm = 120;
                if( i == 2) comm = 140;
                if( i == 3) comm = 160;
                if( i == 4) comm = 180;
                if( i >= 5) comm = 200;

                currPrem = baseAmount * comm/100;
            }
            else if(creditType.equals(Strings.decode(""))){
                // Like the 500 cap above, but the sixth year and later pay 600 percent.
                double comm = 0;
                if( i == 0) comm = 100;
                if( i == 1) comm = 200;
                if( i == 2) comm = 300;
                if( i == 3) comm = 400;
                if( i == 4) comm = 500;
                if( i >= 5) comm = 600;

                currPrem = baseAmount * comm/100;
            }
            else if(creditType.equals(Strings.decode(""))){
                // 100, then 200, then 300 percent from the third year onward.
                double comm = 0;
                if( i == 0) comm = 100;
                if( i == 1) comm = 200;
                if( i >= 2) comm = 300;

                currPrem = baseAmount * comm/100;
            }

            else if(creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode(""))){
                // The same 100/200/300 schedule, shared by two credit types.
                double comm = 0;
                if( i == 0) comm = 100;
                if( i == 1) comm = 200;
                if( i >= 2) comm = 300;

                currPrem = baseAmount * comm/100;
            }

            else if(creditType.equals(Strings.decode(""))){
                // A second type with the 100 to 600 percent ladder.
                double comm = 0;
                if( i == 0) comm = 100;
                if( i == 1) comm = 200;
                if( i == 2) comm = 300;
                if( i == 3) comm = 400;
                if( i == 4) comm = 500;
                if( i >= 5) comm = 600;

                currPrem = baseAmount * comm/100;
            }

            // By default the benefit is whichever is larger, the scaled amount or the death
            // benefit passed in.
            double benefit = currPrem > deathBen ? currPrem : deathBen;

            // For these types and prefixes, the death benefit is ignored and only the scaled
            // amount counts. The substring calls need at least five characters.
            if(creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode("")) || creditType.substring(0, 5).equals(Strings.decode("")) || creditType.substring(0, 3).equals(Strings.decode("")) || creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode("")))
                benefit = currPrem;

            if(creditType.substring(0, 5).equals(Strings.decode("")) || creditType.substring(0, 3).equals(Strings.decode(""))){
                benefit = currPrem;
            }

            // The benefit never falls below prem. For example, currPrem 300 and prem 617.5 give
            // 617.5.
            benefit = benefit > prem ? benefit : prem;

            // For one type, the last loop year drops the prem floor and uses currPrem exactly.
            if(creditType.equals(Strings.decode("")) && i == loopLength - 1)
                benefit = currPrem;

            if(creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode(""))){
            }

            // Only the requested year is rounded and returned. Later years are never computed.
            if(i == year - 1){
                bonusBen = Math.round(benefit);
                break;
            }
        }

        return (long)bonusBen;
    }

    /**
     * Builds the per-year table. The first four characters of creditType choose dbMain or dbCredit
     * and the table to query, and every selection uses creditType, payMode and startAge. For each
     * row, column 3 gives the year and column 4 gives a rate per 1000 of amountInput. The row
     * shows the year label, the accumulated premium from computeAmounts, the yearly charge and the
     * computeBonus benefit for that year. The rows are appended to bodyTable and resultCursor, and
     * the cursor is closed afterwards.
     */
    private void populateTable(){
        final ScrollView sView = (ScrollView) findViewById(R.id.ScrollView01Value);
        sView.setVerticalScrollBarEnabled(false);
        // Fresh five-column cursor for this table. The fifth value of every row is a fixed string.
        resultCursor = new MatrixCursor(new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")});
        Cursor c;
        int headerRowCount = 2;
        // The values are spliced into the selection text, so they must match the stored text
        // exactly. substring(0,4) throws for a creditType shorter than four characters.
        if(creditType.substring(0, 4).equals(Strings.decode("")) || creditType.substring(0, 4).equals(Strings.decode(""))){
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.substring(0, 4).equals(Strings.decode("")) || creditType.substring(0, 4).equals(Strings.decode(""))){
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.substring(0, 4).equals(Strings.decode("")) || creditType.substring(0, 4).equals(Strings.decode(""))){
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.substring(0, 4).equals(Strings.decode("")) || creditType.substring(0, 4).equals(Strings.decode(""))){
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.substring(0, 4).equals(Strings.decode("")) || creditType.substring(0, 4).equals(Strings.decode(""))){
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.substring(0, 4).equals(Strings.decode(""))){
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.substring(0, 3).equals(Strings.decode("")) && !creditType.equals(Strings.decode(""))){
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.substring(0, 4).equals(Strings.decode("")) || creditType.substring(0, 4).equals(Strings.decode(""))
                || creditType.substring(0, 4).equals(Strings.decode("")) || creditType.substring(0, 4).equals(Strings.decode(""))
                || creditType.substring(0, 4).equals(Strings.decode(""))){
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.equals(Strings.decode(""))){
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.equals(Strings.decode(""))){
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.equals(Strings.decode(""))){
            // These credit types read from dbCredit instead of dbMain, with the same three values
            // in the selection.
            c = dbCredit.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.equals(Strings.decode(""))){
            c = dbCredit.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode("")) || creditType.substring(0, 3).equals(Strings.decode(""))
                || creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode(""))
                || creditType.equals(Strings.decode(""))){
            c = dbCredit.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.equals(Strings.decode(""))){
            c = dbCredit.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.equals(Strings.decode(""))){
            c = dbCredit.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.equals(Strings.decode(""))){
            // These queries list five columns. The loop below reads only columns 3 and 4, so five
            // are enough.
            c = dbCredit.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.equals(Strings.decode(""))){
            c = dbCredit.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.equals(Strings.decode(""))){
            c = dbCredit.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else if(creditType.equals(Strings.decode(""))){
            c = dbCredit.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        } else {
            // Any creditType not matched above falls back to the default dbMain query.
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        }
        // header rows
        for(int i=0; i<headerRowCount; i++){
            // Two header rows, built with the same fonts and sizes as body labels but larger text.
            final TableRow tr = new TableRow(this);
            final TextView lb1 = new TextView(this);
            lb1.setTypeface(fontRegular);
            lb1.setLineSpacing(0.0f, lineSpacing);
            final TextView lb2 = new TextView(this);
            lb2.setTypeface(fontRegular);
            lb2.setLineSpacing(0.0f, lineSpacing);
            final TextView lb3 = new TextView(this);
            lb3.setTypeface(fontRegular);
            lb3.setLineSpacing(0.0f, lineSpacing);
            final TextView lb4 = new TextView(this);
            lb4.setTypeface(fontRegular);
            lb4.setLineSpacing(0.0f, lineSpacing);

            applyStyle(lb1, textSize);
            applyStyle(lb2, textSize);
            applyStyle(lb3, textSize);
            applyStyle(lb4, textSize);
            if(i == 0){
                lb1.setText(Strings.decode(""));
                lb2.setText(Strings.decode(""));
                lb3.setText(Strings.decode(""));
                lb4.setText(Strings.decode(""));
            }

            if(i == 1){
                lb1.setText(Strings.decode(""));
                lb2.setText(Strings.decode(""));
                lb3.setText(Strings.decode(""));
                lb4.setText(Strings.decode(""));
            }

            applyBoldFont(new TextView[]{lb1, lb2, lb3, lb4});
            tr.addView(lb1);
            tr.addView(lb2);
            tr.addView(lb3);
            tr.addView(lb4);

            lb1.setTextColor(Color.WHITE);
            lb1.setGravity(Gravity.LEFT);
            lb2.setGravity(Gravity.RIGHT);
            lb2.setTextColor(Color.WHITE);
            lb3.setGravity(Gravity.RIGHT);
            lb3.setTextColor(Color.WHITE);
            lb4.setGravity(Gravity.RIGHT);
            lb4.setTextColor(Color.WHITE);

            // A header row whose first label contains a given text is skipped and never added to
            // headerTable.
            if(lb1.getText().toString().contains(Strings.decode(""))){
                continue;
            }
            // background colors
            if(lb1.getText().toString().contains(Strings.decode(""))){
                // Header rows whose first label contains a given text get the navy background.
                // Both branches add the row to headerTable.
                lb1.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
                lb2.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
                lb3.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
                lb4.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
                headerTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
            } else {
                headerTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        int childCount = c.getCount();
        // One body row per cursor row. Row i is treated as policy year i+1 when calling
        // computeAmounts.
        for(int i=0; i<childCount; i++){
            final TableRow tr = new TableRow(this);
            final TextView lb1 = new TextView(this);
            lb1.setTypeface(fontRegular);
            lb1.setLineSpacing(0.0f, lineSpacing);
            final TextView lb2 = new TextView(this);
            lb2.setTypeface(fontRegular);
            lb2.setLineSpacing(0.0f, lineSpacing);
            final TextView lb3 = new TextView(this);
            lb3.setTypeface(fontRegular);
            lb3.setLineSpacing(0.0f, lineSpacing);
            final TextView lb4 = new TextView(this);
            lb4.setTypeface(fontRegular);
            lb4.setLineSpacing(0.0f, lineSpacing);

            c.moveToPosition(i);
            // A one-character year value gets a different surrounding text than a longer one.
            if(c.getString(3).length() == 1)
                lb1.setText(Strings.decode("")+c.getString(3)+Strings.decode(""));
            else {
                lb1.setText(Strings.decode("")+c.getString(3)+Strings.decode(""));
            }

            // results[0] is the premium accumulated up to year i+1, and results[2] is the sum
            // insured accumulated over the same years.
            double[] results = computeAmounts(i+1);
            String annPrem = formatNumber(Math.round(results[0]));
            lb2.setText(annPrem+Strings.decode(""));

            // The rate is rounded to two decimals before scaling. For example, 12.3456 becomes
            // 12.35, and with amount 50000 that gives 617.5, shown as 618.
            double rate = round2(Double.parseDouble(c.getString(4)));
            rate = rate * Double.parseDouble(amountInput) / 1000;
            String charge = formatNumber(Math.round(rate));
            // Throws NumberFormatException if column 3 is not an integer.
            int chargeInt = Integer.parseInt(c.getString(3));

            // The year number, the rounded accumulated sum insured and the unrounded charge feed
            // computeBonus. The charge acts as the minimum benefit.
            String bb = formatNumber(Math.round((double) computeBonus(chargeInt, Math.round(results[2]), rate)));

            lb3.setText(charge+Strings.decode(""));
            lb4.setText(bb+Strings.decode(""));

            // The bold check runs on each label's final text, before sizes and gravity are
            // applied.
            applyBoldFont(new TextView[]{lb1, lb2, lb3, lb4});
            tr.addView(lb1);
            tr.addView(lb2);
            tr.addView(lb3);
            tr.addView(lb4);
            bodyTable.setStretchAllColumns(true);
            applyStyle(lb1, smallTextSize);
            lb1.setGravity(Gravity.AXIS_PULL_AFTER);
            lb2.setGravity(Gravity.RIGHT);
            applyStyle(lb2, smallTextSize);
            applyStyle(lb3, smallTextSize);
            lb3.setGravity(Gravity.RIGHT);
            applyStyle(lb4, smallTextSize);
            lb4.setGravity(Gravity.RIGHT);

            // Stores the displayed strings, suffixes included, so the copy matches the screen row
            // for row.
            this.resultCursor.addRow(new String[]{lb1.getText().toString(), lb2.getText().toString(), lb3.getText().toString(),
                    lb4.getText().toString(), Strings.decode("")});

            bodyTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
        // The body table is complete, so the cursor is no longer read.
        c.close();
        // spacer row
        final TableRow tr = new TableRow(this);
        // Spacer row. Its text is drawn transparent, so the row takes space without showing
        // anything.
        final TextView lb1 = new TextView(this);
        lb1.setTypeface(fontRegular);
        lb1.setLineSpacing(0.0f, lineSpacing);
        final TextView lb2 = new TextView(this);
        lb2.setTypeface(fontRegular);
        lb2.setLineSpacing(0.0f, lineSpacing);
        final TextView lb3 = new TextView(this);
        lb3.setTypeface(fontRegular);
        lb3.setLineSpacing(0.0f, lineSpacing);
        final TextView lb4 = new TextView(this);
        lb4.setTypeface(fontRegular);
        lb4.setLineSpacing(0.0f, lineSpacing);

        applyStyle(lb1, textSize);
        applyStyle(lb2, textSize);
        applyStyle(lb3, textSize);
        applyStyle(lb4, textSize);
        lb1.setText(Strings.decode(""));
        lb2.setText(Strings.decode(""));
        lb3.setText(Strings.decode(""));
        lb4.setText(Strings.decode(""));

        tr.addView(lb1);
        tr.addView(lb2);
        tr.addView(lb3);
        tr.addView(lb4);

        lb1.setTextColor(Color.TRANSPARENT);
        lb1.setGravity(Gravity.LEFT);
        lb2.setGravity(Gravity.RIGHT);
        lb2.setTextColor(Color.TRANSPARENT);
        lb3.setGravity(Gravity.RIGHT);
        lb3.setTextColor(Color.TRANSPARENT);
        lb4.setGravity(Gravity.RIGHT);
        lb4.setTextColor(Color.TRANSPARENT);
        bodyTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Variant of populateTable that applies a yearly factor from dbRates. For each yearly row, it
     * finds the rate row whose column 2 equals the previous year number. It turns column 3 or 4 of
     * that row into a factor fB per 1000 and shows the charge plus charge × fB / 1000 as the
     * total. The benefit is scaled by the same factor. It is reached only through refreshAltTable.
     */
    private void populateAltTable(){

        final ScrollView sView = (ScrollView) findViewById(R.id.ScrollView01Value);
        sView.setVerticalScrollBarEnabled(false);
        // Fresh five-column cursor. Its rows are filled in the on-screen column order lb1, lb3,
        // lb2, lb4.
        resultCursor = new MatrixCursor(new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")});

        Cursor c, c2;
        int headerRowCount = 2;
        // Both branches query dbMain for yearly rows and dbRates for factor rows filtered by
        // creditType, startAge and rateFactor.
        if(creditType.substring(0, 3).equals(Strings.decode("")) && !creditType.equals(Strings.decode(""))){
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));

            c2 = dbRates.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+startAge+Strings.decode("")+rateFactor+Strings.decode(""),
                    null, null, null, Strings.decode(""));
            // moveToPosition(0) on an empty cursor returns false without throwing.
            c2.moveToPosition(0);
        }
        else {
            c = dbMain.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+payMode+Strings.decode("")+startAge+Strings.decode(""),
                    null, null, null, Strings.decode(""));

            c2 = dbRates.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+startAge+Strings.decode("")+rateFactor+Strings.decode(""),
                    null, null, null, Strings.decode(""));
            c2.moveToPosition(0);

        }
        c.moveToPosition(0);
        // header rows
        for(int i=0; i<headerRowCount; i++){
            final TableRow tr = new TableRow(this);
            final TextView lb1 = new TextView(this);
            lb1.setTypeface(fontRegular);
            lb1.setLineSpacing(0.0f, lineSpacing);
            final TextView lb2 = new TextView(this);
            lb2.setTypeface(fontRegular);
            lb2.setLineSpacing(0.0f, lineSpacing);
            final TextView lb3 = new TextView(this);
            lb3.setTypeface(fontRegular);
            lb3.setLineSpacing(0.0f, lineSpacing);
            final TextView lb4 = new TextView(this);
            lb4.setTypeface(fontRegular);
            lb4.setLineSpacing(0.0f, lineSpacing);

            applyStyle(lb1, textSize);
            applyStyle(lb2, textSize);
            applyStyle(lb3, textSize);
            applyStyle(lb4, textSize);
            // Labels are filled as lb1, lb3, lb2, lb4 and added in that order. On screen, column 2
            // holds lb3 (premium) and column 3 holds lb2 (total).
            if(i == 0){
                lb1.setText(Strings.decode(""));
                lb3.setText(Strings.decode(""));
                lb2.setText(Strings.decode(""));
                lb4.setText(Strings.decode(""));
            }

            if(i == 1){
                lb1.setText(Strings.decode(""));
                lb3.setText(Strings.decode(""));
                lb2.setText(Strings.decode(""));
                lb4.setText(Strings.decode(""));
            }

            applyBoldFont(new TextView[]{lb1, lb3, lb2, lb4});
            tr.addView(lb1);
            tr.addView(lb3);
            tr.addView(lb2);
            tr.addView(lb4);

            lb1.setTextColor(Color.WHITE);
            lb1.setGravity(Gravity.LEFT);
            lb2.setGravity(Gravity.RIGHT);
            lb2.setTextColor(Color.WHITE);
            lb3.setGravity(Gravity.RIGHT);
            lb3.setTextColor(Color.WHITE);
            lb4.setGravity(Gravity.RIGHT);
            lb4.setTextColor(Color.WHITE);

            if(lb1.getText().toString().contains(Strings.decode(""))){
                continue;
            }
            // background colors
            if(lb1.getText().toString().contains(Strings.decode(""))){
                // Header rows with the highlight text also get an extra text appended to their
                // first two visible columns.
                lb1.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
                lb1.setText(lb1.getText().toString()+Strings.decode(""));

                lb3.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
                lb3.setText(lb3.getText().toString()+Strings.decode(""));

                lb2.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
                lb4.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
                headerTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
            } else {
                headerTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }
        }

        int childCount = c.getCount();
        for(int i=0; i<childCount; i++){
            c.moveToPosition(i);
            // The factor row is matched on the previous year. For example, year 1 gives "0", and
            // year 5 looks up the row for 4.
            String prevYear = Integer.toString(Integer.parseInt(c.getString(3)) - 1);

            // find the rate row of the previous year, falling back to the first row
            int rateCount = c2.getCount();
            // Linear scan of the rate rows. If none matches, it falls back to the first rate row.
            int ratePos = 0;
            while(true){
                if(ratePos >= rateCount){
                    ratePos = 0;
                    break;
                }
                c2.moveToPosition(ratePos);
                if(c2.getString(2).equals(prevYear)){
                    break;
                }
                ratePos++;
            }
            c2.moveToPosition(ratePos);

            final TableRow tr = new TableRow(this);
            final TextView lb1 = new TextView(this);
            lb1.setTypeface(fontRegular);
            lb1.setLineSpacing(0.0f, lineSpacing);
            final TextView lb2 = new TextView(this);
            lb2.setTypeface(fontRegular);
            lb2.setLineSpacing(0.0f, lineSpacing);
            final TextView lb3 = new TextView(this);
            lb3.setTypeface(fontRegular);
            lb3.setLineSpacing(0.0f, lineSpacing);
            final TextView lb4 = new TextView(this);
            lb4.setTypeface(fontRegular);
            lb4.setLineSpacing(0.0f, lineSpacing);

            if(c.getString(3).length() == 1)
                lb1.setText(Strings.decode("")+c.getString(3)+Strings.decode(""));
            else {
                lb1.setText(Strings.decode("")+c.getString(3)+Strings.decode(""));
            }

            String annPrem2 = formatNumber(Math.round((round2(Double.parseDouble(c.getString(4))) * Double.parseDouble(amountInput) / 1000)));
            double fB = 0;
            // For most types, the stored value is reduced by 1000, leaving only the increment. For
            // example, 1045 becomes fB 45. The excluded prefixes use the stored value as it is.
            // Column 3 or 4 is chosen by payMode.
            if(!creditType.substring(0, 4).equals(Strings.decode("")) && !creditType.substring(0, 3).equals(Strings.decode(""))){
                fB = (payMode.equals(Strings.decode("")) ? Double.parseDouble(c2.getString(3)) : Double.parseDouble(c2.getString(4))) - 1000;
            }
            else if(payMode.equals(Strings.decode("")))
                fB = Double.parseDouble(c2.getString(3));
            else
                fB = Double.parseDouble(c2.getString(4));

            // Year 1 has no previous-year factor, so its total and benefit are not scaled.
            if(Integer.parseInt(prevYear) == 0)
                fB = 0;

            double[] results = computeAmounts(i+1);
            String annPrem = formatNumber(Math.round(results[0]));

            // This charge is not rounded to two decimals first, unlike in populateTable. For
            // example, rate 12 with amount 50000 gives 600. With fB 45, feeDeduct is 27 and the
            // total is 627.
            double rate = Double.parseDouble(c.getString(4)) * Double.parseDouble(amountInput) / 1000;
            double feeDeduct = rate * fB / 1000;
            String sar = formatNumber(Math.round(feeDeduct));
            int chargeInt = Integer.parseInt(c.getString(3));

            String total = formatNumber(Math.round(rate + feeDeduct));
            // The benefit is scaled by the same factor as the charge. For example, 10000 with fB
            // 45 becomes 10450.
            double bb2 = computeBonus(chargeInt, Math.round(results[2]), rate);
            bb2 = bb2 + (bb2 * fB/1000);
            String bb = formatNumber(Math.round(bb2));

            // Year, accumulated premium, charge including the factor, and scaled benefit, in
            // on-screen order.
            lb3.setText(annPrem+Strings.decode(""));
            lb2.setText(total+Strings.decode(""));
            lb4.setText(bb+Strings.decode(""));

            applyBoldFont(new TextView[]{lb1, lb3, lb2, lb4});
            tr.addView(lb1);
            tr.addView(lb3);
            tr.addView(lb2);
            tr.addView(lb4);

            bodyTable.setStretchAllColumns(true);
            applyStyle(lb1, smallTextSize);
            lb1.setGravity(Gravity.AXIS_PULL_AFTER);
            lb3.setGravity(Gravity.RIGHT);
            applyStyle(lb3, smallTextSize);
            applyStyle(lb2, smallTextSize);
            lb2.setGravity(Gravity.RIGHT);
            applyStyle(lb4, smallTextSize);
            lb4.setGravity(Gravity.RIGHT);

            // The copy follows the on-screen column order, not the variable names.
            this.resultCursor.addRow(new String[]{lb1.getText().toString(), lb3.getText().toString(), lb2.getText().toString(),
                    lb4.getText().toString(), Strings.decode("")});

            bodyTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
        c.close();
        // Both cursors are closed only after every row has been built, because c2 is repositioned
        // for each year.
        c2.close();
        // spacer row
        final TableRow tr = new TableRow(this);
        final TextView lb1 = new TextView(this);
        lb1.setTypeface(fontRegular);
        lb1.setLineSpacing(0.0f, lineSpacing);
        final TextView lb2 = new TextView(this);
        lb2.setTypeface(fontRegular);
        lb2.setLineSpacing(0.0f, lineSpacing);
        final TextView lb3 = new TextView(this);
        lb3.setTypeface(fontRegular);
        lb3.setLineSpacing(0.0f, lineSpacing);
        final TextView lb4 = new TextView(this);
        lb4.setTypeface(fontRegular);
        lb4.setLineSpacing(0.0f, lineSpacing);

        applyStyle(lb1, textSize);
        applyStyle(lb2, textSize);
        applyStyle(lb3, textSize);
        applyStyle(lb4, textSize);
        lb1.setText(Strings.decode(""));
        lb3.setText(Strings.decode(""));
        lb2.setText(Strings.decode(""));
        lb4.setText(Strings.decode(""));

        tr.addView(lb1);
        tr.addView(lb3);
        tr.addView(lb2);
        tr.addView(lb4);

        // Transparent spacer row, as in populateTable.
        lb1.setTextColor(Color.TRANSPARENT);
        lb1.setGravity(Gravity.LEFT);
        lb2.setGravity(Gravity.RIGHT);
        lb2.setTextColor(Color.TRANSPARENT);
        lb3.setGravity(Gravity.RIGHT);
        lb3.setTextColor(Color.TRANSPARENT);
        lb4.setGravity(Gravity.RIGHT);
        lb4.setTextColor(Color.TRANSPARENT);

        bodyTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds a schedule from fixed yearly percentages rather than one database row per year.
     * creditType sets the number of rows and rateStatic, the percentage of amountInput charged
     * each year. Each row shows the year and age, the accumulated premium, that year's fee and a
     * running total. When includeDivCheck is checked, a premium part from the chosen cursor is
     * added to the fee and the total. rateStatic must hold at least rows entries, and a creditType
     * that matches no branch gives rows = 0, leaving only the headers and the spacer.
     */
    private void populateScheduleTable(){
        final ScrollView sView = (ScrollView) findViewById(R.id.ScrollView01Value);
        sView.setVerticalScrollBarEnabled(false);
        resultCursor = new MatrixCursor(new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")});
        int headerRowCount = 2;

        // header rows
        for(int i=0; i<headerRowCount; i++){
            final TableRow tr = new TableRow(this);
            final TextView lb1 = new TextView(this);
            lb1.setTypeface(fontRegular);
            lb1.setLineSpacing(0.0f, lineSpacing);
            final TextView lb2 = new TextView(this);
            lb2.setTypeface(fontRegular);
            lb2.setLineSpacing(0.0f, lineSpacing);
            final TextView lb3 = new TextView(this);
            lb3.setTypeface(fontRegular);
            lb3.setLineSpacing(0.0f, lineSpacing);
            final TextView lb4 = new TextView(this);
            lb4.setTypeface(fontRegular);
            lb4.setLineSpacing(0.0f, lineSpacing);

            applyStyle(lb1, textSize);
            applyStyle(lb2, textSize);
            applyStyle(lb3, textSize);
            applyStyle(lb4, textSize);

            // The column 3 and 4 headers differ for two credit types. The same split is repeated
            // in the spacer row.
            if(i == 0){
                lb1.setText(Strings.decode(""));
                if(!creditType.equals(Strings.decode("")) && !creditType.equals(Strings.decode(""))){
                    lb3.setText(Strings.decode(""));
                    lb4.setText(Strings.decode(""));
                } else {
                    lb3.setText(Strings.decode(""));
                    lb4.setText(Strings.decode(""));
                }
                lb2.setText(Strings.decode(""));
            }

            if(i == 1){
                lb1.setText(Strings.decode(""));
                lb2.setText(Strings.decode(""));
                lb3.setText(Strings.decode(""));
                lb4.setText(Strings.decode(""));
            }

            applyBoldFont(new TextView[]{lb1, lb2, lb3, lb4});
            tr.addView(lb1);
            tr.addView(lb2);
            tr.addView(lb3);
            tr.addView(lb4);

            lb1.setTextColor(Color.WHITE);
            lb1.setGravity(Gravity.LEFT);
            lb2.setGravity(Gravity.RIGHT);
            lb2.setTextColor(Color.WHITE);
            lb3.setGravity(Gravity.RIGHT);
            lb3.setTextColor(Color.WHITE);
            lb4.setGravity(Gravity.RIGHT);
            lb4.setTextColor(Color.WHITE);

            if(lb1.getText().toString().contains(Strings.decode(""))){
                continue;
            }
            // background colors
            if(lb1.getText().toString().contains(Strings.decode(""))){
                lb1.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
                lb2.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
                lb3.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
                lb4.setBackgroundColor(getResources().getColor(R.color.DarkNavy4));
                headerTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
            } else {
                headerTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        // yearly rate tables, in percent of the amount
        Double[] rateStatic = { 0.0,1.5,0.0,2.0,0.0,2.5,0.0,3.0,0.0,3.5,0.0,4.0,0.0,5.0,131.0 };
        Double[] sixYearlyRates = { 6.0,6.0,6.0,6.0,6.0,6.0,6.0,6.0,6.0,166.0 };
        Double[] threeYearlyRates12 = { 3.0,3.0,3.0,3.0,3.0,3.0,3.0,3.0,3.0,3.0,3.0,590.0 };
        Double[] threeYearlyRates7 = { 3.0,3.0,3.0,3.0,3.0,3.0,303.0 };
        Double[] threeYearlyRates325 = { 3.0,3.0,3.0,3.0,3.0,3.0,3.0,3.0,3.0,325.0 };
        Double[] threeYearlyRates330 = { 3.0,3.0,3.0,3.0,3.0,3.0,3.0,3.0,3.0,330.0 };
        Double[] fiveFifteenRates = { 5.0,5.0,5.0,5.0,5.0,5.0,15.0,15.0,15.0,515.0 };
        Double[] fiveYearlyRates = { 5.0,5.0,5.0,5.0,5.0,5.0,5.0,5.0,5.0,5.0,600.0 };
        Double[] endRates15 = { 0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,140.0 };
        Double[] endRates18 = { 0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,140.0 };
        Double[] endRates22 = { 0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,140.0 };
        Double[] endRates25 = { 0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,0.00,140.0 };
        Double[] emptyRates = { 0.0 };
        // For each fixed-term branch, rows equals the length of the array it selects: 15, 11, 10,
        // 12, 7, 10, 10, 10, 15, 18, 22 and 25.
        int rows;

        if(creditType.equals(Strings.decode(""))){
            rows = 15;
        }
        else if(creditType.equals(Strings.decode(""))){
            rows = 11;
            rateStatic = fiveYearlyRates;
        }
        else if(creditType.equals(Strings.decode(""))){
            rows = 10;
            rateStatic = sixYearlyRates;
        }
        else if(creditType.equals(Strings.decode(""))){
            rows = 12;
            rateStatic = threeYearlyRates12;
        }
        else if(creditType.equals(Strings.decode(""))){
            rows = 7;
            rateStatic = threeYearlyRates7;
        }
        else if(creditType.equals(Strings.decode(""))){
            rows = 10;
            rateStatic = threeYearlyRates325;
        }
        else if(creditType.equals(Strings.decode(""))){
            rows = 10;
            rateStatic = threeYearlyRates330;
        }
        else if(creditType.equals(Strings.decode(""))){
            rows = 10;
            rateStatic = fiveFifteenRates;
        }
        else if(creditType.equals(Strings.decode(""))) {
            rows = 15;
            rateStatic = endRates15;
        }
        else if(creditType.equals(Strings.decode(""))) {
            rows = 18;
            rateStatic = endRates18;
        }
        else if(creditType.equals(Strings.decode(""))) {
            rows = 22;
            rateStatic = endRates22;
        }
        else if(creditType.equals(Strings.decode(""))) {
            rows = 25;
            rateStatic = endRates25;
        }
        else if(creditType.equals(Strings.decode(""))) {
            // Runs to age 90 inclusive. startAge 40 gives 51 rows, with 0 percent for indexes 0 to
            // 19 (ages 40 to 59) and 10 percent from age 60.
            rows = 90-Integer.parseInt(startAge)+1;
            rateStatic = new Double[rows];
            for(int i=0; i<rows; i++){
                if(i < 60 - Integer.parseInt(startAge))
                    rateStatic[i] = 0.0;
                else
                    rateStatic[i] = 10.0;
            }
        }
        else if(creditType.equals(Strings.decode(""))) {
            // Runs to age 85 inclusive. startAge 40 gives 46 rows, with 0 percent for indexes 0 to
            // 14 and 10 percent from age 55.
            rows = 85-Integer.parseInt(startAge)+1;
            rateStatic = new Double[rows];
            for(int i=0; i<rows; i++){
                if(i < 55 - Integer.parseInt(startAge))
                    rateStatic[i] = 0.0;
                else
                    rateStatic[i] = 10.0;
            }
        }
        else if(creditType.equals(Strings.decode(""))){
            // Only the last row charges 100 percent. startAge 40 gives 45 rows, with indexes 0 to
            // 43 at 0 and index 44 at 100.
            rows = 85-Integer.parseInt(startAge);
            rateStatic = new Double[rows];
            for(int i=0; i<rows; i++){
                if(i < 85 - Integer.parseInt(startAge)-1)
                    rateStatic[i] = 0.0;
                else
                    rateStatic[i] = 100.0;
            }
        }
        else if(creditType.equals(Strings.decode(""))) {
            // Same pattern to age 90. startAge 50 gives 40 rows, and only index 39 is 100 percent.
            rows = 90-Integer.parseInt(startAge);
            rateStatic = new Double[rows];
            for(int i=0; i<rows; i++){
                if(i < 90 - Integer.parseInt(startAge)-1)
                    rateStatic[i] = 0.0;
                else
                    rateStatic[i] = 100.0;
            }
        }
        else if(creditType.substring(0, 3).equals(Strings.decode(""))){
            rows = 85-Integer.parseInt(startAge);
            rateStatic = new Double[rows];
            for(int i=0; i<rows; i++){
                if(i < 85 - Integer.parseInt(startAge)-1)
                    rateStatic[i] = 0.0;
                else
                    rateStatic[i] = 100.0;
            }
        }
        else if(creditType.substring(0, 3).equals(Strings.decode(""))){
            // The end age comes from three exact creditType values. For example, endAge 60 with
            // startAge 35 gives 25 rows, and only index 24 is 100 percent.
            int endAge;
            if(creditType.equals(Strings.decode("")))
                endAge = 55;
            else if(creditType.equals(Strings.decode("")))
                endAge = 60;
            else if(creditType.equals(Strings.decode("")))
                endAge = 65;
            else
                endAge = 0;

            rows = endAge-Integer.parseInt(startAge);
            rateStatic = new Double[rows];
            for(int i=0; i<rows; i++){
                if(i < endAge - Integer.parseInt(startAge)-1)
                    rateStatic[i] = 0.0;
                else
                    rateStatic[i] = 100.0;
            }
        }
        else {
            // Unknown types produce no body rows. The single zero entry is never read.
            rateStatic = emptyRates;
            rows = 0;
        }

        Cursor c;

        // Chooses where premium rates come from: the plan cursor for most types, or the
        // credit-rate cursor for some. Both helpers read the spinner's current rate factor.
        if(creditType.substring(0, 3).equals(Strings.decode("")) || creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode(""))
                || creditType.equals(Strings.decode("")) || creditType.substring(0, 2).equals(Strings.decode("")) || creditType.equals(Strings.decode(""))){
            c = queryPlanCursor();
        }
        else if(creditType.equals(Strings.decode("")) || creditType.equals(Strings.decode(""))){
            c = queryCreditCursor();
        }
        else if(creditType.substring(0, 3).equals(Strings.decode("")) && !creditType.equals(Strings.decode(""))){
            c = queryCreditCursor();
        }
        else if(creditType.substring(0, 3).equals(Strings.decode(""))){
            c = queryCreditCursor();
        }
        else {
            c = queryPlanCursor();
        }

        // Running totals over the rows. accumFee sums the displayed fees, and accumPrem sums only
        // the premiums of the age-based branches.
        double accumFee = 0, accumPrem = 0;

        for(int i=0; i<rows; i++){
            final TableRow tr = new TableRow(this);
            final TextView lb1 = new TextView(this);
            lb1.setTypeface(fontRegular);
            lb1.setLineSpacing(0.0f, lineSpacing);
            final TextView lb2 = new TextView(this);
            lb2.setTypeface(fontRegular);
            lb2.setLineSpacing(0.0f, lineSpacing);
            final TextView lb3 = new TextView(this);
            lb3.setTypeface(fontRegular);
            lb3.setLineSpacing(0.0f, lineSpacing);
            final TextView lb4 = new TextView(this);
            lb4.setTypeface(fontRegular);
            lb4.setLineSpacing(0.0f, lineSpacing);

            // currAge is the age in year i+1. For example, startAge 40 at i = 5 gives 45.
            int currAge = Integer.parseInt(startAge) + i;
            lb1.setText(Strings.decode("")+String.format(Strings.decode(""), i+1)+Strings.decode("")
                    +String.format(Strings.decode(""), currAge)+Strings.decode(""));

            // The accumulated premium up to year i+1, capped at maxYears years.
            String sumIns = formatNumber(Math.round(computeAmounts(i+1)[0]));
            lb2.setText(sumIns+Strings.decode(""));
            // For most types, rate row i belongs to year i+1, and an empty cursor is not moved.
            // For two types, the rates lag one year: years 1 and 2 both read row 0.
            if(!creditType.equals(Strings.decode("")) && !creditType.equals(Strings.decode(""))){
                if(c.getCount() != 0) {
                    c.moveToPosition(i);
                }
            } else if(i != 0){
                c.moveToPosition(i-1);
            } else{
                c.moveToPosition(i);
            }

            // The fee is a percentage of the amount, rounded. For example, 3.0 percent of 100000
            // gives 3000.
            double baseFee = Math.round(rateStatic[i] * Double.parseDouble(amountInput) / 100);
            double fee;
            // at the final years of some plans the fee is at least a multiple of the sum insured
            if(creditType.equals(Strings.decode("")) && i == 14) {
                // In the 15th year (index 14), the fee is the larger of six times sumInsured and
                // baseFee. For example, sumInsured 2000 gives 12000 unless baseFee is higher.
                fee = sumInsured * 6;
                if(!(fee > baseFee))
                    fee = baseFee;
            }
            else if(creditType.equals(Strings.decode("")) && i == 17) {
                // At index 17 (the 18th year), the minimum is ten times sumInsured.
                fee = sumInsured * 10;
                if(!(fee > baseFee))
                    fee = baseFee;
            }
            else if(creditType.equals(Strings.decode("")) && i == 21) {
                // At index 21, the minimum is 15.15 times sumInsured (15 × 1.01).
                fee = sumInsured * 15 * 1.01;
                if(!(fee > baseFee))
                    fee = baseFee;
            }
            else {
                // At index 24 (the 25th year), baseFee is raised to at least twenty times
                // sumInsured before it becomes the fee.
                if(creditType.equals(Strings.decode("")) && i == 24) {
                    double minFee = sumInsured * 20;
                    if(minFee > baseFee)
                        baseFee = minFee;
                }
                fee = baseFee;
            }
            // The running total adds the fee after any minimum has been applied.
            accumFee += fee;

            double fee2;
            double total2;
            // For this age-based type, the premium per 10000 comes from column 4 or column 6 by
            // payMode, rounded to two decimals. It is zero before index 60 - startAge. fee2 uses
            // the unrounded percentage fee plus this premium.
            if(creditType.equals(Strings.decode(""))){
                double prem;
                if(payMode.equals(Strings.decode("")))
                    prem = round2(Double.parseDouble(c.getString(4)) * Double.parseDouble(amountInput) / 10000);
                else if(payMode.equals(Strings.decode("")))
                    prem = round2(Double.parseDouble(c.getString(6)) * Double.parseDouble(amountInput) / 10000);
                else
                    prem = 0;

                if(i < 60 - Integer.parseInt(startAge)){
                    prem = 0;
                }
                accumPrem += prem;
                fee2 = rateStatic[i] * Double.parseDouble(amountInput) / 100 + prem;
                total2 = accumFee + accumPrem;
            }
            else if(creditType.equals(Strings.decode(""))){
                double prem;
                if(payMode.equals(Strings.decode("")))
                    prem = round2(Double.parseDouble(c.getString(4)) * Double.parseDouble(amountInput) / 10000);
                else if(payMode.equals(Strings.decode("")))
                    prem = round2(Double.parseDouble(c.getString(6)) * Double.parseDouble(amountInput) / 10000);
                else
                    prem = 0;

                // Same as above, with premiums starting at index 55 - startAge.
                if(i < 55 - Integer.parseInt(startAge)){
                    prem = 0;
                }
                accumPrem += prem;
                fee2 = rateStatic[i] * Double.parseDouble(amountInput) / 100 + prem;
                total2 = accumFee + accumPrem;
            }
            else if(creditType.substring(0, 3).equals(Strings.decode(""))){
                // Any payMode other than the two compared values gets no premium. The first value
                // sums columns 3 and 4 per 1000, and the second sums columns 5 and 6.
                double prem;
                if(payMode.equals(Strings.decode("")))
                    prem = (Double.parseDouble(c.getString(3)) + Double.parseDouble(c.getString(4))) * Double.parseDouble(amountInput) / 1000;
                else if(!payMode.equals(Strings.decode("")))
                    prem = 0;
                else
                    prem = (Double.parseDouble(c.getString(5)) + Double.parseDouble(c.getString(6))) * Double.parseDouble(amountInput) / 1000;

                // With rows = 85 - startAge, index 84 - startAge is the last row, so only the
                // final year carries a premium.
                if(i < 84 - Integer.parseInt(startAge)){
                    prem = 0;
                }
                accumPrem += prem;
                fee2 = rateStatic[i] * Double.parseDouble(amountInput) / 100 + prem;
                total2 = accumFee + accumPrem;
            }
            else if(creditType.substring(0, 3).equals(Strings.decode(""))){
                double prem;
                if(payMode.equals(Strings.decode("")))
                    prem = (Double.parseDouble(c.getString(3)) + Double.parseDouble(c.getString(4))) * Double.parseDouble(amountInput) / 1000;
                else if(!payMode.equals(Strings.decode("")))
                    prem = 0;
                else
                    prem = (Double.parseDouble(c.getString(5)) + Double.parseDouble(c.getString(6))) * Double.parseDouble(amountInput) / 1000;

                // The threshold age is read from characters 3 and 4 of creditType. If they parse
                // as 60 and startAge is 35, premiums start at index 24. Parsing throws if those
                // characters are not digits.
                if(i < Integer.parseInt(creditType.substring(3, 5))-1 - Integer.parseInt(startAge)){
                    prem = 0;
                }
                accumPrem += prem;
                fee2 = rateStatic[i] * Double.parseDouble(amountInput) / 100 + prem;
                total2 = accumFee + accumPrem;
            }
            else if(c.getCount() != 0){
                // Other types with rate rows: the fee adds columns 6 and 4 per 1000 to the
                // percentage fee. The total adds columns 6 and 5 per 1000 to accumFee, both taken
                // from the current rate row only.
                fee2 = (c.getDouble(6) + c.getDouble(4)) * Double.parseDouble(amountInput) / 1000
                        + rateStatic[i] * Double.parseDouble(amountInput) / 100;
                total2 = (c.getDouble(6) + c.getDouble(5)) * Double.parseDouble(amountInput) / 1000 + accumFee;
            } else{
                // Without rate rows, the premium-inclusive values equal the plain fee values.
                total2 = accumFee;
                fee2 = fee;
            }

            String strFee;
            String strTotal;
            // The checkbox only chooses which computed pair is shown. Both pairs are computed for
            // every row.
            if(includeDivCheck.isChecked()){
                strFee = formatNumber(Math.round(fee2));
                strTotal = formatNumber(Math.round(total2));
            } else{
                strFee = formatNumber(Math.round(fee));
                strTotal = formatNumber(Math.round(accumFee));
            }
            lb3.setText(strFee+Strings.decode(""));
            lb4.setText(strTotal+Strings.decode(""));

            applyBoldFont(new TextView[]{lb1, lb2, lb3, lb4});
            tr.addView(lb1);
            tr.addView(lb2);
            tr.addView(lb3);
            tr.addView(lb4);
            this.bodyTable.setStretchAllColumns(true);
            applyStyle(lb1, smallTextSize);
            lb1.setGravity(Gravity.AXIS_PULL_AFTER);
            lb2.setGravity(Gravity.RIGHT);
            applyStyle(lb2, smallTextSize);
            applyStyle(lb3, smallTextSize);
            lb3.setGravity(Gravity.RIGHT);
            applyStyle(lb4, smallTextSize);
            lb4.setGravity(Gravity.RIGHT);
            // The displayed strings are mirrored into resultCursor in on-screen order.
            this.resultCursor.addRow(new String[]{lb1.getText().toString(), lb2.getText().toString(), lb3.getText().toString(),
                    lb4.getText().toString(), Strings.decode("")});
            this.bodyTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
        // The cursor from either query helper is closed here by this caller.
        c.close();

        // spacer row
        final TableRow tr = new TableRow(this);
        final TextView lb1 = new TextView(this);
        lb1.setTypeface(fontRegular);
        lb1.setLineSpacing(0.0f, lineSpacing);
        final TextView lb2 = new TextView(this);
        lb2.setTypeface(fontRegular);
        lb2.setLineSpacing(0.0f, lineSpacing);
        final TextView lb3 = new TextView(this);
        lb3.setTypeface(fontRegular);
        lb3.setLineSpacing(0.0f, lineSpacing);
        final TextView lb4 = new TextView(this);
        lb4.setTypeface(fontRegular);
        lb4.setLineSpacing(0.0f, lineSpacing);

        applyStyle(lb1, textSize);
        applyStyle(lb2, textSize);
        applyStyle(lb3, textSize);
        applyStyle(lb4, textSize);
        lb1.setText(Strings.decode(""));
        // Spacer texts follow the same two-way header split. All four are drawn transparent.
        if(!creditType.equals(Strings.decode("")) && !creditType.equals(Strings.decode(""))){
            lb3.setText(Strings.decode(""));
            lb4.setText(Strings.decode(""));
        } else {
            lb3.setText(Strings.decode(""));
            lb4.setText(Strings.decode(""));
        }
        lb2.setText(Strings.decode(""));

        tr.addView(lb1);
        tr.addView(lb2);
        tr.addView(lb3);
        tr.addView(lb4);

        lb1.setTextColor(Color.TRANSPARENT);
        lb1.setGravity(Gravity.LEFT);
        lb2.setGravity(Gravity.RIGHT);
        lb2.setTextColor(Color.TRANSPARENT);
        lb3.setGravity(Gravity.RIGHT);
        lb3.setTextColor(Color.TRANSPARENT);
        lb4.setGravity(Gravity.RIGHT);
        lb4.setTextColor(Color.TRANSPARENT);
        this.bodyTable.addView(tr, new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Styles the share button with its icon, white text and a height scaled by scaleFactor. Its
     * click goes to CoverListCloseListener, which receives this activity.
     */
    private void setupShareButton() {
        Button btnShareScreenshot = (Button) findViewById(R.id.BtnShare);
        new ButtonIconStyler(this).applyShareIcon(btnShareScreenshot);
        applyStyle(btnShareScreenshot, smallTextSize-1);
        btnShareScreenshot.setTextColor(Color.WHITE);

        TableRow.LayoutParams params = (TableRow.LayoutParams)btnShareScreenshot.getLayoutParams();
        params.height = (int)Math.round(((double)params.height * scaleFactor));
        btnShareScreenshot.setLayoutParams(params);
        btnShareScreenshot.setOnClickListener(new CoverListCloseListener(this));
    }

    /**
     * Returns a three-element array. Element 0 is the annualised premium times the years counted,
     * element 1 is always 0 and element 2 is sumInsured times the same years. The years counted
     * are yearNum, capped at maxYears. For example, premiumAmount 500 paid 12 times a year gives
     * 6000 a year. With maxYears 10, yearNum 3 gives 18000, and yearNum 12 is capped at 60000.
     */
    private double[] computeAmounts(int yearNum){
        Double ap = 0.00;
        double sumIns = 0;

        double[] result = new double[]{0,0,0};

        Double newAmountInput = premiumAmount;

        // annualise the premium by payment frequency
        if(payFrequency.equals(Strings.decode("")))
            newAmountInput = newAmountInput*2;
        else if(payFrequency.equals(Strings.decode("")))
            newAmountInput = newAmountInput*4;
        else if(payFrequency.equals(Strings.decode("")))
            newAmountInput = newAmountInput*12;

        // Years are capped at maxYears. A yearNum below the cap is used as it is.
        int aYr = (maxYears);
        double aYr2 = aYr;
        if(yearNum < aYr)
            aYr2 = yearNum;
        ap = 0 + newAmountInput*aYr2;

        sumIns = sumInsured*aYr2;

        result[0] = ap;
        result[1] = 0;
        result[2] = sumIns;

        return result;
    }

    /**
     * Gives boldFont to labels whose trimmed text is longer than two characters and whose
     * characters 1 and 2 match a given text. On API level 30 (R) and above, it returns at once and
     * changes nothing.
     */
    private void applyBoldFont(TextView[] views)
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return;
        for(TextView v : views)
        {
            if(v.getText().toString().trim().length() > 2){
                if(v.getText().toString().trim().substring(1, 3).equals(Strings.decode(""))){
                    v.setTypeface(boldFont);
                }
            }
        }
    }

    /**
     * Back first hides a visible menu bar. Only when the bar is already hidden does back finish
     * the activity. The menu key toggles the bar. Both keys are consumed, and every other key goes
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(menuBar.getVisibility() == View.VISIBLE){
                menuBar.setVisibility(View.GONE);
            } else {
                finish();
            }
            return true;
        } else if(keyCode == KeyEvent.KEYCODE_MENU){
            if(menuBar.getVisibility() == View.GONE){
                menuBar.setVisibility(View.VISIBLE);
            } else {
                menuBar.setVisibility(View.GONE);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens the four databases through their helpers in a fixed order. An SQLException propagates
     * out of onCreate and stops the screen from being built.
     */
    private void initDatabases(){
        AssetDatabaseHelper dbHelper = new AssetDatabaseHelper(this);
        MainDbHelper myDbHelper = new MainDbHelper(this);
        MainDatabaseHelper myDbHelper2 = new MainDatabaseHelper(this);
        DatabaseOpener myDbHelper3 = new DatabaseOpener(this);

        try {
            this.dbPremium = dbHelper.openDatabase();
            this.dbMain = myDbHelper.openDatabase();
            this.dbCredit = myDbHelper2.openDatabase();
            this.dbRates = myDbHelper3.openDatabase();
        }catch(SQLException sqle){
            throw sqle;
        }
    }

    /**
     * Closes all four databases assigned in initDatabases before calling the superclass.
     */
    @Override
    protected void onDestroy() {
        dbPremium.close();
        dbMain.close();
        dbCredit.close();
        dbRates.close();
        super.onDestroy();
    }

    /**
     * Saves a screenshot of this activity and passes the file path to the share helper.
     */
    private void captureAndShare() {
        String imagePath = new TakeScreenShot(this).saveScreenshot();
        ShareFileHelper helper = new ShareFileHelper(this);
        helper.shareFile(imagePath);
    }

    /**
     * The stored font name picks a set of typefaces. Indexes 0 to 4 map in a fixed order to
     * regular, light, bold, title and special.
     */
    private void loadFonts() {
        CustomFont customFont = new CustomFont(this);
        SharePref sp = new SharePref(this);
        String fontName = sp.getValue(Strings.decode(""));
        Typeface[] fonts = customFont.loadTypefaces(fontName);
        fontRegular = fonts[0];
        fontLight = fonts[1];
        boldFont = fonts[2];
        fontTitle = fonts[3];
        fontSpecial = fonts[4];
    }
    /**
     * Reads a string from a private preferences file, with a fixed default. onCreate parses the
     * result as a float, so the stored value must be numeric.
     */
    private String getPref(String key) {
        final SharedPreferences settings = this.getSharedPreferences(Strings.decode(""), MODE_PRIVATE);
        return settings.getString(key, Strings.decode(""));
    }

    /**
     * Adds nothing beyond the superclass handling.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * The capture-and-share item takes a screenshot and shares it, the same as captureAndShare.
     * The Config_ item returns true without doing anything, and any other item returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int option = item.getItemId();
        if(option != R.id.CapShare){
            return option == R.id.Config_;
        }
        String imagePath = new TakeScreenShot(this).saveScreenshot();
        ShareFileHelper helper = new ShareFileHelper(this);
        helper.shareFile(imagePath);
        return true;
    }

    /**
     * Looks only at the best prediction. When its score is above 1.0 and its name matches one
     * gesture, it toggles the menu bar. All other gestures are ignored.
     */
    @Override
    public void onGesturePerformed(GestureOverlayView view, Gesture gesture) {
        ArrayList <Prediction> predictions = this.gestureLibrary.recognize(gesture);
        if (predictions.size() > 0){
            Prediction prediction = predictions.get(0);
            if (prediction.score > 1.0)
            {
                if(prediction.name.equals(Strings.decode(""))){
                    if(menuBar.getVisibility() == View.GONE){
                        menuBar.setVisibility(View.VISIBLE);
                    } else {
                        menuBar.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Rounds to two decimals with Math.round, so halves round up. For example, 12.3456 becomes
     * 1234.56, then 1235, then 12.35.
     */
    private double round2(double input){
        double t = Math.round(input*100);
        return t/100;
    }

    /**
     * Shows a long toast with the given text.
     */
    private void showToast(String message){
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Creates a FontApplier for each call and applies the plain text style at the given size with
     * prefKey.
     */
    private void applyStyle(TextView tv, int fontSize){
        FontApplier fApplier = new FontApplier(this);
        fApplier.applyPlainTextStyle(tv, fontSize, prefKey);
    }

    /**
     * Formats with the default locale's NumberFormat, which adds grouping separators. In an
     * English locale, 1234567 becomes "1,234,567".
     */
    private String formatNumber(double dbl){
        NumberFormat formatter = NumberFormat.getInstance();
        return formatter.format(dbl);
    }

    /**
     * Sets the screen title text through TitleStyler, keyed by prefKey.
     */
    private void showTitle(String val){
        TitleStyler sTitleStyler = new TitleStyler(this);
        sTitleStyler.setTitleText(prefKey, val);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        return true;
    }

    // rates for the credit rate selected in the spinner
    private Cursor queryCreditCursor(){
        // Position 0 is replaced by position 2 before the rate is read, so the factor never comes
        // from the first item. The first four characters of the item text are parsed as a
        // percentage. For example, "4.50" becomes 0.045.
        if(this.creditSpinner.getSelectedItemPosition() == 0)
            this.creditSpinner.setSelection(2);

        double factor = Double.parseDouble(this.creditSpinner.
                getSelectedItem().toString().
                substring(0, 4)) / 100;

        // Default dbRates query filtered by creditType and the factor. The special types below
        // close it and return their own query, which also filters by startAge. The caller must
        // close whichever cursor is returned.
        Cursor cursor = dbRates.query(Strings.decode(""),
                new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                        Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                Strings.decode("")+ creditType + Strings.decode("")+ factor + Strings.decode(""),
                null, null, null, Strings.decode(""));

        if(creditType.equals(Strings.decode(""))){
            cursor.close();
            return dbRates.query(Strings.decode(""),
                    new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+startAge+Strings.decode("")+factor+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        }
        if(creditType.equals(Strings.decode(""))){
            cursor.close();
            return dbRates.query(Strings.decode(""),
                    new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+startAge+Strings.decode("")+factor+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        }
        if(creditType.substring(0, 3).equals(Strings.decode("")) && !creditType.equals(Strings.decode(""))){
            cursor.close();
            return dbRates.query(Strings.decode(""),
                    new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+startAge+Strings.decode("")+factor+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        }
        // This prefix lists seven columns instead of eight. populateScheduleTable reads at most
        // column 6, so seven are enough.
        if(creditType.substring(0, 3).equals(Strings.decode(""))){
            cursor.close();
            return dbRates.query(Strings.decode(""),
                    new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                            Strings.decode(""), Strings.decode(""), Strings.decode("")},
                    Strings.decode("")+creditType+Strings.decode("")+startAge+Strings.decode("")+factor+Strings.decode(""),
                    null, null, null, Strings.decode(""));
        }
        return cursor;
    }

    /**
     * Returns the cursor with premium rates for the schedule. It first runs a default dbCredit
     * query filtered by creditType, payMode, startAge and the spinner factor, and keeps it as a
     * fallback. Branches by creditType prefix and ageValue range (15 to 20, over 20, 10 to 12, 13
     * to 14) replace it with dbPremium queries, and several exact types use other dbCredit
     * queries. If a branch throws, for example when ageValue is not a number, the cursor assigned
     * so far is returned.
     */
    private Cursor queryPlanCursor(){
        if(this.creditSpinner.getSelectedItemPosition() == 0)
            this.creditSpinner.setSelection(2);

        double factor = Double.parseDouble(this.creditSpinner.
                getSelectedItem().toString().
                substring(0, 4)) / 100;
        Cursor cursor = dbCredit.query(Strings.decode(""),
                new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
                        Strings.decode(""), Strings.decode(""), Strings.decode("")},
                Strings.decode("")+ creditType + Strings.decode("")+ payMode + Strings.decode("")+ startAge
                        + Strings.decode("")+ factor + Strings.decode(""),
                null, null, null, Strings.decode(""));
        Cursor fallback = cursor;

        try{
            if(creditType.substring(0, 2).equals(Strings.decode("")) && Integer.parseInt(ageValue) <= 20 && Integer.parseInt(ageValue) >= 15){
                cursor = dbPremium.query(Strings.decode(""),
                        new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                        Strings.decode("")+ creditType +
                                Strings.decode("")+ payMode +
                                Strings.decode("")+ startAge +
                                Strings.decode("") + factor +
                                Strings.decode(""),
                        null, null, null, Strings.decode(""));
            } else if(creditType.substring(0, 2).equals(Strings.decode("")) && Integer.parseInt(ageValue) > 20){
                cursor = dbPremium.query(Strings.decode(""),
                        new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                        Strings.decode("")+ creditType +
                                Strings.decode("")+ payMode +
                                Strings.decode("")+ startAge +
                                Strings.decode("") + factor +
                                Strings.decode(""),
                        null, null, null, Strings.decode(""));
            }
            else if(creditType.substring(0, 2).equals(Strings.decode("")) && Integer.parseInt(ageValue) <= 12 && Integer.parseInt(ageValue) >= 10){
                cursor = dbPremium.query(Strings.decode(""),
                        new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                        Strings.decode("")+ creditType +
                                Strings.decode("")+ payMode +
                                Strings.decode("")+ startAge +
                                Strings.decode("") + factor +
                                Strings.decode(""),
                        null, null, null, Strings.decode(""));
            }
            else if(creditType.substring(0, 2).equals(Strings.decode("")) && Integer.parseInt(ageValue) <= 14 && Integer.parseInt(ageValue) >= 13){
                cursor = dbPremium.query(Strings.decode(""),
                        new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                        Strings.decode("")+ creditType +
                                Strings.decode("")+ payMode +
                                Strings.decode("")+ startAge +
                                Strings.decode("") + factor +
                                Strings.decode(""),
                        null, null, null, Strings.decode(""));
            }
            else if(creditType.equals(Strings.decode(""))){
                cursor = dbCredit.query(Strings.decode(""),
                        new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                        Strings.decode("")+ creditType +
                                Strings.decode("")+ factor +
                                Strings.decode(""),
                        null, null, null, Strings.decode(""));
            }
            else if(creditType.equals(Strings.decode(""))){
                cursor = dbCredit.query(Strings.decode(""),
                        new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                        Strings.decode("")+creditType +
                                Strings.decode("")+ payMode +
                                Strings.decode("")+ startAge +
                                Strings.decode("")+factor +
                                Strings.decode(""),
                        null, null, null, Strings.decode(""));
            }
            else if(creditType.equals(Strings.decode(""))){
                cursor = dbCredit.query(Strings.decode(""),
                        new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                        Strings.decode("")+creditType +
                                Strings.decode("")+ payMode +
                                Strings.decode("")+ startAge +
                                Strings.decode("") + factor +
                                Strings.decode(""),
                        null, null, null, Strings.decode(""));
            }
            else if(!creditType.equals(Strings.decode("")) && !creditType.equals(Strings.decode("")) && !creditType.substring(0, 3).equals(Strings.decode(""))){
                if(creditType.equals(Strings.decode(""))){
                    cursor = dbPremium.query(Strings.decode(""),
                            new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                            Strings.decode("")+creditType +
                                    Strings.decode("")+ payMode +
                                    Strings.decode("")+ startAge +
                                    Strings.decode("") + factor +
                                    Strings.decode(""),
                            null, null, null, Strings.decode(""));
                } else {
                    // This dbPremium query omits the factor, so its rows do not depend on the
                    // spinner selection.
                    cursor = dbPremium.query(Strings.decode(""),
                            new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                            Strings.decode("")+creditType +
                                    Strings.decode("")+ payMode +
                                    Strings.decode("")+ startAge +
                                    Strings.decode(""),
                            null, null, null, Strings.decode(""));
                }
            }
            else {
                cursor = dbCredit.query(Strings.decode(""),
                        new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")},
                        Strings.decode("")+creditType +
                                Strings.decode("")+ payMode +
                                Strings.decode("")+ startAge +
                                Strings.decode("") + factor +
                                Strings.decode(""),
                        null, null, null, Strings.decode(""));
            }
        }  catch (Exception ex) {
            // On failure, the spinner is moved to item 5 and the error is logged. The cursor
            // already assigned is still returned.
            creditSpinner.setSelection(5);
            Log.e(Strings.decode(""), Strings.decode("") + ex.toString());
            ex.printStackTrace();
        }
        // If a branch replaced the default cursor, the default is closed, so only the returned
        // cursor remains open.
        if(cursor != fallback)
            fallback.close();

        return cursor;
    }

    /**
     * Shows a message dialog with the given text and title, styled with prefKey.
     */
    private void openDialog(String text, String title)
    {
        AlertDialogMsg2 dlg = new AlertDialogMsg2(this);
        dlg.showAlert(this, prefKey, text, title);
    }
}
