package aas2.ayu;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.listeners.name.GroupPremCalClickListener;
import com.listeners.name.GroupPremCalClickListener2;
import com.listeners.name.GroupPremCalClickListener3;
import com.listeners.name.GroupPremCalExporter;
import com.listeners.name.GroupPremCalItemSelectedListener;
import com.listeners.name.GroupPremCalRateSelectListener;
import com.listeners.name.GroupPremCalSelectListener;
import com.listeners.name.GroupPremCalSelectionListener;
import com.listeners.name.GroupPremCalSpinnerListener;
import com.listeners.name.SharedDatabaseHelper;
import com.listeners.name.Strings;

public class GroupPremCal extends Activity {
	private SQLiteDatabase database;
	public String exportDir;
	public CreatePdfFile pdfWriter;
	public MatrixCursor tableRows;
	public Spinner rateSpinner;
	public TextView rateLabel;
	private Spinner classSpinner;
	private Spinner hsSpinner;
	private Spinner opdSpinner;
	private Spinner dentalSpinner;
	private TextView detailLabel;
	private TableLayout premTable;
	private String languageKey;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_premcal);
		languageKey = ((MyApplication) getApplication()).getOrientation();
		exportDir = Environment.getExternalStorageDirectory().toString() + Strings.decode("");
		pdfWriter = new CreatePdfFile(this);
		database = new SharedDatabaseHelper(this).openDatabase();
		tableRows = newTableRows();
		((TextView) findViewById(R.id.TextTitle)).setText(Strings.decode(""));
		rateLabel = (TextView) findViewById(R.id.lbCreditRate);
		detailLabel = (TextView) findViewById(R.id.lbDetail);
		premTable = (TableLayout) findViewById(R.id.TableLayout01);

		rateSpinner = fillSpinner(R.id.spNoOfEmp, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""), Strings.decode("") });
		classSpinner = fillSpinner(R.id.spClass, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode("") });
		hsSpinner = (Spinner) findViewById(R.id.spHsCov);
		opdSpinner = (Spinner) findViewById(R.id.spOpdCov);
		dentalSpinner = (Spinner) findViewById(R.id.spDentalCov);
		refreshCoverSpinners();

		rateSpinner.setOnItemSelectedListener(new GroupPremCalRateSelectListener(this));
		classSpinner.setOnItemSelectedListener(new GroupPremCalSelectionListener(this));
		hsSpinner.setOnItemSelectedListener(new GroupPremCalSelectListener(this));
		opdSpinner.setOnItemSelectedListener(new GroupPremCalSpinnerListener(this));
		dentalSpinner.setOnItemSelectedListener(new GroupPremCalItemSelectedListener(this));
		findViewById(R.id.BtnNoOfEmpLb).setOnClickListener(new GroupPremCalClickListener(this));
		findViewById(R.id.BtnHsLb).setOnClickListener(new GroupPremCalClickListener2(this));
		findViewById(R.id.BtnOpdLb).setOnClickListener(new GroupPremCalClickListener3(this));
		findViewById(R.id.BtnCreatePdf).setOnClickListener(new GroupPremCalExporter(this));
	}

	public static void showMessageFor(GroupPremCal cal, String message) {
		cal.showMessage(message);
	}

	public static void openSection(GroupPremCal cal, String sectionId) {
		cal.openSection(sectionId);
	}

	public static void showDetail(GroupPremCal cal, String detail) {
		cal.showDetail(detail);
	}

	public static void recalculate(GroupPremCal cal) {
		cal.recalculate();
	}

	public static void recalculateGroup(GroupPremCal cal) {
		cal.refreshCoverSpinners();
		cal.recalculate();
	}

	private Spinner fillSpinner(int id, String[] items) {
		Spinner spinner = (Spinner) findViewById(id);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		return spinner;
	}

	// The covers on offer depend on the class of the group.
	private void refreshCoverSpinners() {
		if (classSpinner.getSelectedItemPosition() == 0) {
			fillSpinner(R.id.spHsCov, new String[] { Strings.decode(""), Strings.decode(""), Strings.decode("") });
			fillSpinner(R.id.spOpdCov, new String[] { Strings.decode(""), Strings.decode("") });
			fillSpinner(R.id.spDentalCov, new String[] { Strings.decode(""), Strings.decode("") });
		} else {
			fillSpinner(R.id.spHsCov, new String[] { Strings.decode(""), Strings.decode("") });
			fillSpinner(R.id.spOpdCov, new String[] { Strings.decode("") });
			fillSpinner(R.id.spDentalCov, new String[] { Strings.decode("") });
		}
	}

	private MatrixCursor newTableRows() {
		return new MatrixCursor(new String[] { Strings.decode(""), Strings.decode(""), Strings.decode(""),
				Strings.decode(""), Strings.decode(""), Strings.decode("") });
	}

	// Reads the rates of the chosen class, covers and group size and lists the premiums.
	private void recalculate() {
		Cursor c = database.query(Strings.decode(""), null, Strings.decode(""),
				new String[] { classSpinner.getSelectedItem().toString(), hsSpinner.getSelectedItem().toString(),
						opdSpinner.getSelectedItem().toString(), dentalSpinner.getSelectedItem().toString(),
						rateSpinner.getSelectedItem().toString() }, null, null, null);
		tableRows = newTableRows();
		premTable.removeAllViews();
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			String[] values = new String[6];
			TableRow row = new TableRow(this);
			for (int i = 0; i < 6; i++) {
				values[i] = c.getString(i);
				TextView cell = new TextView(this);
				cell.setText(values[i]);
				cell.setTextColor(Color.BLACK);
				row.addView(cell);
			}
			tableRows.addRow(values);
			premTable.addView(row);
		}
		c.close();
	}

	private void showMessage(String message) {
		new AlertDialogMsg2(this).showToast(message);
	}

	private void openSection(String sectionId) {
		new AlertDialogMsg2(this).showAlert(this, languageKey, Strings.decode(""), sectionId);
	}

	private void showDetail(String detail) {
		detailLabel.setText(detail);
		detailLabel.setVisibility(View.VISIBLE);
	}
}
