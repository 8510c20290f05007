package aas2.ayu;

import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.listeners.name.AddonCheckedChangeListener;
import com.listeners.name.AddonListTextWatcher;
import com.listeners.name.AddonListTextWatcher2;
import com.listeners.name.SharedDatabaseHelper;
import com.listeners.name.Strings;

public class AddonList extends Activity {
	private SQLiteDatabase database;
	public String selectedAddon = Strings.decode("");
	private EditText ageEntry;
	private EditText coverEntry;
	private TableLayout addonTable;
	Cursor addonCursor = new MatrixCursor(new String[] { Strings.decode(""), Strings.decode(""), Strings.decode("") });

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String languageKey = ((MyApplication) getApplication()).getOrientation();
		if (languageKey.equals(Strings.decode(""))) {
			setContentView(R.layout.addon_list2);
		} else if (languageKey.equals(Strings.decode(""))) {
			setContentView(R.layout.addon_list3);
		} else {
			setContentView(R.layout.addon_list);
		}
		((TextView) findViewById(R.id.TextAddonTitle)).setText(getIntent().getStringExtra(Strings.decode("")));
		addonTable = (TableLayout) findViewById(R.id.TableLayout01Addon);
		database = new SharedDatabaseHelper(this).openDatabase();
		CheckBox firstBox = (CheckBox) findViewById(R.id.chbLayout1);
		CheckBox secondBox = (CheckBox) findViewById(R.id.chbLayout2);
		firstBox.setOnCheckedChangeListener(new AddonCheckedChangeListener(this, secondBox));
		secondBox.setOnCheckedChangeListener(new AddonCheckedChangeListener(this, firstBox));
		ageEntry = (EditText) findViewById(R.id.age_entry);
		ageEntry.addTextChangedListener(new AddonListTextWatcher(this));
		coverEntry = (EditText) findViewById(R.id.basicCover_entry);
		coverEntry.addTextChangedListener(new AddonListTextWatcher2(this));
	}

	public static void refreshAddons(AddonList list) {
		list.loadAddons();
	}

	public static void filterList(AddonList list) {
		list.showAddons();
	}

	// Reads the rows of the chosen add-on; the table name and columns are hidden strings.
	private void loadAddons() {
		addonCursor = database.query(Strings.decode(""), null, Strings.decode(""), new String[] { selectedAddon }, null, null, null);
		showAddons();
	}

	// Shows the rows whose age (column 0) and cover (column 1) start with the typed text.
	private void showAddons() {
		String age = ageEntry.getText().toString();
		String cover = coverEntry.getText().toString();
		addonTable.removeAllViews();
		for (addonCursor.moveToFirst(); !addonCursor.isAfterLast(); addonCursor.moveToNext()) {
			if (!addonCursor.getString(0).startsWith(age) || !addonCursor.getString(1).startsWith(cover)) {
				continue;
			}
			TableRow row = new TableRow(this);
			for (int i = 0; i < addonCursor.getColumnCount(); i++) {
				TextView cell = new TextView(this);
				cell.setText(addonCursor.getString(i));
				cell.setTextColor(Color.BLACK);
				row.addView(cell);
			}
			addonTable.addView(row);
		}
	}
}
