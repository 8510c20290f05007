package aas2.ayu;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.listeners.name.MainDatabaseHelper;
import com.listeners.name.PremRateListDialogCancel;
import com.listeners.name.PremRateListToggleClickListener;
import com.listeners.name.RateListCloseListener;
import com.listeners.name.Strings;

// The rate list of one rate table, opened by the calculator's long clicks.
public class PremRateList extends Activity {
	public LinearLayout detailLayout, infoPanel;
	public String rateTable, rateColumn, sexCode, ageText;
	private TableLayout bodyTable;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rate_list);
		detailLayout = (LinearLayout) findViewById(R.id.menubar);
		detailLayout.setVisibility(View.GONE);
		infoPanel = (LinearLayout) findViewById(R.id.LinearLayoutTitle);
		bodyTable = (TableLayout) findViewById(R.id.BodyTable);
		findViewById(R.id.BtnMenuOption).setOnClickListener(new PremRateListToggleClickListener(this));
		findViewById(R.id.btnOk).setOnClickListener(new RateListCloseListener(this));

		Bundle extras = getIntent().getExtras();
		rateTable = extras.getString(Strings.decode(""));
		rateColumn = extras.getString(Strings.decode(""));
		sexCode = extras.getString(Strings.decode(""));
		ageText = extras.getString(Strings.decode(""));
		((TextView) findViewById(R.id.lbTitle)).setText(rateTable);
		((TextView) findViewById(R.id.lbDetail)).setText(sexCode + Strings.decode("") + ageText);
		loadRates();
	}

	// One row per age: the age and its rate; the insured's age is marked.
	private void loadRates() {
		bodyTable.removeAllViews();
		Cursor c = new MainDatabaseHelper(this).openDatabase().query(rateTable,
				new String[] { Strings.decode(""), rateColumn }, Strings.decode("") + "=?", new String[] { sexCode },
				null, null, null);
		if (c.getCount() == 0) {
			new AlertDialog.Builder(this).setMessage(Strings.decode(""))
					.setNegativeButton(Strings.decode(""), new PremRateListDialogCancel(this)).show();
		}
		while (c.moveToNext()) {
			TableRow row = new TableRow(this);
			for (int i = 0; i < 2; i++) {
				TextView cell = new TextView(this);
				cell.setText(c.getString(i));
				row.addView(cell);
			}
			if (c.getString(0).equals(ageText))
				row.setBackgroundColor(getResources().getColor(R.color.Silver));
			bodyTable.addView(row);
		}
		c.close();
	}

	public static void refreshList(PremRateList list) {
		list.loadRates();
	}
}
