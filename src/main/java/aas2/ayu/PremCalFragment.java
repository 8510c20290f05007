package aas2.ayu;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.listeners.name.ClearFormClickListener;
import com.listeners.name.MainDatabaseHelper;
import com.listeners.name.PremButtonClickListener;
import com.listeners.name.PremCalActionClickListener;
import com.listeners.name.PremCalButtonListener;
import com.listeners.name.PremCalButtonListener2;
import com.listeners.name.PremCalCheckListener;
import com.listeners.name.PremCalClickListener;
import com.listeners.name.PremCalFragmentLongClickListener;
import com.listeners.name.PremCalJbLongClickListener;
import com.listeners.name.PremCalLongClickListener;
import com.listeners.name.PremCalLongClickListener2;
import com.listeners.name.PremCalRateLongClickListener;
import com.listeners.name.PremCalRateLongClickListener2;
import com.listeners.name.PremCalSecondRateLongClickListener;
import com.listeners.name.PremCalSpinnerListener;
import com.listeners.name.PremCalSubmenuClickListener;
import com.listeners.name.PremCalSubmenuClickListener2;
import com.listeners.name.PremCalTabChangeListener;
import com.listeners.name.PremCalTabClickListener;
import com.listeners.name.PremCiGroupToggle;
import com.listeners.name.PremFileFilter;
import com.listeners.name.PremLongClickListener;
import com.listeners.name.PremPbGroupToggle;
import com.listeners.name.PremPeGroupToggle;
import com.listeners.name.PremRateAcLongClickListener;
import com.listeners.name.PremRateKaLongClickListener;
import com.listeners.name.PremRateLaunchListener;
import com.listeners.name.PremRateListLauncher;
import com.listeners.name.PremRateLongClickListener;
import com.listeners.name.PremRateLongClickListener2;
import com.listeners.name.PremRateUbLongClickListener;
import com.listeners.name.PremRateZaLongClickListener;
import com.listeners.name.RateListLaunchListener;
import com.listeners.name.Strings;
import com.listeners.name.UpdateOnCheckListener;

import java.io.File;

// The premium calculator (an Activity despite its name).
public class PremCalFragment extends Activity {
	public TabHost tabHost;
	public LinearLayout menuBar;
	public TableLayout calculatorsLayout, coverTable, yearTable;
	public RelativeLayout submenuLayout, popupView, messagePanel, overlayView, resultPanel;
	public Spinner baseSpinner, sexSpinner, ageSpinner, endSpinner, periodSpinner, termSpinner, rateSpinner,
			occupationSpinner, optionSpinner, limitSpinner, breakSpinner, typeSpinner, reasonSpinner, statusSpinner;
	public String[] baseOptions, sexOptions, ageOptions, endOptions, periodOptions, limitOptions, breakOptions,
			typeOptions, reasonOptions, statusOptions;
	public EditText baseInput, detailInput, extraInput, valueInput, noteInput, incomeInput, breakInput, premiumInput;
	public CheckBox premiumCheck;
	public RadioButton defaultOption;
	public Button accidentLabel, ciGroupLabel, pbGroupLabel, peGroupLabel;
	public TextView selectionLabel;
	public View focusTarget, ciFocusView, mainFocusView;

	public String planCode = "", planName = "", gender = "", genderCode = "", enteredAmount = "", paymentTerm = "",
			packageType = "", planOption = "", occupationType = "", resultData = "";
	public String productCode = "", db = "", rateTableName = "", rateType = "", rateKey = "", coverAmount = "";
	public String jbKey = Strings.decode(""), codePrefix = Strings.decode(""), keyPrefix = Strings.decode(""),
			keyPrefixSecond = Strings.decode(""), firstRiderCode = Strings.decode(""),
			secondRiderCode = Strings.decode(""), thirdRiderCode = Strings.decode(""),
			fourthRiderCode = Strings.decode("");
	public int age, entryCount, rateIndex, selectedAge, policyTerm, paymentMode, selectedIndex, entryAge;
	public double totalPremium, totalAddon, riderPremium, ddPremium, hbPremium;
	public boolean calculatePressed, formCleared, detailAllowed;
	private SQLiteDatabase database;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcal);

		menuBar = (LinearLayout) findViewById(R.id.menubar);
		calculatorsLayout = (TableLayout) findViewById(R.id.tbLayoutBtn);
		submenuLayout = (RelativeLayout) findViewById(R.id.submenu);
		popupView = messagePanel = overlayView = resultPanel = submenuLayout;
		coverTable = (TableLayout) findViewById(R.id.TableLayout01);
		yearTable = (TableLayout) findViewById(R.id.TableLayout02);
		selectionLabel = (TextView) findViewById(R.id.lbTitle);

		tabHost = (TabHost) findViewById(R.id.tabHost);
		tabHost.setup();
		tabHost.addTab(tabHost.newTabSpec(Strings.decode("")).setIndicator(getString(R.string.premcal_tab1)).setContent(R.id.tab1));
		tabHost.addTab(tabHost.newTabSpec(Strings.decode("")).setIndicator(getString(R.string.premcal_tab2)).setContent(R.id.tab2));
		tabHost.setOnTabChangedListener(new PremCalTabChangeListener(this));

		baseOptions = getResources().getStringArray(R.array.plan_prompt);
		sexOptions = getResources().getStringArray(R.array.sex_prompt);
		ageOptions = endOptions = getResources().getStringArray(R.array.age_prompt);
		periodOptions = getResources().getStringArray(R.array.period_prompt);
		limitOptions = getResources().getStringArray(R.array.mp1_prompt);
		breakOptions = getResources().getStringArray(R.array.mp2_prompt);
		typeOptions = getResources().getStringArray(R.array.peplan_prompt);
		reasonOptions = getResources().getStringArray(R.array.wpclass_prompt);
		statusOptions = getResources().getStringArray(R.array.wp3class_prompt);
		String[] classOptions = getResources().getStringArray(R.array.class_prompt);

		baseSpinner = (Spinner) findViewById(R.id.spBasicPlan);
		baseSpinner.setAdapter(new MyArrayAdapterBplan(this, android.R.layout.simple_spinner_item, baseOptions, Strings.decode("")));
		sexSpinner = spinner(R.id.spSex, sexOptions);
		ageSpinner = spinner(R.id.spAge, ageOptions);
		endSpinner = spinner(R.id.spCoverYr, endOptions);
		termSpinner = spinner(R.id.spPayYr, ageOptions);
		periodSpinner = spinner(R.id.spPeriod, periodOptions);
		rateSpinner = spinner(R.id.spClass, classOptions);
		occupationSpinner = spinner(R.id.spOcc1, classOptions);
		optionSpinner = spinner(R.id.spSelectMn, getResources().getStringArray(R.array.hb_prompt));
		limitSpinner = spinner(R.id.spMP1, limitOptions);
		breakSpinner = spinner(R.id.spMP2, breakOptions);
		typeSpinner = spinner(R.id.spPPEplan, typeOptions);
		reasonSpinner = spinner(R.id.spWPclass, reasonOptions);
		statusSpinner = spinner(R.id.spWP3class, statusOptions);
		baseSpinner.setOnItemSelectedListener(new PremCalSpinnerListener(this));

		baseInput = (EditText) findViewById(R.id.txAmount);
		detailInput = (EditText) findViewById(R.id.txBasicCover);
		extraInput = (EditText) findViewById(R.id.txRpp);
		valueInput = (EditText) findViewById(R.id.txTopUp);
		noteInput = (EditText) findViewById(R.id.txNote);
		incomeInput = (EditText) findViewById(R.id.txIncome);
		breakInput = (EditText) findViewById(R.id.txWP2cov);
		premiumInput = (EditText) findViewById(R.id.txTotalPrem);

		premiumCheck = (CheckBox) findViewById(R.id.chbPB4);
		premiumCheck.setOnCheckedChangeListener(new PremCalCheckListener(this));
		defaultOption = (RadioButton) findViewById(R.id.rbar1);
		defaultOption.setOnCheckedChangeListener(new UpdateOnCheckListener(this));
		((RadioButton) findViewById(R.id.rbar2)).setOnCheckedChangeListener(new UpdateOnCheckListener(this));

		accidentLabel = (Button) findViewById(R.id.BtnAccidentGroup);
		accidentLabel.setOnLongClickListener(new PremCalLongClickListener2(this));
		ciGroupLabel = (Button) findViewById(R.id.BtnCiGroup);
		ciGroupLabel.setOnLongClickListener(new PremCiGroupToggle(this));
		pbGroupLabel = (Button) findViewById(R.id.BtnPbGrp);
		pbGroupLabel.setOnLongClickListener(new PremPbGroupToggle(this));
		peGroupLabel = (Button) findViewById(R.id.BtnPeGroup);
		peGroupLabel.setOnLongClickListener(new PremPeGroupToggle(this));
		focusTarget = ciFocusView = mainFocusView = findViewById(R.id.tab2);

		findViewById(R.id.BtnPlanLb).setOnLongClickListener(new PremRateLaunchListener(this));
		findViewById(R.id.BtnCoverLb).setOnLongClickListener(new PremRateLongClickListener(this));
		findViewById(R.id.BtnPeriodLb).setOnLongClickListener(new PremRateLongClickListener2(this));
		findViewById(R.id.BtnPayYrLb).setOnLongClickListener(new PremCalFragmentLongClickListener(this));
		findViewById(R.id.BtnMainPremLb).setOnLongClickListener(new PremCalLongClickListener(this));
		findViewById(R.id.BtnHbLb).setOnLongClickListener(new PremRateListLauncher(this));
		findViewById(R.id.BtnTotalPremLb).setOnLongClickListener(new PremLongClickListener(this));
		findViewById(R.id.BtnAddLb).setOnLongClickListener(new PremCalJbLongClickListener(this));
		findViewById(R.id.BtnAiLb).setOnLongClickListener(new RateListLaunchListener(this));
		findViewById(R.id.BtnRccaddLb).setOnLongClickListener(new PremRateAcLongClickListener(this));
		findViewById(R.id.BtnRccaiLb).setOnLongClickListener(new PremRateKaLongClickListener(this));
		findViewById(R.id.BtnCi48Lb).setOnLongClickListener(new PremCalRateLongClickListener(this));
		findViewById(R.id.BtnWpLb).setOnLongClickListener(new PremCalRateLongClickListener2(this));
		findViewById(R.id.BtnWp3Lb).setOnLongClickListener(new PremCalSecondRateLongClickListener(this));
		findViewById(R.id.BtnTrnLb).setOnLongClickListener(new PremRateUbLongClickListener(this));
		findViewById(R.id.BtnTrcLb).setOnLongClickListener(new PremRateZaLongClickListener(this));

		findViewById(R.id.BtnMenuOption).setOnClickListener(new PremCalSubmenuClickListener(this));
		findViewById(R.id.btnInfo).setOnClickListener(new PremCalSubmenuClickListener2(this));
		findViewById(R.id.btnCal).setOnClickListener(new PremCalButtonListener(this));
		findViewById(R.id.BtnCalPrem).setOnClickListener(new PremCalClickListener(this));
		findViewById(R.id.BtnCalPremBg).setOnClickListener(new PremCalActionClickListener(this));

		Button menuButton = (Button) findViewById(R.id.BtnBenefit);
		menuButton.setTag(Strings.decode(""));
		menuButton.setOnClickListener(new PremCalButtonListener2(this));
		menuButton = (Button) findViewById(R.id.BtnSummAs);
		menuButton.setText(Strings.decode(""));
		menuButton.setOnClickListener(new PremButtonClickListener(this));
		menuButton = (Button) findViewById(R.id.BtnMainBenefit);
		menuButton.setText(Strings.decode(""));
		menuButton.setOnClickListener(new PremCalTabClickListener(this));
		menuButton = (Button) findViewById(R.id.BtnNew);
		menuButton.setText(Strings.decode(""));
		menuButton.setOnClickListener(new ClearFormClickListener(this));
	}

	private Spinner spinner(int id, String[] options) {
		Spinner s = (Spinner) findViewById(id);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, options);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s.setAdapter(adapter);
		return s;
	}

	// Reads the inputs into the fields that the listeners pass on.
	public void readInputs() {
		planCode = baseSpinner.getSelectedItem().toString();
		planName = new GetPlanFullName().normalizePlanFullName(planCode);
		productCode = db = rateTableName = planCode;
		gender = sexSpinner.getSelectedItem().toString();
		rateType = rateKey = coverAmount = gender;
		age = Integer.parseInt(ageSpinner.getSelectedItem().toString());
		entryCount = rateIndex = selectedAge = policyTerm = paymentMode = selectedIndex = entryAge = age;
		enteredAmount = NumberTextWatcherForThousand.stripSeparators(baseInput.getText().toString().trim());
		paymentTerm = termSpinner.getSelectedItem().toString();
		packageType = typeSpinner.getSelectedItem().toString();
		planOption = optionSpinner.getSelectedItem().toString();
		occupationType = Integer.toString(rateSpinner.getSelectedItemPosition());
	}


	private void hideKeyboard() {
		View focus = getCurrentFocus();
		if (focus != null) {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
			focus.clearFocus();
		}
	}

	private boolean hasInvalidInput() {
		readInputs();
		try {
			return Double.parseDouble(enteredAmount) <= 0;
		} catch (NumberFormatException e) {
			return true;
		}
	}

	private boolean checkInput() {
		if (hasInvalidInput()) {
			showMessage(Strings.decode(""));
			return false;
		}
		return true;
	}

	// A rider needs an occupation class.
	private boolean checkLimits() {
		if (premiumCheck.isChecked() && rateSpinner.getSelectedItemPosition() == 0) {
			showMessage(Strings.decode(""));
			return false;
		}
		return true;
	}

	private void showMessage(String message) {
		new AlertDialogMsg2(this).showToast(message);
	}

	private SQLiteDatabase openDatabase() {
		if (database == null)
			database = new MainDatabaseHelper(this).openDatabase();
		return database;
	}

	// Premium of a cover from the rate per 1000 of its table for the insured's sex and age.
	private double premiumOf(String table, String amount) {
		if (amount.length() == 0)
			return 0;
		Cursor c = openDatabase().query(table, new String[] { Strings.decode("") },
				Strings.decode("") + "=? AND " + Strings.decode("") + "=?",
				new String[] { gender, Integer.toString(age) }, null, null, null);
		double rate = c.moveToFirst() ? c.getDouble(0) : 0;
		c.close();
		return Math.round(rate * Double.parseDouble(amount) / 1000);
	}

	public void calculatePremium() {
		hideKeyboard();
		readInputs();
		totalPremium = premiumOf(planCode, enteredAmount);
		riderPremium = premiumCheck.isChecked() ? premiumOf(codePrefix + occupationType, enteredAmount) : 0;
		ddPremium = premiumOf(firstRiderCode, NumberTextWatcherForThousand.stripSeparators(extraInput.getText().toString()));
		hbPremium = premiumOf(secondRiderCode, NumberTextWatcherForThousand.stripSeparators(incomeInput.getText().toString()));
		totalAddon = riderPremium + ddPremium + hbPremium;
		resultData = NumFormat.formatNumber(totalPremium + totalAddon);
		premiumInput.setText(resultData);
		coverTable.removeAllViews();
		addRow(planName, totalPremium);
		addRow(Strings.decode(""), riderPremium);
		addRow(Strings.decode(""), ddPremium);
		addRow(Strings.decode(""), hbPremium);
		calculatePressed = true;
	}

	private void addRow(String label, double premium) {
		TableRow row = new TableRow(this);
		TextView labelView = new TextView(this);
		labelView.setText(label);
		row.addView(labelView);
		TextView premiumView = new TextView(this);
		premiumView.setText(NumFormat.formatNumber(premium));
		row.addView(premiumView);
		coverTable.addView(row);
	}

	private void clearResults() {
		calculatePressed = false;
		totalPremium = totalAddon = riderPremium = ddPremium = hbPremium = 0;
		resultData = "";
		premiumInput.setText("");
		coverTable.removeAllViews();
	}

	private void recalculateIfShown() {
		if (calculatePressed)
			calculatePremium();
	}


	private String[] findOccupation(String occupation, String column) {
		String[] result = { Strings.decode(""), Strings.decode("") };
		Cursor c = openDatabase().query(Strings.decode(""), new String[] { Strings.decode(""), Strings.decode("") },
				column + "=?", new String[] { occupation }, null, null, null);
		if (c.moveToFirst()) {
			result[0] = c.getString(0);
			result[1] = c.getString(1);
		}
		c.close();
		return result;
	}

	private void putPlanExtras(Intent intent) {
		intent.putExtra(Strings.decode(""), planCode);
		intent.putExtra(Strings.decode(""), genderCode);
		intent.putExtra(Strings.decode(""), Integer.toString(age));
		intent.putExtra(Strings.decode(""), paymentTerm);
		intent.putExtra(Strings.decode(""), packageType);
		intent.putExtra(Strings.decode(""), planOption);
	}

	// The illustration chart of the plan.
	private void openIllustration() {
		readInputs();
		genderCode = gender.equals(Strings.decode("")) ? Strings.decode("") : Strings.decode("");
		Class<?> chart = GrphTerm.class;
		if (planCode.equals(Strings.decode(""))) chart = GrphMAFA90_5.class;
		else if (planCode.equals(Strings.decode(""))) chart = GrphMAPA85_A55.class;
		else if (planCode.equals(Strings.decode(""))) chart = GrphMP1.class;
		else if (planCode.equals(Strings.decode(""))) chart = GrphMS10_3.class;
		else if (planCode.equals(Strings.decode(""))) chart = GrphMS10_6.class;
		else if (planCode.equals(Strings.decode(""))) chart = GrphMss15_10.class;
		else if (planCode.equals(Strings.decode(""))) chart = GrphSLA80_A80.class;
		else if (planCode.equals(Strings.decode(""))) chart = GrphSLA85.class;
		else if (planCode.equals(Strings.decode(""))) chart = GrphSRA.class;
		else if (planCode.equals(Strings.decode(""))) chart = UL_MyStyle.class;
		Intent intent = new Intent(this, chart);
		if (chart == GrphMss15_10.class)
			intent.putExtra(Strings.decode(""), Double.parseDouble(enteredAmount));
		else
			intent.putExtra(Strings.decode(""), enteredAmount);
		putPlanExtras(intent);
		startActivity(intent);
	}

	private void openBenefitSummary() {
		Intent intent = new Intent(this, BenefitSummary.class);
		intent.putExtra(Strings.decode(""), planCode);
		intent.putExtra(Strings.decode(""), enteredAmount);
		startActivity(intent);
	}

	// Opens the plan's brochure (PDF) from the download folder, or shares it.
	private void openDownloadedPdf(boolean share) {
		File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
				.listFiles(new PremFileFilter(this));
		if (files == null || files.length == 0) {
			showMessage(Strings.decode(""));
		} else if (share) {
			new ShowFileInOtherApps(this).shareFileToApps(files[0].getPath());
		} else {
			new ShowFileInOtherApps(this).shareFile(files[0].getPath());
		}
	}

	private void slideInSubmenu(int duration) {
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(duration);
		submenuLayout.startAnimation(animation);
	}

	// Entry points for the listener classes.
	public static int positionOf(PremCalFragment f, String[] options, String value) {
		for (int i = 0; i < options.length; i++)
			if (options[i].equals(value))
				return i;
		return 0;
	}

	public static void resetResults(PremCalFragment f) { f.clearResults(); }
	public static void calculatePremium(PremCalFragment f) { f.calculatePremium(); }
	public static void updatePremium(PremCalFragment f) { f.recalculateIfShown(); }
	public static void readInputs(PremCalFragment f) { f.readInputs(); }
	public static boolean validateInput(PremCalFragment f) { return f.checkInput(); }
	public static boolean hasInvalidInputFor(PremCalFragment f) { return f.hasInvalidInput(); }
	public static boolean validateLimits(PremCalFragment f) { return f.checkLimits(); }
	public static boolean canShowDetail(PremCalFragment f) { return f.totalPremium + f.totalAddon > 0; }
	public static void hideKeyboard(PremCalFragment f) { f.hideKeyboard(); }
	public static String codeSuffix(PremCalFragment f) { return Integer.toString(f.rateSpinner.getSelectedItemPosition()); }
	public static String buildRateKey(PremCalFragment f) { return Integer.toString(f.reasonSpinner.getSelectedItemPosition()); }
	public static String secondRateKey(PremCalFragment f) { return Integer.toString(f.statusSpinner.getSelectedItemPosition()); }
	public static String getSelectionText(PremCalFragment f) { return f.periodSpinner.getSelectedItem().toString(); }
	public static String getRateListValues(PremCalFragment f) { return f.occupationType; }
	public static String getPlanType(PremCalFragment f) { return f.packageType; }
	public static int getPolicyTerm(PremCalFragment f) { return Integer.parseInt(f.paymentTerm); }
	public static int getPaymentFrequency(PremCalFragment f) { return f.periodSpinner.getSelectedItemPosition(); }
	public static String[] lookupOccupation(PremCalFragment f, String occupation, String column) { return f.findOccupation(occupation, column); }
	public static void showMessageFor(PremCalFragment f, String message) { f.showMessage(message); }
	public static void promptCalculate(PremCalFragment f) { f.showMessage(Strings.decode("")); }
	public static void showInfo(PremCalFragment f, String message) { f.openBenefitSummary(); }
	public static void showIllustration(PremCalFragment f) { f.openIllustration(); }
	public static void downloadsPdf(PremCalFragment f, boolean share) { f.openDownloadedPdf(share); }
	public static void applySelection(PremCalFragment f, String title) { f.setTitle(title); }
	public static boolean isSubmenuOpen(PremCalFragment f) { return f.submenuLayout.getVisibility() == View.VISIBLE; }
	public static void loadSubmenu(PremCalFragment f, String name, int duration) { f.slideInSubmenu(duration); }
}
