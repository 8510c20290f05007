package aas2.ayu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.listeners.name.Strings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every extra key is a hidden string (""): the extras of an opener collapse into its last value. The calculator's
 * last value, its plan option, is itself hidden, so every chart reads "". Set up as after MainMenu: fonts loaded,
 * the text size stored (the preference key is hidden too).
 */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest {

	@Before
	public void appState() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		app.setTitleFont(Typeface.DEFAULT);
		app.getSharedPreferences("", 0).edit().putString("", "18").commit();
	}

	/** The intent PremCalFragment.showIllustration gives: amount, plan, gender, age, payment term, package, option. */
	private static <T extends Activity> T open(Class<T> chart) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), chart);
		for (String value : new String[] {"100000", "", "", "35", "", "", ""}) {
			intent.putExtra(Strings.decode(""), value);
		}
		return Robolectric.buildActivity(chart, intent).setup().get();
	}

	private static Class<?> click(Activity a, int id) {
		a.findViewById(id).performClick();
		return classOf(shadowOf(a).getNextStartedActivity());
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static int toggled(Activity a) {
		a.findViewById(R.id.BtnMenuOption).performClick();
		return a.findViewById(R.id.menubar).getVisibility();
	}

	@Test
	public void ulMyStyleButtonsOpenShowChartWithItsYearsAndPremiumDetail() {
		UL_MyStyle style = open(UL_MyStyle.class);
		((EditText) style.findViewById(R.id.txRequirePrem)).setText("12000");
		style.coverYearSpinner.setSelection(9);
		assertEquals(ShowChart.class, click(style, R.id.BtnChart));
		assertEquals(View.GONE, style.optionPanel.getVisibility());
		assertEquals(10, ((MyApplication) style.getApplication()).getMatchCursor().getCount());
		assertEquals(PremDetailList.class, click(style, R.id.BtnValue));
	}

	@Test
	public void showChartDrawsThePremiumValueAndBenefitLines() {
		UL_MyStyle style = open(UL_MyStyle.class);
		style.findViewById(R.id.BtnChart).performClick();
		ShowChart chart = Robolectric.buildActivity(ShowChart.class, shadowOf(style).getNextStartedActivity()).create().get();
		assertEquals(3, chart.lineData.getDataSets().size());
		assertEquals(style.records.getCount() + 1, chart.lineData.getDataSets().get(2).getEntries().size());
	}

	@Test
	public void planChartsOpenTheirTables() {
		assertEquals(CoverageAddon.class, click(open(GrphMAFA90_5.class), R.id.BtnAddon));
		assertEquals(CoverageAddon.class, click(open(GrphMAPA85_A55.class), R.id.BtnAddon));
		assertEquals(PremCoverList.class, click(open(GrphMS10_6.class), R.id.BtnCover));
		GrphMss15_10 mss = open(GrphMss15_10.class);
		assertEquals(MyCiCareList.class, click(mss, R.id.BtnMyCiCareList));
		assertEquals(DividendTab.class, click(mss, R.id.BtnValue));
	}

	@Test
	public void planChartMenuButtonsOpenTheirMenus() {
		assertEquals(View.VISIBLE, toggled(open(GrphMP1.class)));
		assertEquals(View.VISIBLE, toggled(open(GrphMss15_10.class)));
		assertEquals(View.VISIBLE, toggled(open(GrphSLA85.class)));
		assertEquals(View.VISIBLE, toggled(open(GrphTerm.class)));
		GrphSLA80_A80 sla80 = open(GrphSLA80_A80.class);
		sla80.findViewById(R.id.BtnMenuOption).performClick();
		assertNotNull(shadowOf(sla80).getOptionsMenu());
	}

	@Test
	public void ms10_3RateButtonRedrawsAtTheHigherRate() {
		GrphMS10_3 chart = open(GrphMS10_3.class);
		chart.rate = 0.045;
		chart.findViewById(R.id.btnCreditRate).performClick();
		assertEquals("5%", ((Button) chart.findViewById(R.id.Btnms10_3Credit)).getText().toString());
	}

	// The plan code the listeners cut (substring) is a hidden string: "".
	@Test
	public void planCodeCutsStopAtTheHiddenPlanCode() {
		assertThrows(StringIndexOutOfBoundsException.class, () -> open(GrphMP1.class).findViewById(R.id.BtnMp1Div).performClick());
		assertThrows(StringIndexOutOfBoundsException.class, () -> open(GrphSLA85.class).findViewById(R.id.Btnsla85CoverAddTable).performClick());
		assertThrows(StringIndexOutOfBoundsException.class, () -> open(GrphSRA.class));
	}

	@Test
	public void showChartOpensOnAnEmptyMatchCursor() {
		((MyApplication) RuntimeEnvironment.getApplication()).setMatchCursor(new android.database.MatrixCursor(new String[] {"year", "premium", "value", "benefit"}));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowChart.class).putExtra(Strings.decode(""), "");
		ShowChart chart = Robolectric.buildActivity(ShowChart.class, intent).create().get();
		assertEquals(0, chart.lineData.getDataSets().get(1).getEntries().size());
	}

	@Test
	public void ms10_3RateButtonTogglesBetweenTheTwoRates() {
		GrphMS10_3 chart = open(GrphMS10_3.class);
		chart.findViewById(R.id.btnCreditRate).performClick();
		assertEquals(0.05, chart.rate, 0);
		chart.findViewById(R.id.btnCreditRate).performClick();
		assertEquals(0.04, chart.rate, 0);
	}
}
