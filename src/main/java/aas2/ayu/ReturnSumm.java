package aas2.ayu;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.listeners.name.FontApplier;
import com.listeners.name.MainDatabaseHelper;
import com.listeners.name.ReturnSummClickListener;
import com.listeners.name.ReturnSummItemListener;
import com.listeners.name.ReturnSummPeriodSelector;
import com.listeners.name.ReturnSummSpinnerListener;
import com.listeners.name.ReturnSummSpinnerListener2;
import com.listeners.name.ReturnSummaryViewHolder;
import com.listeners.name.Strings;
import com.listeners.name.TitleStyler;

import java.text.NumberFormat;

public class ReturnSumm extends Activity {

	private SQLiteDatabase database;
	public String styleKey = Strings.decode("");
	public String planCode = "";
	public String policyTerm = "";
	public String paymentTerm = "";
	public String planName = "";
	public String customerName = "";
	public String riderAmounts = "";
	public String defaultPeriod = "";
	public String selectedKey = "";
	public double sumAssured = 0;
	public double riderCodes = 0;
	public double riderTerms = 0;
	public double rate = 0.045;
	public int premiumMode = 0;
	public int period = 1;
	public int textSize = 16;
	public Spinner typeSpinner;
	public Spinner periodSpinner;
	public Spinner yearSpinner;
	public MatrixCursor cursor;
	public MyCustomBaseAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.return_summ_list);
		textSize = Integer.parseInt(new SharePref(this).getValue(Strings.decode("")));

		Bundle extras = getIntent().getExtras();
		planCode = extras.getString(Strings.decode(""));
		policyTerm = extras.getString(Strings.decode(""));
		paymentTerm = extras.getString(Strings.decode(""));
		sumAssured = extras.getDouble(Strings.decode(""));
		planName = extras.getString(Strings.decode(""));
		premiumMode = extras.getInt(Strings.decode(""));
		customerName = extras.getString(Strings.decode(""));
		riderCodes = extras.getDouble(Strings.decode(""));
		riderTerms = extras.getDouble(Strings.decode(""));
		riderAmounts = extras.getString(Strings.decode(""));
		defaultPeriod = planName;
		selectedKey = planCode;
		new TitleStyler(this).setTitleText(styleKey, planCode);

		database = new MainDatabaseHelper(this).openDatabase();
		cursor = new MatrixCursor(new String[] { Strings.decode(""), Strings.decode(""), Strings.decode("") });

		CreditRate4Spinner creditRates = new CreditRate4Spinner();
		typeSpinner = (Spinner) findViewById(R.id.spCredit);
		ArrayAdapter<CharSequence> rateAdapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item,
				creditRates.getSpinnerItems(planCode), styleKey);
		rateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(rateAdapter);
		typeSpinner.setSelection(2);
		typeSpinner.setOnItemSelectedListener(new ReturnSummSpinnerListener(this, creditRates));

		periodSpinner = (Spinner) findViewById(R.id.spPeriod);
		period = Integer.parseInt(defaultPeriod);
		String[] years = new String[period];
		for (int i = 0; i < period; i++) {
			years[i] = Integer.toString(i + 1);
		}
		ArrayAdapter<CharSequence> periodAdapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item,
				years, styleKey);
		periodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		periodSpinner.setAdapter(periodAdapter);
		periodSpinner.setSelection(period - 1);
		periodSpinner.setOnItemSelectedListener(new ReturnSummPeriodSelector(this));

		yearSpinner = (Spinner) findViewById(R.id.spYear);
		ArrayAdapter<CharSequence> yearAdapter = new MyArrayAdapter(this, android.R.layout.simple_spinner_item,
				new String[] { Strings.decode(""), Strings.decode("") }, styleKey);
		yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		yearSpinner.setAdapter(yearAdapter);
		yearSpinner.setOnItemSelectedListener(new ReturnSummSpinnerListener2(this));

		adapter = new MyCustomBaseAdapter();
		ListView list = (ListView) findViewById(R.id.srListView);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new ReturnSummItemListener(this));

		Button chartButton = (Button) findViewById(R.id.btnBarChart);
		new FontApplier(this).applyPlainTextStyle(chartButton, textSize - 1, styleKey);
		chartButton.setOnClickListener(new ReturnSummClickListener(this));
	}

	// Entry points for the listener classes.
	public static void refreshSummary(ReturnSumm summ) {
		summ.refreshSummary();
	}

	public static void prepareSummary(ReturnSumm summ) {
		summ.prepareSummary();
	}

	public static void showNoData(ReturnSumm summ) {
		new AlertDialogMsg2(summ).showToast(Strings.decode(""));
	}

	public static void showNotice(ReturnSumm summ, String message) {
		new AlertDialogMsg2(summ).showAlert(summ, summ.styleKey, Strings.decode(""), message);
	}

	public static String getDividendText(ReturnSumm summ) {
		return Double.toString(summ.rate);
	}

	// Reads the summary rows (number, item, amount) of the plan for the chosen period, rate and year.
	private void refreshSummary() {
		rate = Double.parseDouble(typeSpinner.getSelectedItem().toString().substring(0, 4)) / 100;
		Cursor c = database.query(Strings.decode(""),
				new String[] { Strings.decode(""), Strings.decode(""), Strings.decode("") }, Strings.decode(""),
				new String[] { planCode, Integer.toString(period), Double.toString(rate),
						yearSpinner.getSelectedItem().toString() }, null, null, Strings.decode(""));
		cursor = new MatrixCursor(new String[] { Strings.decode(""), Strings.decode(""), Strings.decode("") });
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			cursor.addRow(new Object[] { c.getString(0), c.getString(1),
					NumberFormat.getInstance().format(c.getDouble(2) * sumAssured / 1000) });
		}
		c.close();
		adapter.notifyDataSetChanged();
	}

	// Refreshes the rows and hands the yearly chart values (year, premium, return, total) to ShowChart.
	private void prepareSummary() {
		refreshSummary();
		Cursor c = database.query(Strings.decode(""),
				new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") },
				Strings.decode(""), new String[] { planCode, Integer.toString(period), Double.toString(rate) },
				null, null, Strings.decode(""));
		MatrixCursor chart = new MatrixCursor(
				new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") });
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			chart.addRow(new Object[] { c.getLong(0), Math.round(c.getDouble(1) * sumAssured / 1000),
					Math.round(c.getDouble(2) * sumAssured / 1000), Math.round(c.getDouble(3) * sumAssured / 1000) });
		}
		c.close();
		((MyApplication) getApplication()).setMatchCursor(chart);
	}

	public class MyCustomBaseAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return cursor.getCount();
		}

		@Override
		public Object getItem(int position) {
			cursor.moveToPosition(position);
			return cursor.getString(1);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ReturnSummaryViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(ReturnSumm.this).inflate(R.layout.return_summ_row, null);
				holder = new ReturnSummaryViewHolder(this);
				holder.nameView = (TextView) convertView.findViewById(R.id.lbItemTitle);
				holder.valueView = (TextView) convertView.findViewById(R.id.Value);
				convertView.setTag(holder);
			} else {
				holder = (ReturnSummaryViewHolder) convertView.getTag();
			}
			cursor.moveToPosition(position);
			holder.nameView.setText(cursor.getString(1));
			holder.valueView.setText(cursor.getString(2));
			return convertView;
		}
	}
}
