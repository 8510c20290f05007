package aas2.ayu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.listeners.name.CoverageLaunchListener;
import com.listeners.name.GrphSlaClickListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.Strings;
import com.listeners.name.ToggleChartVisibilityListener;

public class GrphSLA85 extends Activity {

	public String policyId;
	public String planCode;
	public String sumAssured;
	public String insuredAge;
	public String paymentMode;

	public LinearLayout menuBar;
	public Spinner termSpinner;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gsla85);

		Bundle extras = getIntent().getExtras();
		policyId = extras.getString(Strings.decode(""));
		planCode = extras.getString(Strings.decode(""));
		sumAssured = extras.getString(Strings.decode(""));
		insuredAge = extras.getString(Strings.decode(""));
		paymentMode = extras.getString(Strings.decode(""));

		menuBar = (LinearLayout) findViewById(R.id.menubar);
		menuBar.setVisibility(View.GONE);

		termSpinner = (Spinner) findViewById(R.id.spCredit);
		termSpinner.setAdapter(new MyArrayAdapterGraph(this, android.R.layout.simple_spinner_item,
				new CreditRate4Spinner().getSpinnerItems(planCode), Strings.decode("")));

		findViewById(R.id.BtnMenuOption).setOnClickListener(new ToggleChartVisibilityListener(this));
		findViewById(R.id.BtnShare).setOnClickListener(new GrphSlaClickListener(this));
		findViewById(R.id.Btnsla85CoverAddTable).setOnClickListener(new CoverageLaunchListener(this));
	}

	public static void shareScreen(GrphSLA85 sla) {
		sla.shareScreenshot();
	}

	private void shareScreenshot() {
		String fileName = new TakeScreenShot(this).saveScreenshot();
		new ShareFileHelper(this).shareFile(fileName);
	}
}
