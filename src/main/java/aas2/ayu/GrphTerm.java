package aas2.ayu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.listeners.name.GrphTermHider;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.TermToggleListener;

public class GrphTerm extends Activity {

	public LinearLayout menuPanel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gterm);

		menuPanel = (LinearLayout) findViewById(R.id.menubar);
		menuPanel.setVisibility(View.GONE);

		findViewById(R.id.BtnMenuOption).setOnClickListener(new TermToggleListener(this));
		findViewById(R.id.BtnShare).setOnClickListener(new GrphTermHider(this));
	}

	public static void shareScreen(GrphTerm term) {
		term.shareScreenshot();
	}

	private void shareScreenshot() {
		String fileName = new TakeScreenShot(this).saveScreenshot();
		new ShareFileHelper(this).shareFile(fileName);
	}
}
