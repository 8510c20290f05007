package aas2.ayu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.listeners.name.AssetDatabaseHelper;
import com.listeners.name.AssetDatabaseHelper2;
import com.listeners.name.AssetDatabaseOpener;
import com.listeners.name.FileDownloadTask;
import com.listeners.name.MainMenuAddOnClickListener;
import com.listeners.name.MainMenuClickListener;
import com.listeners.name.MainMenuDateCheckClickListener;
import com.listeners.name.MainMenuHideClickListener;
import com.listeners.name.MainMenuIconList;
import com.listeners.name.MainMenuLongClickListener;
import com.listeners.name.MainMenuNoOpLongClickListener;
import com.listeners.name.MainMenuRefresher;
import com.listeners.name.MainMenuRestartListener;
import com.listeners.name.MainMenuSaveClickListener;
import com.listeners.name.MainMenuToggleClickListener;
import com.listeners.name.MainMenuToggleClickListener2;
import com.listeners.name.MainMenuToggleListener;
import com.listeners.name.MenuButtonColorListener;
import com.listeners.name.ShareFileHelper;
import com.listeners.name.StartupChecker;
import com.listeners.name.StringLookup;
import com.listeners.name.SubmenuOpenClickListener;
import com.listeners.name.UpdateDownloadTask;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

public class MainMenu extends Activity implements View.OnClickListener {
	public TextView statusPanel;
	public EditText statusText;
	public ImageView statusImage;
	public ImageButton statusAction;
	public LinearLayout menuBar;
	public LinearLayout popupPanel;
	public LinearLayout unlockPanel;
	public View mainPanel;
	public RelativeLayout subMenu;
	public TextView titleText;
	public TextView deviceText;
	public EditText unlockCodeInput;
	public MainMenuIconList iconList;
	public Context appContext;
	public int textSize = 18;
	public String menuCode = "";
	public String productCode = "";
	public String languageCode = "";
	public String deviceCode = "";
	public String userId = "";
	public String userName = "";
	public String emailAddress = "";
	public String requestPrefix = "";
	public String requestUrl = "";
	public String downloadDir = "";
	public String downloadFileName = "";
	private ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		appContext = this;
		iconList = new MainMenuIconList(this);

		titleText = (TextView) findViewById(R.id.TitleText);
		deviceText = (TextView) findViewById(R.id.TextViewDidMain);
		menuBar = (LinearLayout) findViewById(R.id.menubar_main);
		popupPanel = (LinearLayout) findViewById(R.id.tbLayoutBtn);
		unlockPanel = (LinearLayout) findViewById(R.id.LinearLayoutm);
		mainPanel = findViewById(R.id.mainLyt);
		subMenu = (RelativeLayout) findViewById(R.id.submenu);
		statusPanel = (TextView) findViewById(R.id.lbTitle);
		statusText = (EditText) findViewById(R.id.txName);
		statusImage = (ImageView) findViewById(R.id.ImageView01);
		statusAction = (ImageButton) findViewById(R.id.ImageButtonRegist);
		unlockCodeInput = (EditText) findViewById(R.id.EditTextUnlockMain);

		loadSettings();
		updateMenu();

		ImageButton addOnButton = (ImageButton) findViewById(R.id.BtnAddon);
		addOnButton.setImageResource(iconList.get(0));
		addOnButton.setOnClickListener(new MainMenuAddOnClickListener(this, addOnButton));
		ImageButton groupButton = (ImageButton) findViewById(R.id.BtnCalPremBg);
		groupButton.setImageResource(iconList.get(1));
		groupButton.setOnClickListener(new MainMenuToggleClickListener(this, groupButton));
		ImageButton manualButton = (ImageButton) findViewById(R.id.BtnAgtManual);
		manualButton.setOnClickListener(new MainMenuToggleClickListener2(this, manualButton));

		Button calcButton = (Button) findViewById(R.id.BtnCalPrem);
		calcButton.setOnClickListener(new MainMenuClickListener(this));
		calcButton.setOnLongClickListener(new MainMenuNoOpLongClickListener(this));
		findViewById(R.id.BtnNew).setOnClickListener(new SubmenuOpenClickListener(this));
		findViewById(R.id.BtnMenuOption).setOnClickListener(new MainMenuToggleListener(this));
		findViewById(R.id.BtnShare).setOnClickListener(new MainMenuHideClickListener(this));
		deviceText.setOnLongClickListener(new MainMenuLongClickListener(this));
		findViewById(R.id.btnOk).setOnClickListener(new MainMenuDateCheckClickListener(this));
		statusAction.setOnClickListener(new MainMenuSaveClickListener(this));
		findViewById(R.id.BtnReinstallDb).setOnClickListener(new MainMenuRefresher(this));

		int[] ownButtons = {R.id.BtnEng, R.id.BtnUpdateWeb, R.id.BtnUpdatel, R.id.BtnCheckCenter,
				R.id.btnOccDescr, R.id.BtnSeniorDoctor, R.id.BtnProspect, R.id.BtnPa};
		for (int id : ownButtons) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.BtnEng) {
			confirmRestart();
		} else if (id == R.id.BtnUpdateWeb) {
			new UpdateDownloadTask(this, this).execute(StringLookup.get(""));
		} else if (id == R.id.BtnUpdatel) {
			popupPanel.setVisibility(View.VISIBLE);
			new FileDownloadTask(this, this).execute(StringLookup.get(""));
		} else if (id == R.id.BtnCheckCenter) {
			startActivity(new Intent(this, MedCheck.class));
		} else if (id == R.id.btnOccDescr) {
			startActivity(new Intent(this, OccupationList.class));
		} else if (id == R.id.BtnSeniorDoctor) {
			Intent intent = new Intent(this, ContactDoctList2.class);
			intent.putExtra(StringLookup.h(""), StringLookup.h(""));
			startActivity(intent);
		} else if (id == R.id.BtnProspect) {
			startActivity(new Intent(this, ProspectList2.class));
		} else if (id == R.id.BtnPa) {
			startActivity(new Intent(this, AydPaPackage.class));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && subMenu.getVisibility() == View.VISIBLE) {
			resetMenu();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void openMenu() {
		startActivity(new Intent(this, PremCalFragment.class));
	}

	private void confirmRestart() {
		AlertDialog dialog = new AlertDialog.Builder(this)
				.setMessage(StringLookup.get(""))
				.setPositiveButton(android.R.string.ok, new MainMenuRestartListener(this))
				.setNegativeButton(android.R.string.cancel, null)
				.create();
		dialog.setOnShowListener(new MenuButtonColorListener(this, dialog));
		dialog.show();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(StringLookup.get(""));
		progressDialog.setIndeterminate(false);
		progressDialog.setMax(100);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setCancelable(true);
		return progressDialog;
	}

	private SharedPreferences prefs() {
		return getSharedPreferences(StringLookup.get(""), Context.MODE_PRIVATE);
	}

	private void storePref(String key, String value) {
		prefs().edit().putString(key, value).commit();
	}

	private String getPref(String key) {
		return prefs().getString(key, StringLookup.get(""));
	}

	private void loadSettings() {
		menuCode = getPref(StringLookup.get(""));
		productCode = getPref(StringLookup.get(""));
		languageCode = getPref(StringLookup.get(""));
		deviceCode = getPref(StringLookup.get(""));
		userId = getPref(StringLookup.get(""));
		userName = getPref(StringLookup.get(""));
		emailAddress = getPref(StringLookup.get(""));
		requestPrefix = StringLookup.get("");
		downloadDir = getExternalFilesDir(null) + StringLookup.get("");
		downloadFileName = StringLookup.get("");
	}

	private void updateMenu() {
		deviceText.setText(StringLookup.get("") + deviceCode);
		applyTextSize(deviceText, textSize);
	}

	private void applyTextSize(TextView view, int size) {
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	// the registration check runs before a section opens
	private void refreshStatus() {
		new StartupChecker(this).checkRegistration();
	}

	private boolean isReady() {
		return ((MyApplication) getApplication()).getSpanCount() == 0;
	}

	private boolean needsReload() {
		return !getPref(StringLookup.get("")).equals(languageCode);
	}

	private void showMessage(String title, String msg) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
				.setPositiveButton(android.R.string.ok, null).show();
	}

	private void showNotice(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	private void unlock() {
		storePref(StringLookup.get(""), StringLookup.get(""));
		((MyApplication) getApplication()).setSpanCount(0);
	}

	private void shareScreen() {
		String fileName = new TakeScreenShot(this).saveScreenshot();
		new ShareFileHelper(this).shareFile(fileName);
	}

	private void loadPolicies() {
		try {
			new AssetDatabaseOpener(this).prepareDatabase();
		} catch (IOException e) {
			throw new Error(e);
		}
	}

	private void loadDividends() {
		try {
			new AssetDatabaseHelper(this).createDatabase();
		} catch (IOException e) {
			throw new Error(e);
		}
	}

	private void loadRates() {
		try {
			new AssetDatabaseHelper2(this).prepareDatabase();
		} catch (IOException e) {
			throw new Error(e);
		}
	}

	private void resetMenu() {
		menuBar.setVisibility(View.GONE);
		subMenu.setVisibility(View.GONE);
		mainPanel.setVisibility(View.VISIBLE);
		unlockPanel.setVisibility(View.GONE);
		titleText.setText(R.string.main_title);
		applyTextSize(titleText, 20);
	}

	private void applyLanguage(String code) {
		Configuration config = getResources().getConfiguration();
		config.setLocale(new Locale(code));
		getResources().updateConfiguration(config, getResources().getDisplayMetrics());
	}

	private void applyTitle(String title, int percent) {
		titleText.setText(title);
		applyTextSize(titleText, textSize * percent / 100);
	}

	private void sendErrorEmail(String subject, String body) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(StringLookup.get(""));
		intent.putExtra(Intent.EXTRA_EMAIL, new String[]{StringLookup.get("")});
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		startActivity(Intent.createChooser(intent, subject));
	}

	public void setRequestUrl(String url) {
		requestUrl = url;
	}

	public void saveRegistration(String registrationId, String registrationKey) {
		storePref(StringLookup.get(""), registrationId);
		storePref(StringLookup.get(""), registrationKey);
	}

	public void updateProfile(String id, String name) {
		userName = name;
		storePref(id, name);
	}

	public void setLanguageCode(String code) {
		languageCode = code;
	}

	public static void refreshStatus(MainMenu m) {
		m.refreshStatus();
	}

	public static boolean hasSettings(MainMenu m) {
		return m.prefs().contains(StringLookup.get(""));
	}

	public static void savePreference(MainMenu m, String key, String value) {
		m.storePref(key, value);
	}

	public static String readSetting(MainMenu m, String key) {
		return m.getPref(key);
	}

	public static boolean isReady(MainMenu m) {
		return m.isReady();
	}

	public static boolean needsReload(MainMenu m) {
		return m.needsReload();
	}

	public static void showMessage(MainMenu m, String title, String msg) {
		m.showMessage(title, msg);
	}

	public static void showMessage(MainMenu m, String msg) {
		m.showMessage(StringLookup.get(""), msg);
	}

	public static void showNotice(MainMenu m, String msg) {
		m.showNotice(msg);
	}

	public static void warnEmptyInput(MainMenu m) {
		m.statusText.setTextColor(android.graphics.Color.RED);
		m.showNotice(StringLookup.get(""));
	}

	public static String getDeviceInfo(MainMenu m) {
		return Build.MANUFACTURER + StringLookup.get("") + Build.MODEL + StringLookup.get("") + Build.VERSION.RELEASE;
	}

	public static void unlock(MainMenu m) {
		m.unlock();
	}

	public static void shareScreen(MainMenu m) {
		m.shareScreen();
	}

	public static void showHiddenMenu(MainMenu m) {
		m.unlockPanel.setVisibility(View.VISIBLE);
	}

	public static void loadPolicies(MainMenu m) {
		m.loadPolicies();
	}

	public static void loadDividends(MainMenu m) {
		m.loadDividends();
	}

	public static void loadRates(MainMenu m) {
		m.loadRates();
	}

	public static void loadSettings(MainMenu m) {
		m.loadSettings();
	}

	public static void updateMenu(MainMenu m) {
		m.updateMenu();
	}

	public static void clearState(MainMenu m) {
		((MyApplication) m.getApplication()).setCurrentFilter(StringLookup.get(""));
	}

	public static void resetMenu(MainMenu m) {
		m.resetMenu();
	}

	public static void applyLanguage(MainMenu m, String code) {
		m.applyLanguage(code);
	}

	public static void applyTextSize(MainMenu m, TextView view, int size) {
		m.applyTextSize(view, size);
	}

	public static void applyTitle(MainMenu m, String title, int percent) {
		m.applyTitle(title, percent);
	}

	public static ProgressDialog getProgressDialog(MainMenu m) {
		return m.progressDialog;
	}

	public static String getStackTrace(Throwable e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw, true));
		return sw.toString();
	}

	public static void sendErrorEmail(MainMenu m, String subject, String body) {
		m.sendErrorEmail(subject, body);
	}
}
