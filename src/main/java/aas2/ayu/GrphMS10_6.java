package aas2.ayu;

import android.app.Activity;
import android.os.Bundle;

import com.listeners.name.CoverageAddonLaunchListener;
import com.listeners.name.GrphMs10CoverListClickListener;
import com.listeners.name.Strings;

public class GrphMS10_6 extends Activity {

	public String policyId;
	public String planCode;
	public String sumAssured;
	public String insuredAge;
	public String paymentMode;
	public String sumInsured;
	public double premium;
	public String term;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gms10_6);

		Bundle extras = getIntent().getExtras();
		policyId = extras.getString(Strings.decode(""));
		planCode = extras.getString(Strings.decode(""));
		sumAssured = extras.getString(Strings.decode(""));
		insuredAge = extras.getString(Strings.decode(""));
		paymentMode = extras.getString(Strings.decode(""));
		sumInsured = extras.getString(Strings.decode(""));
		premium = extras.getDouble(Strings.decode(""));
		term = extras.getString(Strings.decode(""));

		findViewById(R.id.BtnAddon).setOnClickListener(new CoverageAddonLaunchListener(this));
		findViewById(R.id.BtnCover).setOnClickListener(new GrphMs10CoverListClickListener(this));
	}
}
