package aas2.ayu;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.listeners.name.CiCareCancelListener;
import com.listeners.name.MainDatabaseHelper;
import com.listeners.name.MyCiCareDismissListener;
import com.listeners.name.MyCiCareExportClickListener;
import com.listeners.name.MyCiCareListClickListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.Strings;

public class MyCiCareList extends Activity {

	public LinearLayout menuBar;
	public TextView hintView;
	public String policyCode, policyName, edition, selection, exportDir;
	public CreatePdfFile report;
	public MatrixCursor summaryData, detailData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.benefitsumm3);

		policyCode = getIntent().getStringExtra(Strings.decode(""));
		policyName = getIntent().getStringExtra(Strings.decode(""));
		edition = policyCode;
		exportDir = new SharePref(this).getValue(Strings.decode(""));
		report = new CreatePdfFile(this);
		summaryData = new MatrixCursor(new String[]{Strings.decode(""), Strings.decode("")});
		detailData = new MatrixCursor(new String[]{Strings.decode(""), Strings.decode("")});
		((TextView) findViewById(R.id.lbTitle)).setText(policyName);

		menuBar = (LinearLayout) findViewById(R.id.menubar);
		hintView = (TextView) findViewById(R.id.txMessage);
		hintView.setOnClickListener(new MyCiCareListClickListener(this));
		findViewById(R.id.BtnShare).setOnClickListener(new MyCiCareDismissListener(this));
		findViewById(R.id.BtnCreatePdf).setOnClickListener(new MyCiCareExportClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			menuBar.setVisibility(menuBar.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public static void reloadCareList(MyCiCareList list) {
		list.reloadCareList();
	}

	public static void shareScreenshotFor(MyCiCareList list) {
		list.shareScreenshot();
	}

	private void shareScreenshot() {
		String path = new TakeScreenShot(this).saveScreenshot();
		new ShareFileHelper(this).shareFile(path);
	}

	/** Lists the critical illnesses the policy covers: kind 0 rows are the summary, the others the detail. */
	private void reloadCareList() {
		SQLiteDatabase db = new MainDatabaseHelper(this).openDatabase();
		Cursor c = db.query(Strings.decode(""), new String[]{Strings.decode(""), Strings.decode(""), Strings.decode("")},
				Strings.decode(""), new String[]{policyCode}, null, null, Strings.decode(""));
		summaryData = new MatrixCursor(new String[]{Strings.decode(""), Strings.decode("")});
		detailData = new MatrixCursor(new String[]{Strings.decode(""), Strings.decode("")});
		TableLayout table = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
		table.removeAllViews();
		while (c.moveToNext()) {
			Object[] row = new Object[]{c.getString(1), c.getString(2)};
			(c.getInt(0) == 0 ? summaryData : detailData).addRow(row);
			TableRow tr = new TableRow(this);
			for (Object cell : row) {
				TextView tv = new TextView(this);
				tv.setText((String) cell);
				tr.addView(tv);
			}
			table.addView(tr);
		}
		if (c.getCount() == 0) {
			new AlertDialog.Builder(this).setMessage(Strings.decode("") + policyName)
					.setNegativeButton(Strings.decode(""), new CiCareCancelListener(this)).show();
		}
		c.close();
	}
}
