package aas2.ayu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.listeners.name.CiCareListLaunchListener;
import com.listeners.name.DividendTabLauncher;
import com.listeners.name.Mss15ClickListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.Strings;
import com.listeners.name.VisibilityToggleListener;

public class GrphMss15_10 extends Activity {

	public double sumAssured;
	public String policyCode;
	public String policyName;
	public String policyType;
	public String policyTerm;
	public String paymentTerm;
	public String entryAge;
	public String premiumMode;

	public LinearLayout infoPanel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gmss15_10);

		Bundle extras = getIntent().getExtras();
		sumAssured = extras.getDouble(Strings.decode(""));
		policyCode = extras.getString(Strings.decode(""));
		policyName = extras.getString(Strings.decode(""));
		policyType = extras.getString(Strings.decode(""));
		policyTerm = extras.getString(Strings.decode(""));
		paymentTerm = extras.getString(Strings.decode(""));
		entryAge = extras.getString(Strings.decode(""));
		premiumMode = extras.getString(Strings.decode(""));

		infoPanel = (LinearLayout) findViewById(R.id.menubar);
		infoPanel.setVisibility(View.GONE);

		findViewById(R.id.BtnMenuOption).setOnClickListener(new VisibilityToggleListener(this));
		findViewById(R.id.BtnShare).setOnClickListener(new Mss15ClickListener(this));
		findViewById(R.id.BtnMyCiCareList).setOnClickListener(new CiCareListLaunchListener(this));
		findViewById(R.id.BtnValue).setOnClickListener(new DividendTabLauncher(this));
	}

	public static void shareScreen(GrphMss15_10 mss) {
		mss.shareScreenshot();
	}

	private void shareScreenshot() {
		String fileName = new TakeScreenShot(this).saveScreenshot();
		new ShareFileHelper(this).shareFile(fileName);
	}
}
