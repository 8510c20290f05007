package aas2.ayu;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.listeners.name.BenefitSummToggleListener;
import com.listeners.name.ExportBenefitPdfClickListener;
import com.listeners.name.MainDatabaseHelper;
import com.listeners.name.Strings;

public class BenefitSummGroup extends Activity {

	public LinearLayout detailLayout, hintLayout;
	public String planCode, header, pdfFolder;
	public CreatePdfFile pdfCreator;
	public MatrixCursor tableOne, tableTwo, tableThree, tableFour, tableFive, tableSix;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.benefitsummgroup);

		planCode = getIntent().getStringExtra(Strings.decode(""));
		header = new GetPlanFullName().normalizePlanFullName(planCode);
		pdfFolder = lookupText(Strings.decode(""));
		pdfCreator = new CreatePdfFile(this);
		((TextView) findViewById(R.id.lbTitle)).setText(header);

		detailLayout = (LinearLayout) findViewById(R.id.menubar);
		hintLayout = (LinearLayout) findViewById(R.id.LinearLayoutm);
		findViewById(R.id.BtnMenuOption).setOnClickListener(new BenefitSummToggleListener(this));
		findViewById(R.id.BtnCreatePdf).setOnClickListener(new ExportBenefitPdfClickListener(this));

		loadTables();
	}

	public static String lookupText(BenefitSummGroup group, String key) {
		return group.lookupText(key);
	}

	private String lookupText(String key) {
		return new SharePref(this).getValue(key);
	}

	/** Reads the group plan's benefits: column 0 tells which of the six tables (1-6) a row belongs to. */
	private void loadTables() {
		MatrixCursor[] tables = new MatrixCursor[6];
		for (int i = 0; i < 6; i++) {
			tables[i] = new MatrixCursor(new String[]{Strings.decode(""), Strings.decode("")});
		}
		tableOne = tables[0]; tableTwo = tables[1]; tableThree = tables[2];
		tableFour = tables[3]; tableFive = tables[4]; tableSix = tables[5];
		SQLiteDatabase db = new MainDatabaseHelper(this).openDatabase();
		Cursor c = db.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode("")},
				Strings.decode(""), new String[]{planCode}, null, null, Strings.decode(""));
		TableLayout table = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
		while (c.moveToNext()) {
			tables[c.getInt(0) - 1].addRow(new Object[]{c.getString(1), c.getString(2)});
			TableRow tr = new TableRow(this);
			for (int i = 1; i < 3; i++) {
				TextView tv = new TextView(this);
				tv.setText(c.getString(i));
				tr.addView(tv);
			}
			table.addView(tr);
		}
		c.close();
	}
}
