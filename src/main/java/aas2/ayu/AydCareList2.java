package aas2.ayu;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.listeners.name.MainDatabaseHelper;
import com.listeners.name.StringLookup;

import java.util.ArrayList;

public class AydCareList2 extends Activity {

	public String careType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hospital_list);
		careType = getIntent().getStringExtra(StringLookup.get(""));
		((TextView) findViewById(R.id.lbHospListTitle)).setText(careType);
		loadList();
	}

	/** Lists the care centres of the given kind: name and address. */
	private void loadList() {
		SQLiteDatabase db = new MainDatabaseHelper(this).openDatabase();
		Cursor c = db.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get("")},
				StringLookup.get(""), new String[]{careType}, null, null, StringLookup.get(""));
		ArrayList<String> items = new ArrayList<String>();
		while (c.moveToNext()) {
			items.add(c.getString(0) + StringLookup.get("") + c.getString(1));
		}
		c.close();
		((ListView) findViewById(R.id.srListView)).setAdapter(
				new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items));
	}
}
