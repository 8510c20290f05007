package aas2.ayu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.listeners.name.DatePickerTouchListener;
import com.listeners.name.RegistrationDateListener;
import com.listeners.name.RegistrationLongClickListener;
import com.listeners.name.StringLookup;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Registration extends Activity {
	public EditText dateInput;
	public EditText keyInput;
	public TextView requestCodeView;
	public Calendar calendar = Calendar.getInstance();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_detail);
		dateInput = (EditText) findViewById(R.id.txDate);
		keyInput = (EditText) findViewById(R.id.EditTextUnlock);
		requestCodeView = (TextView) findViewById(R.id.txDevId);

		Bundle extras = getIntent().getExtras();
		((TextView) findViewById(R.id.txEmail)).setText(extras.getString(StringLookup.get("")));
		((TextView) findViewById(R.id.txModel)).setText(extras.getString(StringLookup.get("")));
		requestCodeView.setText(StringLookup.get("") + extras.getString(StringLookup.get("")));
		updateDateText();

		dateInput.setOnTouchListener(new DatePickerTouchListener(this, new RegistrationDateListener(this)));
		findViewById(R.id.btnNewRegist).setOnLongClickListener(new RegistrationLongClickListener(this));
	}

	private void updateDateText() {
		dateInput.setText(new SimpleDateFormat(StringLookup.get("")).format(calendar.getTime()));
	}

	private void savePreference(String key, String value) {
		getSharedPreferences(StringLookup.get(""), Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public static void updateDateText(Registration r) {
		r.updateDateText();
	}

	public static void savePreference(Registration r, String key, String value) {
		r.savePreference(key, value);
	}

	public static void showMessage(Registration r, String msg) {
		Toast.makeText(r, msg, Toast.LENGTH_LONG).show();
	}
}
