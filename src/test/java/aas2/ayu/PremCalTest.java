package aas2.ayu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;

// Robolectric's default TabHost shadow keeps the tabs out of the TabWidget, which the tab listener colours: run the real TabHost.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PremCalTest.RealTabHost.class)
public class PremCalTest {
	@Implements(TabHost.class)
	public static class RealTabHost {
	}

	private PremCalFragment cal;

	@Before
	public void open() {
		cal = Robolectric.buildActivity(PremCalFragment.class).setup().get();
	}

	@Test
	public void menuButtonOpensSubmenu() {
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

	@Test
	public void calculateWithoutAmountIsRefused() {
		cal.findViewById(R.id.btnCal).performClick();
		assertEquals(View.VISIBLE, cal.findViewById(R.id.TableLayout01).getVisibility());
		assertEquals(0, ((TableLayout) cal.findViewById(R.id.TableLayout01)).getChildCount());
		cal.findViewById(R.id.BtnTotalPremLb).performLongClick();
		assertNull(shadowOf(cal).getNextStartedActivity());
	}

	// The rate tables are named by hidden strings: the query stops there.
	@Test
	public void calculateWithAmountStopsAtHiddenRateTable() {
		((EditText) cal.findViewById(R.id.txAmount)).setText("100000");
		System.out.println("CALC: " + assertThrows(RuntimeException.class, () -> cal.findViewById(R.id.BtnCalPrem).performClick()));
	}

	@Test
	public void riderWithoutOccupationClassIsUnchecked() {
		CheckBox rider = (CheckBox) cal.findViewById(R.id.chbPB4);
		rider.setChecked(true);
		assertFalse(rider.isChecked());
	}

	@Test
	public void clearFormEmptiesInputsAndShowsSecondTab() {
		((EditText) cal.findViewById(R.id.txAmount)).setText("5000");
		cal.findViewById(R.id.BtnNew).performClick();
		assertEquals("", ((EditText) cal.findViewById(R.id.txAmount)).getText().toString());
		assertEquals(1, cal.tabHost.getCurrentTab());
	}

	@Test
	public void resultMenuOpensBenefitSummaryThenChart() {
		cal.findViewById(R.id.BtnBenefit).performClick();
		// the most recent first
		assertEquals(GrphTerm.class.getName(), shadowOf(cal).getNextStartedActivity().getComponent().getClassName());
		assertEquals(BenefitSummary.class.getName(), shadowOf(cal).getNextStartedActivity().getComponent().getClassName());
	}

	// The rate list opens from a label's long click; its database query stops at the hidden table name.
	@Test
	public void rateLabelLongClickOpensRateList() {
		cal.findViewById(R.id.BtnPlanLb).performLongClick();
		Intent intent = shadowOf(cal).getNextStartedActivity();
		assertEquals(PremRateList.class.getName(), intent.getComponent().getClassName());
		System.out.println("RATE: " + assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(PremRateList.class, intent).setup()));
	}
}
