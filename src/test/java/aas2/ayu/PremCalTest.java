package aas2.ayu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

// Robolectric's default TabHost shadow keeps the tabs out of the TabWidget, which the tab listener colours: run the real TabHost.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { PremCalTest.RealTabHost.class, PremCalTest.RealTabSpec.class })
public class PremCalTest {
	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	private PremCalFragment cal;

	@Before
	public void open() {
		((MyApplication) RuntimeEnvironment.getApplication()).setTitleFont(Typeface.DEFAULT);
		RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putString("", "18").commit();
		cal = Robolectric.buildActivity(PremCalFragment.class).setup().get();
	}

	@Test
	public void opensFromMainMenuAndShowsItsSubmenu() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.BtnCalPrem).performClick();
		cal = Robolectric.buildActivity(PremCalFragment.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		cal.findViewById(R.id.BtnMenuOption).performClick();
		assertEquals(View.VISIBLE, cal.findViewById(R.id.submenu).getVisibility());
		assertEquals(View.GONE, cal.findViewById(R.id.menubar).getVisibility());
	}

	@Test
	public void groupLabelLongClickTogglesItsTable() {
		cal.findViewById(R.id.BtnAccidentGroup).performLongClick();
		assertEquals(View.GONE, cal.findViewById(R.id.tabAccd).getVisibility());
		cal.findViewById(R.id.BtnPeGroup).performLongClick();
		assertEquals(View.GONE, cal.findViewById(R.id.tabPeGrp).getVisibility());
	}

	// Without an amount the calculation stops at its message (a toast); with one it goes on to the rate table,
	// whose hidden names stop the query.
	@Test
	public void calculateChecksAmountBeforeQueryingRates() {
		cal.findViewById(R.id.btnCal).performClick();
		assertEquals(1, ShadowToast.shownToastCount());
		((EditText) cal.findViewById(R.id.txAmount)).setText("100000");
		assertThrows(SQLiteException.class, () -> cal.findViewById(R.id.btnCal).performClick());
	}

	@Test
	public void clearFormEmptiesInputsAndShowsSecondTab() {
		((EditText) cal.findViewById(R.id.txAmount)).setText("5000");
		cal.findViewById(R.id.BtnNew).performClick();
		assertEquals("", ((EditText) cal.findViewById(R.id.txAmount)).getText().toString());
		assertEquals(1, cal.tabHost.getCurrentTab());
	}

	// The result menu's actions share the hidden tag "": the first opens the benefit summary, a later one the
	// plan's illustration (GrphTerm, the chart of a plan with no chart of its own).
	@Test
	public void resultMenuOpensBenefitSummary() {
		cal.findViewById(R.id.BtnBenefit).performClick();
		assertEquals(GrphTerm.class.getName(), shadowOf(cal).getNextStartedActivity().getComponent().getClassName());
		assertEquals(BenefitSummary.class.getName(), shadowOf(cal).getNextStartedActivity().getComponent().getClassName());
	}

	// The rate list opens from a label's long click; its query stops at the hidden column names (and every extra
	// shares the hidden key "", so the table name read is the last extra put: the age).
	@Test
	public void rateLabelLongClickOpensRateList() {
		cal.findViewById(R.id.BtnPlanLb).performLongClick();
		Intent intent = shadowOf(cal).getNextStartedActivity();
		assertEquals(PremRateList.class.getName(), intent.getComponent().getClassName());
		assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(PremRateList.class, intent).setup());
	}
}
