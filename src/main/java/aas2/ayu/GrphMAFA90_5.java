package aas2.ayu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.listeners.name.GrphMafaClickListener;
import com.listeners.name.HideChartClickListener;
import com.listeners.name.OpenCoverageAddonClickListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.Strings;

public class GrphMAFA90_5 extends Activity {

	public String category;
	public String rateCode;
	public String periodCode;
	public String creditType;

	public LinearLayout overlay;
	public Spinner termSpinner;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gmafa90_5);

		Bundle extras = getIntent().getExtras();
		category = extras.getString(Strings.decode(""));
		rateCode = extras.getString(Strings.decode(""));
		periodCode = extras.getString(Strings.decode(""));
		creditType = extras.getString(Strings.decode(""));

		// no toggle opens it: the bar stays until the share button hides it
		overlay = (LinearLayout) findViewById(R.id.menubar);

		termSpinner = (Spinner) findViewById(R.id.spCredit);
		termSpinner.setAdapter(new MyArrayAdapterGraph(this, android.R.layout.simple_spinner_item,
				new CreditRate4Spinner().getSpinnerItems(rateCode), Strings.decode("")));

		findViewById(R.id.ImageView01).setOnClickListener(new GrphMafaClickListener(this));
		findViewById(R.id.BtnShare).setOnClickListener(new HideChartClickListener(this));
		findViewById(R.id.BtnAddon).setOnClickListener(new OpenCoverageAddonClickListener(this));
	}

	public static void shareScreen(GrphMAFA90_5 chart) {
		chart.shareScreenshot();
	}

	private void shareScreenshot() {
		String fileName = new TakeScreenShot(this).saveScreenshot();
		new ShareFileHelper(this).shareFile(fileName);
	}
}
