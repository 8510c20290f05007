package aas2.ayu;

import android.app.Activity;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.listeners.name.BloodListSaveClickListener;
import com.listeners.name.BloodToggleListener;
import com.listeners.name.Strings;

import java.util.HashMap;
import java.util.Map;

public class BloodList extends Activity {
	public Map<String, String> settings = new HashMap<String, String>();
	public String folderPath;
	public CreatePdfFile report;
	public MatrixCursor testRows;
	public Spinner typeSpinner;
	public TableLayout detailLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String languageKey = ((MyApplication) getApplication()).getOrientation();
		if (languageKey.equals(Strings.decode(""))) {
			setContentView(R.layout.blood_list2);
		} else if (languageKey.equals(Strings.decode(""))) {
			setContentView(R.layout.blood_list3);
		} else {
			setContentView(R.layout.blood_list);
		}
		folderPath = Environment.getExternalStorageDirectory().toString() + Strings.decode("");
		report = new CreatePdfFile(this);
		TextView titleView = (TextView) findViewById(R.id.TextBloodTitle);
		titleView.setText(Strings.decode(""));
		settings.put(Strings.decode(""), folderPath);
		titleView.setOnClickListener(new BloodToggleListener(this));

		String[] typeItems = new String[] { Strings.decode(""), Strings.decode(""), Strings.decode("") };
		typeSpinner = (Spinner) findViewById(R.id.SpinnerType);
		ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, typeItems);
		typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(typeAdapter);

		// The blood tests, one per row: shown on screen and written to the PDF.
		testRows = new MatrixCursor(new String[] { Strings.decode("") });
		TableLayout table = (TableLayout) findViewById(R.id.TableLayout01Blood);
		for (int i = 0; i < 8; i++) {
			testRows.addRow(new String[] { Strings.decode("") });
			TableRow row = new TableRow(this);
			TextView cell = new TextView(this);
			cell.setText(Strings.decode(""));
			cell.setTextColor(Color.BLACK);
			row.addView(cell);
			table.addView(row);
		}
		detailLayout = (TableLayout) findViewById(R.id.TableLayout0Ablood);
		findViewById(R.id.BtnCreatePdf).setOnClickListener(new BloodListSaveClickListener(this));
	}
}
