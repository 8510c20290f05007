package aas2.ayu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Spinner;

import com.listeners.name.GrphSraOpenAnuityClickListener;
import com.listeners.name.SpinnerItemSelectedListener;
import com.listeners.name.Strings;

public class GrphSRA extends Activity {

	public String sumAssured;
	public String selectedValue;
	public String planName;
	public String planCode;
	public String entryAge;
	public String policyTerm;
	public String chartTitle;

	public Spinner modeSpinner;
	public Spinner targetSpinner;

	private Button creditButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gsra);

		Bundle extras = getIntent().getExtras();
		sumAssured = extras.getString(Strings.decode(""));
		selectedValue = extras.getString(Strings.decode(""));
		planName = extras.getString(Strings.decode(""));
		planCode = extras.getString(Strings.decode(""));
		entryAge = extras.getString(Strings.decode(""));
		policyTerm = extras.getString(Strings.decode(""));
		chartTitle = extras.getString(Strings.decode(""));

		creditButton = (Button) findViewById(R.id.BtnsraCredit);

		CreditRate4Spinner creditRates = new CreditRate4Spinner();
		String[] rates = creditRates.getSpinnerItems(selectedValue);
		targetSpinner = (Spinner) findViewById(R.id.spinnerTarget);
		targetSpinner.setAdapter(new MyArrayAdapterCrRate(this, android.R.layout.simple_spinner_item, rates, Strings.decode("")));
		modeSpinner = (Spinner) findViewById(R.id.spCredit);
		modeSpinner.setAdapter(new MyArrayAdapterGraph(this, android.R.layout.simple_spinner_item, rates, Strings.decode("")));
		modeSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, creditRates));

		findViewById(R.id.BtnsraPensionTable).setOnClickListener(new GrphSraOpenAnuityClickListener(this));
	}

	public static void updateChart(GrphSRA sra) {
		sra.creditButton.setText(sra.targetSpinner.getSelectedItem().toString());
	}
}
