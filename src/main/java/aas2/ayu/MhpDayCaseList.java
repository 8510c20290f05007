package aas2.ayu;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.listeners.name.DayCaseHideClickListener;
import com.listeners.name.DayCaseSubmenuClickListener;
import com.listeners.name.DayCaseToggleClickListener;
import com.listeners.name.MainDatabaseHelper;
import com.listeners.name.MhpDayCaseButtonListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.StringLookup;

public class MhpDayCaseList extends Activity {

	public LinearLayout menuBar, buttonPanel;
	public RelativeLayout submenuLayout;
	public String listType = StringLookup.get("");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.benefitsumm2);

		menuBar = (LinearLayout) findViewById(R.id.menubar);
		submenuLayout = (RelativeLayout) findViewById(R.id.submenu);
		buttonPanel = (LinearLayout) findViewById(R.id.LinearLayoutBtn);

		findViewById(R.id.BtnMenuOption).setOnClickListener(new DayCaseToggleClickListener(this));
		findViewById(R.id.BtnShare).setOnClickListener(new DayCaseHideClickListener(this));
		findViewById(R.id.BtnBenefit).setOnClickListener(new DayCaseSubmenuClickListener(this));
		((Button) findViewById(R.id.BtnMainBenefit)).setText(StringLookup.get(""));
		((Button) findViewById(R.id.BtnWholeBenefit)).setText(StringLookup.get(""));
		findViewById(R.id.BtnMainBenefit).setOnClickListener(new MhpDayCaseButtonListener(this));
		findViewById(R.id.BtnWholeBenefit).setOnClickListener(new MhpDayCaseButtonListener(this));
	}

	public static void loadSubmenu(MhpDayCaseList list, String title, int height) {
		list.loadSubmenu(title, height);
	}

	public static void shareScreen(MhpDayCaseList list) {
		list.shareScreen();
	}

	public static void runPrimaryAction(MhpDayCaseList list) {
		list.listType = StringLookup.get("");
		list.loadList();
	}

	public static void runSecondaryAction(MhpDayCaseList list) {
		list.listType = StringLookup.get("");
		list.loadList();
	}

	private void loadSubmenu(String title, int height) {
		((TextView) findViewById(R.id.shape_submenu_title)).setText(title);
		submenuLayout.getLayoutParams().height = (int) (height * getResources().getDisplayMetrics().density);
	}

	private void shareScreen() {
		String path = new TakeScreenShot(this).saveScreenshot();
		new ShareFileHelper(this).shareFile(path);
	}

	/** Lists the day-case procedures of the chosen list type. */
	private void loadList() {
		SQLiteDatabase db = new MainDatabaseHelper(this).openDatabase();
		Cursor c = db.query(StringLookup.get(""), new String[]{StringLookup.get(""), StringLookup.get("")},
				StringLookup.get(""), new String[]{listType}, null, null, StringLookup.get(""));
		TableLayout table = (TableLayout) findViewById(R.id.TableLayoutBenefitSumm);
		table.removeAllViews();
		while (c.moveToNext()) {
			TableRow tr = new TableRow(this);
			for (int i = 0; i < 2; i++) {
				TextView tv = new TextView(this);
				tv.setText(c.getString(i));
				tr.addView(tv);
			}
			table.addView(tr);
		}
		c.close();
	}
}
