package aas2.ayu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The table screens. Every hidden key is "": one stored preference value ("2") answers the text size, the scale,
 * the folders and the database path, so the database is the file "2" in the working folder; every extra of an
 * opener lands on the key "", so a screen reads the opener's LAST extra for all its fields (here "00005": a plan-code length and a small number).
 */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {
	private static final String VALUE = "00005";
	private final File db = new File("2");

	@Before
	public void setUp() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		app.setTitleFont(Typeface.DEFAULT);
		app.getSharedPreferences("", 0).edit().putString("", "2").commit();
		SQLiteDatabase.openOrCreateDatabase(db, null).close();
	}

	@After
	public void tearDown() {
		db.delete();
	}

	// The extras as the openers put them: each under the key "".
	private static Intent intent(Class<?> screen, Object... extras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (Object e : extras) {
			if (e instanceof Double) i.putExtra("", (Double) e);
			else if (e instanceof Integer) i.putExtra("", (Integer) e);
			else i.putExtra("", (String) e);
		}
		return i;
	}

	private static <T extends Activity> T open(Class<T> screen, Intent i) {
		return Robolectric.buildActivity(screen, i).create().start().resume().get();
	}

	private static Throwable openFails(Class<? extends Activity> screen, Intent i) {
		try {
			Robolectric.buildActivity(screen, i).create();
		} catch (RuntimeException e) {
			return e;
		}
		fail(screen.getSimpleName() + " opened");
		return null;
	}

	private static String methodIn(Throwable e, Class<?> c) {
		for (StackTraceElement f : e.getStackTrace()) {
			if (f.getClassName().equals(c.getName())) return f.getMethodName();
		}
		return null;
	}

	// PremCalButtonListener2 (return summary button): planCode, gender, age, sum assured, term, pay mode, option,
	// rider, DD, HB premiums, occupation.
	private ReturnSumm openReturnSumm() {
		return open(ReturnSumm.class, intent(ReturnSumm.class, VALUE, "M", "35", 100000.0, "15", 12, VALUE, 0.0, 0.0, 0.0, VALUE));
	}

	// ReturnSummItemListener opens ValueTab from the tapped row (item text "" = the hidden cash-value label).
	private ValueTab openValueTabFromReturnSumm() {
		ReturnSumm summ = openReturnSumm();
		summ.cursor.addRow(new Object[] { "1", "", "1,000" }); // the row the hidden summary query would give
		((ListView) summ.findViewById(R.id.srListView)).performItemClick(null, 0, 0);
		Intent next = shadowOf(summ).getNextStartedActivity();
		assertEquals(ValueTab.class.getName(), next.getComponent().getClassName());
		return open(ValueTab.class, next);
	}

	@Test
	public void returnSummRowOpensValueTabWhoseMenuButtonShowsTheMenu() {
		ValueTab tab = openValueTabFromReturnSumm();
		assertEquals(VALUE, tab.category);
		assertEquals(View.GONE, tab.menuBar.getVisibility());
		tab.findViewById(R.id.BtnMenuOption).performClick();
		assertEquals(View.VISIBLE, tab.menuBar.getVisibility());
	}

	@Test
	public void returnSummChartButtonStopsAtTheHiddenRateItem() {
		ReturnSumm summ = openReturnSumm();
		try {
			summ.findViewById(R.id.btnBarChart).performClick();
			fail();
		} catch (StringIndexOutOfBoundsException e) {
			// the credit-rate items are hidden strings: "".substring(0, 4)
			assertEquals("refreshSummary", methodIn(e, ReturnSumm.class));
		}
	}

	@Test
	public void valueTabPdfButtonWritesThePdf() throws Exception {
		ValueTab tab = openValueTabFromReturnSumm();
		try {
			tab.findViewById(R.id.BtnCreatePdf).performClick();
			fail();
		} catch (IllegalArgumentException e) {
			// viewDocument: the pdf folder is the preference "2" (hidden key), outside the FileProvider roots
			assertTrue(e.getMessage(), e.getMessage().contains("configured root"));
		}
		String text = PdfTextExtractor.getTextFromPage(new PdfReader(db.getPath()), 1);
		assertTrue(text, text.contains(VALUE + "5" + VALUE));
	}

	@Test
	public void premCoverListFromPremCalStopsAtItsTableQuery() {
		// PremCalButtonListener2 (cover table): amount, plan, gender, age, term, package, "", DD, HB, occupation, mode, option.
		Throwable e = openFails(PremCoverList.class, intent(PremCoverList.class, "100000", VALUE, "M", "35", "15", "", "",
				0.0, 0.0, "1", 12, VALUE));
		assertEquals("Invalid tables", e.getMessage()); // db.query("") : hidden table name
		assertEquals("populateTable", methodIn(e, PremCoverList.class));
	}

	@Test
	public void premDetailListFromPremCalStopsAtItsTableQuery() {
		// PremButtonClickListener: mode, planCode, "", result text.
		Throwable e = openFails(PremDetailList.class, intent(PremDetailList.class, "", VALUE, "", VALUE));
		assertEquals("Invalid tables", e.getMessage());
		assertEquals("buildTotalTable", methodIn(e, PremDetailList.class));
	}

	// PremDetailList stops in onCreate at that query, after its detail check box is set up. Checking the box builds
	// the detail table from the application's history cursor; the build stops at the hidden row colour (Color.parseColor("")).
	@Test
	public void premDetailCheckReportsWhereTheDetailTableStops() {
		((MyApplication) RuntimeEnvironment.getApplication()).setHistoryCursor(new MatrixCursor(new String[] { "0" }));
		ActivityController<PremDetailList> c = Robolectric.buildActivity(PremDetailList.class, intent(PremDetailList.class, "", VALUE, "", VALUE));
		try {
			c.create();
		} catch (IllegalStateException e) {
			// "Invalid tables", as above
		}
		c.get().detailCheck.setChecked(true);
		Toast toast = ShadowToast.getLatestToast();
		assertTrue(toast != null && ((TextView) toast.getView().findViewById(R.id.text1)).getText().toString()
				.startsWith(StringIndexOutOfBoundsException.class.getName()));
	}

	@Test
	public void dividendTabStopsAtTheHiddenRateItem() {
		// DividendTabLauncher (GrphMss15_10): plan, term, pay term, age, sum assured, mode.
		Throwable e = openFails(DividendTab.class, intent(DividendTab.class, VALUE, "15", "15", "35", "100000.0", VALUE));
		assertTrue(e instanceof StringIndexOutOfBoundsException);
		assertEquals("selectRate", methodIn(e, DividendTab.class)); // rate = hidden spinner item .substring(0, 4)
	}

	@Test
	public void anuityListMenuButtonShowsTheMenuAndPdfIsWritten() throws Exception {
		// PremCalButtonListener2 (annuity): amount, plan, gender, age, term, package, option, occupation.
		AnuityListSra sra = open(AnuityListSra.class, intent(AnuityListSra.class, "100000", VALUE, "M", "35", "15", "", "", VALUE));
		sra.findViewById(R.id.BtnMenuOption).performClick();
		assertEquals(View.VISIBLE, sra.MenuBar.getVisibility());
		try {
			sra.findViewById(R.id.BtnCreatePdf).performClick();
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("configured root"));
		}
		assertTrue(PdfTextExtractor.getTextFromPage(new PdfReader(db.getPath()), 1).contains(VALUE));
	}

	@Test
	public void anuityYearSpinnerStopsAtTheReportQuery() {
		AnuityListSra sra = open(AnuityListSra.class, intent(AnuityListSra.class, "100000", VALUE, "M", "35", "15", "", "", VALUE));
		try {
			sra.yearSpinner.getOnItemSelectedListener().onItemSelected(sra.yearSpinner, null, 1, 1);
			fail();
		} catch (IllegalStateException e) {
			assertEquals("Invalid tables", e.getMessage());
			assertEquals("buildReport", methodIn(e, AnuityListSra.class));
		}
	}

	@Test
	public void coverageAddonPdfIsWrittenAndCreditSpinnerStopsAtTheHiddenItem() throws Exception {
		// PremCalButtonListener2 (add-on cover): amount, plan, gender, age, term, package, "", option.
		CoverageAddon addon = open(CoverageAddon.class, intent(CoverageAddon.class, "100000", VALUE, "M", "35", "15", "", "", VALUE));
		try {
			addon.findViewById(R.id.BtnCreatePdf).performClick();
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("configured root"));
		}
		assertTrue(PdfTextExtractor.getTextFromPage(new PdfReader(db.getPath()), 1).contains(VALUE));
		Spinner spinner = (Spinner) addon.findViewById(R.id.spCredit);
		try {
			spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 0, 0);
			fail();
		} catch (StringIndexOutOfBoundsException e) {
			assertEquals(2, spinner.getSelectedItemPosition());
		}
	}
}
