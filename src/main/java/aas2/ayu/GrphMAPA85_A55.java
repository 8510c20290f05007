package aas2.ayu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Spinner;

import com.listeners.name.CoverageAddonLaunchListener2;
import com.listeners.name.Strings;

public class GrphMAPA85_A55 extends Activity {

	public String planCode;
	public String planName;
	public String coverageAmount;
	public String termText;

	public Spinner optionSpinner;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gmapa85_a55);

		Bundle extras = getIntent().getExtras();
		planCode = extras.getString(Strings.decode(""));
		planName = extras.getString(Strings.decode(""));
		coverageAmount = extras.getString(Strings.decode(""));
		termText = extras.getString(Strings.decode(""));

		optionSpinner = (Spinner) findViewById(R.id.spCredit);
		optionSpinner.setAdapter(new MyArrayAdapterGraph(this, android.R.layout.simple_spinner_item,
				new CreditRate4Spinner().getSpinnerItems(planName), Strings.decode("")));

		findViewById(R.id.BtnAddon).setOnClickListener(new CoverageAddonLaunchListener2(this));
	}
}
