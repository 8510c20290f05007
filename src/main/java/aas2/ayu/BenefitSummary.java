package aas2.ayu;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.listeners.name.BenefitDayCaseClickListener;
import com.listeners.name.BenefitDayCaseListener;
import com.listeners.name.BenefitSubmenuClickListener;
import com.listeners.name.BenefitSummaryClickListener;
import com.listeners.name.BenefitSummaryClickListener2;
import com.listeners.name.BenefitSummaryCloseListener;
import com.listeners.name.BenefitSummaryDayCaseListener;
import com.listeners.name.BenefitSummaryHideListener;
import com.listeners.name.BenefitSummaryMhpClickListener;
import com.listeners.name.BenefitSummaryOpenClickListener;
import com.listeners.name.BenefitSummaryPrimaryClickListener;
import com.listeners.name.BenefitSummaryToggleListener;
import com.listeners.name.DayCaseListLaunchListener;
import com.listeners.name.DialogCancelClickListener;
import com.listeners.name.MainDatabaseHelper;
import com.listeners.name.OpenDayCaseButtonClickListener;
import com.listeners.name.OpenDayCaseClickListener;
import com.listeners.name.OpenDayCaseFromSummaryListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.StringLookup;
import com.listeners.name.Strings;
import com.talrinix.package_.name.SummaryClickListener;

public class BenefitSummary extends Activity {

	public LinearLayout menuBar, buttonPanel;
	public RelativeLayout submenuLayout;
	public TextView warningView;
	public String planCode, planName, summaryTitle, directoryPath, reportType = Strings.decode(""), selectedItem;
	public CreatePdfFile report;
	public MatrixCursor primaryOverviewRows, secondaryOverviewRows, firstSectionRows, secondSectionRows, thirdSectionRows,
			fourthSectionRows, fifthSectionRows, sixthSectionRows, seventhSectionRows, eighthSectionRows, ninthSectionRows,
			tenthSectionRows, eleventhSectionRows, twelfthSectionRows, thirteenthSectionRows, fourteenthSectionRows,
			fifteenthSectionRows, sixteenthSectionRows, seventeenthSectionRows, eighteenthSectionRows, nineteenthSectionRows,
			twentiethSectionRows, twentyFirstSectionRows, twentySecondSectionRows, twentyThirdSectionRows,
			twentyFourthSectionRows, twentyFifthSectionRows;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.benefitsumm);

		Bundle extras = getIntent().getExtras();
		planCode = extras.getString(Strings.decode(""));
		String amount = extras.getString(Strings.decode(""));
		planName = new GetPlanFullName().normalizePlanFullName(planCode);
		summaryTitle = planName + Strings.decode("") + amount;
		directoryPath = lookupText(Strings.decode(""));
		report = new CreatePdfFile(this);
		clearRows();
		((TextView) findViewById(R.id.lbTitle)).setText(summaryTitle);

		menuBar = (LinearLayout) findViewById(R.id.menubar);
		submenuLayout = (RelativeLayout) findViewById(R.id.submenu);
		buttonPanel = (LinearLayout) findViewById(R.id.LinearLayoutBtn);
		warningView = (TextView) findViewById(R.id.txMessage);
		warningView.setOnClickListener(new BenefitSummaryClickListener2(this));

		findViewById(R.id.BtnMenuOption).setOnClickListener(new BenefitSummaryToggleListener(this));
		findViewById(R.id.btnInfo).setOnClickListener(new BenefitSummaryClickListener(this));
		findViewById(R.id.BtnShare).setOnClickListener(new BenefitSummaryHideListener(this));
		findViewById(R.id.CapShare).setOnClickListener(new BenefitSummaryCloseListener(this));
		findViewById(R.id.BtnCreatePdf).setOnClickListener(new SummaryClickListener(this));
		findViewById(R.id.BtnBenefit).setOnClickListener(new BenefitSubmenuClickListener(this));
		((Button) findViewById(R.id.BtnMainBenefit)).setText(StringLookup.get(""));
		((Button) findViewById(R.id.BtnWholeBenefit)).setText(StringLookup.get(""));
		findViewById(R.id.BtnMainBenefit).setOnClickListener(new BenefitSummaryPrimaryClickListener(this));
		findViewById(R.id.BtnWholeBenefit).setOnClickListener(new BenefitSummaryPrimaryClickListener(this));

		findViewById(R.id.BtnMhpLb).setOnClickListener(new BenefitSummaryMhpClickListener(this));
		findViewById(R.id.BtnHsBenefit).setOnClickListener(new BenefitDayCaseClickListener(this));
		findViewById(R.id.BtnOpdBenefit).setOnClickListener(new BenefitDayCaseListener(this));
		findViewById(R.id.BtnOpdfBenefit).setOnClickListener(new BenefitSummaryDayCaseListener(this));
		findViewById(R.id.BtnDentalBenefit).setOnClickListener(new BenefitSummaryOpenClickListener(this));
		findViewById(R.id.BtnXrayBenefit).setOnClickListener(new DayCaseListLaunchListener(this));
		findViewById(R.id.BtnMp1PpeBenefit).setOnClickListener(new OpenDayCaseButtonClickListener(this));
		findViewById(R.id.BtnHSDC_UDRLb).setOnClickListener(new OpenDayCaseClickListener(this));
		findViewById(R.id.btnBenefitSumm).setOnClickListener(new OpenDayCaseFromSummaryListener(this));
	}

	public static String lookupText(BenefitSummary summary, String key) {
		return summary.lookupText(key);
	}

	public static void showSection(BenefitSummary summary, String title, int height) {
		summary.showSection(title, height);
	}

	public static void showMessage(BenefitSummary summary, String message) {
		summary.showMessage(message);
	}

	public static void reloadBenefits(BenefitSummary summary) {
		summary.reloadBenefits();
	}

	public static void runPrimaryAction(BenefitSummary summary) {
		summary.reportType = Strings.decode("");
		summary.reloadBenefits();
	}

	public static void runSecondaryAction(BenefitSummary summary) {
		summary.reportType = Strings.decode("");
		summary.reloadBenefits();
	}

	public static void shareScreenshotFor(BenefitSummary summary) {
		summary.shareScreenshot();
	}

	private String lookupText(String key) {
		return new SharePref(this).getValue(key);
	}

	private void showSection(String title, int height) {
		((TextView) findViewById(R.id.shape_submenu_title)).setText(title);
		submenuLayout.getLayoutParams().height = (int) (height * getResources().getDisplayMetrics().density);
	}

	private void showMessage(String message) {
		new AlertDialog.Builder(this).setMessage(message)
				.setNegativeButton(Strings.decode(""), new DialogCancelClickListener(this)).show();
	}

	private void shareScreenshot() {
		String path = new TakeScreenShot(this).saveScreenshot();
		new ShareFileHelper(this).shareFile(path);
	}

	private static MatrixCursor rows(int columns) {
		String[] names = new String[columns];
		java.util.Arrays.fill(names, Strings.decode(""));
		return new MatrixCursor(names);
	}

	private MatrixCursor[] clearRows() {
		primaryOverviewRows = rows(5);
		secondaryOverviewRows = rows(5);
		MatrixCursor[] sections = new MatrixCursor[25];
		for (int i = 0; i < 25; i++) {
			sections[i] = rows(i == 1 || i == 3 || i == 24 ? 1 : 2);
		}
		firstSectionRows = sections[0]; secondSectionRows = sections[1]; thirdSectionRows = sections[2];
		fourthSectionRows = sections[3]; fifthSectionRows = sections[4]; sixthSectionRows = sections[5];
		seventhSectionRows = sections[6]; eighthSectionRows = sections[7]; ninthSectionRows = sections[8];
		tenthSectionRows = sections[9]; eleventhSectionRows = sections[10]; twelfthSectionRows = sections[11];
		thirteenthSectionRows = sections[12]; fourteenthSectionRows = sections[13]; fifteenthSectionRows = sections[14];
		sixteenthSectionRows = sections[15]; seventeenthSectionRows = sections[16]; eighteenthSectionRows = sections[17];
		nineteenthSectionRows = sections[18]; twentiethSectionRows = sections[19]; twentyFirstSectionRows = sections[20];
		twentySecondSectionRows = sections[21]; twentyThirdSectionRows = sections[22];
		twentyFourthSectionRows = sections[23]; twentyFifthSectionRows = sections[24];
		return sections;
	}

	/** Fills the overview (section 0) and the 25 section tables from the plan's benefit rows. */
	private void reloadBenefits() {
		SQLiteDatabase db = new MainDatabaseHelper(this).openDatabase();
		Cursor c = db.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode(""),
				Strings.decode(""), Strings.decode(""), Strings.decode("")}, Strings.decode(""),
				new String[]{planCode, reportType}, null, null, Strings.decode(""));
		MatrixCursor[] sections = clearRows();
		TableLayout table = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
		table.removeAllViews();
		while (c.moveToNext()) {
			int section = c.getInt(0);
			MatrixCursor target = section == 0 ? (reportType.equals(Strings.decode("")) ? primaryOverviewRows
					: secondaryOverviewRows) : sections[section - 1];
			Object[] row = new Object[target.getColumnCount()];
			TableRow tr = new TableRow(this);
			for (int i = 0; i < row.length; i++) {
				row[i] = c.getString(i + 1);
				TextView tv = new TextView(this);
				tv.setText(c.getString(i + 1));
				tr.addView(tv);
			}
			target.addRow(row);
			table.addView(tr);
		}
		c.close();
	}
}
