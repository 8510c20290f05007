package aas2.ayu;

import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.listeners.name.FileFilterConfig;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.StyleActionDispatcher;
import com.listeners.name.StyleChartOpener;
import com.listeners.name.StylePremDetailListener;
import com.listeners.name.StyleSelectionListener;
import com.listeners.name.StyleSpinnerListener;
import com.listeners.name.StyleSpinnerListener2;
import com.listeners.name.StyleSpinnerListener3;
import com.listeners.name.StyleSpinnerListener4;
import com.listeners.name.StyleTabChangeListener;
import com.listeners.name.Strings;
import com.listeners.name.UlMyStyleCheckListener;
import com.listeners.name.UlStyleCheckedChangeListener;
import com.listeners.name.UlStyleItemSelectedListener;
import com.listeners.name.YearRowToggleListener;

import java.text.NumberFormat;

public class UL_MyStyle extends Activity {

	public String planCode;
	public String paymentType;
	public String styleMode;
	public String styleName;
	public String reportType;
	public String selectedAction;
	public String folderPath;
	public int paymentYears = 1; // years of premium payment

	public View optionPanel;
	public TabHost tabHost;
	public TableLayout styleView;
	public Spinner paymentYearSpinner; // payment years
	public Spinner coverYearSpinner; // cover years
	public Spinner compareSpinner;
	public Spinner mirrorSpinner;
	public Spinner startWithdrawalYearSpinner;
	public Spinner withdrawalYearsSpinner;
	public Spinner topUpYearSpinner; // top-up years
	public Spinner rateSpinner; // credited rate, per cent

	public MatrixCursor records; // year, premiums paid, account value, death benefit (ShowChart)
	public MatrixCursor defaultRows;
	public MatrixCursor itemRows;
	public ArrayAdapter<String> itemAdapter; // years with a top-up
	public CreatePdfFile report;

	private EditText premiumInput;
	private EditText topUpInput;
	private TextView totalLabel;
	private double premium;
	private double topUp;
	private double rate;
	private int coverYears;
	private int topUpYears;
	private int[] columns = {0, 1, 2, 3, 4, 5, 6};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ul_mystyle);

		Bundle extras = getIntent().getExtras();
		planCode = extras.getString(Strings.decode(""));
		paymentType = extras.getString(Strings.decode(""));
		styleMode = extras.getString(Strings.decode(""));
		styleName = extras.getString(Strings.decode(""));
		reportType = extras.getString(Strings.decode(""));
		selectedAction = extras.getString(Strings.decode(""));

		folderPath = new SharePref(this).getValue(Strings.decode(""));
		report = new CreatePdfFile(this);
		itemAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

		optionPanel = findViewById(R.id.menubar);
		styleView = (TableLayout) findViewById(R.id.TableLayout01);
		premiumInput = (EditText) findViewById(R.id.txRequirePrem);
		topUpInput = (EditText) findViewById(R.id.txTopUp);
		totalLabel = (TextView) findViewById(R.id.txTotalPrem);

		String[] years = numbers(1, 30);
		paymentYearSpinner = spinner(R.id.spPayYr, years);
		coverYearSpinner = spinner(R.id.spCoverYr, years);
		compareSpinner = spinner(R.id.spMin, years);
		mirrorSpinner = spinner(R.id.spSelectYr, years);
		startWithdrawalYearSpinner = spinner(R.id.spStartWdYear, years);
		withdrawalYearsSpinner = spinner(R.id.spNoWdYear, numbers(0, 30));
		topUpYearSpinner = spinner(R.id.spTopUpYr, numbers(0, 30));
		rateSpinner = spinner(R.id.spIrr, numbers(1, 10));

		readInputs();
		buildRecords();

		tabHost = (TabHost) findViewById(R.id.tabHost);
		tabHost.setup();
		tabHost.addTab(tabHost.newTabSpec(Strings.decode("")).setIndicator(getString(R.string.charts_tab_style)).setContent(R.id.tab1));
		tabHost.addTab(tabHost.newTabSpec(Strings.decode("")).setIndicator(getString(R.string.charts_tab_table)).setContent(R.id.tab2));
		tabHost.setOnTabChangedListener(new StyleTabChangeListener(this));

		paymentYearSpinner.setOnItemSelectedListener(new UlStyleItemSelectedListener(this));
		coverYearSpinner.setOnItemSelectedListener(new StyleSpinnerListener3(this));
		compareSpinner.setOnItemSelectedListener(new StyleSpinnerListener4(this));
		startWithdrawalYearSpinner.setOnItemSelectedListener(new StyleSpinnerListener2(this));
		topUpYearSpinner.setOnItemSelectedListener(new StyleSelectionListener(this));
		rateSpinner.setOnItemSelectedListener(new StyleSpinnerListener(this));

		((CheckBox) findViewById(R.id.chbShowWd)).setOnCheckedChangeListener(new YearRowToggleListener(this));
		((CheckBox) findViewById(R.id.chbShowAll)).setOnCheckedChangeListener(new UlMyStyleCheckListener(this));
		((CheckBox) findViewById(R.id.chbShowTax)).setOnCheckedChangeListener(new UlStyleCheckedChangeListener(this));

		findViewById(R.id.btnOk).setOnClickListener(new StyleActionDispatcher(this));
		findViewById(R.id.BtnChart).setOnClickListener(new StyleChartOpener(this));
		findViewById(R.id.BtnValue).setOnClickListener(new StylePremDetailListener(this));
		findViewById(R.id.BtnCreatePdf).setOnClickListener(new FileFilterConfig(this));
	}

	private Spinner spinner(int id, String[] items) {
		Spinner s = (Spinner) findViewById(id);
		s.setAdapter(new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, items));
		return s;
	}

	private static String[] numbers(int from, int to) {
		String[] items = new String[to - from + 1];
		for (int i = from; i <= to; i++) {
			items[i - from] = Integer.toString(i);
		}
		return items;
	}

	private void readInputs() {
		premium = Double.parseDouble(premiumInput.getText().toString());
		topUp = Double.parseDouble(topUpInput.getText().toString());
		coverYears = coverYearSpinner.getSelectedItemPosition() + 1;
		topUpYears = topUpYearSpinner.getSelectedItemPosition();
		rate = (rateSpinner.getSelectedItemPosition() + 1) / 100.0;
	}

	// Account value: premiums and top-ups credited at the chosen rate; death benefit: value plus five annual premiums.
	private void buildRecords() {
		records = new MatrixCursor(new String[] {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")});
		defaultRows = new MatrixCursor(new String[] {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
				Strings.decode(""), Strings.decode(""), Strings.decode("")});
		itemRows = new MatrixCursor(new String[] {Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode(""),
				Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("")});
		itemAdapter.clear();
		double paid = 0, value = 0, interestTotal = 0;
		for (int year = 1; year <= coverYears; year++) {
			double yearPremium = year <= paymentYears ? premium : 0;
			double yearTopUp = year <= topUpYears ? topUp : 0;
			paid += yearPremium + yearTopUp;
			double interest = (value + yearPremium + yearTopUp) * rate;
			interestTotal += interest;
			value += yearPremium + yearTopUp + interest;
			double benefit = value + premium * 5;
			records.addRow(new Object[] {year, Math.round(paid), Math.round(value), Math.round(benefit)});
			defaultRows.addRow(new Object[] {year, format(yearPremium), format(paid), format(interest), format(value),
					format(benefit), format(interestTotal)});
			itemRows.addRow(new Object[] {year, format(yearPremium), format(yearTopUp), format(paid), format(interest),
					format(value), format(benefit), format(interestTotal)});
			if (yearTopUp > 0) {
				itemAdapter.add(Integer.toString(year));
			}
		}
	}

	private static String format(double x) {
		return NumberFormat.getInstance().format(Math.round(x));
	}

	private void fillTable(TableLayout table) {
		table.removeAllViews();
		for (defaultRows.moveToFirst(); !defaultRows.isAfterLast(); defaultRows.moveToNext()) {
			TableRow row = new TableRow(this);
			for (int column : columns) {
				TextView cell = new TextView(this);
				cell.setText(defaultRows.getString(column));
				cell.setPadding(8, 2, 8, 2);
				row.addView(cell);
			}
			table.addView(row);
		}
	}

	private void showColumns(TableLayout table, int[] shown) {
		columns = shown;
		fillTable(table);
	}

	private void openChart() {
		updateChart(this);
		Intent intent = new Intent(this, ShowChart.class);
		intent.putExtra(Strings.decode(""), Strings.decode(""));
		startActivity(intent);
	}

	private void shareScreenshot() {
		String fileName = new TakeScreenShot(this).saveScreenshot();
		new ShareFileHelper(this).shareFile(fileName);
	}

	public static void readSelections(UL_MyStyle style) {
		style.readInputs();
	}

	public static boolean isSelectionValid(UL_MyStyle style) {
		return style.paymentYears <= style.coverYears && style.topUpYears <= style.coverYears;
	}

	public static void showMessage(UL_MyStyle style, String message) {
		Toast.makeText(style, message, Toast.LENGTH_LONG).show();
	}

	public static void refreshPremium(UL_MyStyle style) {
		style.totalLabel.setText(format(style.premium * style.paymentYears + style.topUp * style.topUpYears));
	}

	public static void clearResults(UL_MyStyle style) {
		style.styleView.removeAllViews();
	}

	public static void updateResults(UL_MyStyle style) {
		style.readInputs();
		style.buildRecords();
		style.fillTable(style.styleView);
		refreshPremium(style);
	}

	public static void updateStyle(UL_MyStyle style) {
		updateResults(style);
	}

	public static void updateChart(UL_MyStyle style) {
		updateResults(style);
		((MyApplication) style.getApplication()).setMatchCursor(style.records);
	}

	public static void applyBasic(UL_MyStyle style, TableLayout table) {
		style.showColumns(table, new int[] {0, 1, 2});
	}

	public static void applyDetailed(UL_MyStyle style, TableLayout table) {
		style.showColumns(table, new int[] {0, 1, 2, 3, 4, 5});
	}

	public static void applyCompact(UL_MyStyle style, TableLayout table) {
		style.showColumns(table, new int[] {0, 4, 5});
	}

	public static void applyFull(UL_MyStyle style, TableLayout table) {
		style.showColumns(table, new int[] {0, 1, 2, 3, 4, 5, 6});
	}

	public static void openStyleView(UL_MyStyle style) {
		style.tabHost.setCurrentTab(0);
	}

	public static void openTableView(UL_MyStyle style) {
		style.tabHost.setCurrentTab(1);
	}

	public static void openGraphView(UL_MyStyle style) {
		style.openChart();
	}

	public static void openShareView(UL_MyStyle style) {
		style.shareScreenshot();
	}

	public static String getLabel(UL_MyStyle style, String key) {
		return new SharePref(style).getValue(key);
	}
}
