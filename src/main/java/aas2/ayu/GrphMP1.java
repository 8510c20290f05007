package aas2.ayu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.listeners.name.DividendLaunchClickListener;
import com.listeners.name.GrphMP1ClickListener;
import com.listeners.name.GrphMp1ClickListener;
import com.listeners.name.MpToggleListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.Strings;

public class GrphMP1 extends Activity {

	public String creditTypeCode;
	public String selectedCode;
	public String periodCode;
	public String rateCode;
	public String termYears;
	public String withholdingRate;
	public String currencyCode;

	public LinearLayout optionsPanel;
	public EditText inputField;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gmp1);

		Bundle extras = getIntent().getExtras();
		creditTypeCode = extras.getString(Strings.decode(""));
		selectedCode = extras.getString(Strings.decode(""));
		periodCode = extras.getString(Strings.decode(""));
		rateCode = extras.getString(Strings.decode(""));
		termYears = extras.getString(Strings.decode(""));
		withholdingRate = extras.getString(Strings.decode(""));
		currencyCode = extras.getString(Strings.decode(""));

		optionsPanel = (LinearLayout) findViewById(R.id.menubar);
		optionsPanel.setVisibility(View.GONE);

		inputField = (EditText) findViewById(R.id.txTopUp);

		findViewById(R.id.BtnMenuOption).setOnClickListener(new MpToggleListener(this));
		findViewById(R.id.BtnShare).setOnClickListener(new GrphMP1ClickListener(this));
		findViewById(R.id.BtnMp1Div).setOnClickListener(new DividendLaunchClickListener(this));
		findViewById(R.id.BtnMp1Credit).setOnClickListener(new GrphMp1ClickListener(this));
	}

	public static void shareScreen(GrphMP1 screen) {
		screen.shareScreenshot();
	}

	private void shareScreenshot() {
		String fileName = new TakeScreenShot(this).saveScreenshot();
		new ShareFileHelper(this).shareFile(fileName);
	}
}
