package aas2.ayu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.listeners.name.Strings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BenefitTest {

	// Every preference key is a hidden "": the one value serves as the folder of screenshots and the PDF path
	// (the file provider shares files under getFilesDir()).
	private File setFolder(String path) {
		Context c = org.robolectric.RuntimeEnvironment.getApplication();
		File f = new File(c.getFilesDir(), path);
		c.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", f.getPath() + (path.isEmpty() ? "/" : "")).commit();
		return f;
	}

	// Opened by the calculator's result (PremCalButtonListener2 -> PremCalFragment.showInfo: plan code, amount).
	// The calculator's plan spinner reads the text size from the same key: stored for it, then the folder put back.
	private BenefitSummary summary() {
		MyApplication app = (MyApplication) org.robolectric.RuntimeEnvironment.getApplication();
		app.setTitleFont(Typeface.DEFAULT);
		String folder = app.getSharedPreferences("", Context.MODE_PRIVATE).getString("", "");
		app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", "18").commit();
		PremCalFragment cal = Robolectric.buildActivity(PremCalFragment.class).setup().get();
		PremCalFragment.showInfo(cal, "");
		app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("", folder).commit();
		Intent intent = shadowOf(cal).getNextStartedActivity();
		assertEquals(BenefitSummary.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(BenefitSummary.class, intent).setup().get();
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static String startedClass(Activity a) {
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	private MhpDayCaseList dayCaseList() {
		BenefitSummary s = summary();
		click(s, R.id.BtnMhpLb);
		return Robolectric.buildActivity(MhpDayCaseList.class, shadowOf(s).getNextStartedActivity()).setup().get();
	}

	// Opened from the CI chart's button (CiCareListLaunchListener): policy code and name under the hidden key.
	private MyCiCareList ciCareList() {
		Intent chart = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GrphMss15_10.class);
		chart.putExtra(Strings.decode(""), "My CI care");
		GrphMss15_10 g = Robolectric.buildActivity(GrphMss15_10.class, chart).setup().get();
		click(g, R.id.BtnMyCiCareList);
		Intent intent = shadowOf(g).getNextStartedActivity();
		assertEquals(MyCiCareList.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MyCiCareList.class, intent).setup().get();
	}

	private static void assertPdf(File f) throws Exception {
		assertTrue(f.isFile());
		assertEquals("%PDF", new String(Files.readAllBytes(f.toPath()), 0, 4, "ISO-8859-1"));
	}

	@Test
	public void summaryMenuButtonTogglesTheMenuBar() {
		BenefitSummary s = summary();
		click(s, R.id.BtnMenuOption);
		assertEquals(View.VISIBLE, s.menuBar.getVisibility());
		click(s, R.id.BtnMenuOption);
		assertEquals(View.GONE, s.menuBar.getVisibility());
	}

	@Test
	public void summaryInfoShowsThePlanInADialogThatCancels() {
		BenefitSummary s = summary();
		click(s, R.id.btnInfo);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
	}

	@Test
	public void summarySubmenuButtonHidesMenuAndShowsSubmenu() {
		BenefitSummary s = summary();
		click(s, R.id.BtnMenuOption);
		click(s, R.id.BtnBenefit);
		assertEquals(View.GONE, s.menuBar.getVisibility());
		assertEquals(View.VISIBLE, s.submenuLayout.getVisibility());
	}

	@Test
	public void summaryDayCaseButtonsOpenTheDayCaseList() {
		BenefitSummary s = summary();
		for (int id : new int[]{R.id.BtnMhpLb, R.id.BtnHsBenefit, R.id.BtnOpdBenefit, R.id.BtnOpdfBenefit,
				R.id.BtnDentalBenefit, R.id.BtnXrayBenefit, R.id.BtnMp1PpeBenefit, R.id.BtnHSDC_UDRLb, R.id.btnBenefitSumm}) {
			click(s, id);
			assertEquals(MhpDayCaseList.class.getName(), startedClass(s));
		}
	}

	// reloadBenefits stops at db.query(""): the benefit table's name is a hidden string ("Invalid tables").
	@Test
	public void summaryWarningTapReloadsAndStopsAtTheHiddenTable() {
		BenefitSummary s = summary();
		assertThrows(IllegalStateException.class, () -> click(s, R.id.txMessage));
		assertEquals(View.GONE, s.warningView.getVisibility());
	}

	// Both panel buttons have the hidden label "", so both actions run; the first stops at the hidden table.
	@Test
	public void summaryPanelButtonHidesPanelAndStopsAtTheHiddenTable() {
		BenefitSummary s = summary();
		assertThrows(IllegalStateException.class, () -> click(s, R.id.BtnMainBenefit));
		assertEquals(View.GONE, s.buttonPanel.getVisibility());
	}

	@Test
	public void summaryShareButtonsSaveAScreenshotAndShareIt() throws Exception {
		File dir = setFolder("");
		BenefitSummary s = summary();
		for (int id : new int[]{R.id.BtnShare, R.id.CapShare}) {
			click(s, R.id.BtnMenuOption);
			click(s, id);
			assertEquals(View.GONE, s.menuBar.getVisibility());
			assertEquals(Intent.ACTION_CHOOSER, shadowOf(s).getNextStartedActivity().getAction());
		}
		assertTrue(dir.list().length > 0);
	}

	@Test
	public void summaryPdfButtonWritesThePdfAndOpensIt() throws Exception {
		File pdf = setFolder("summary");
		BenefitSummary s = summary();
		// a row as reloadBenefits would read it (its table name is hidden); without any, the PDF has no pages
		s.firstSectionRows.addRow(new Object[]{"Death benefit", "100,000"});
		click(s, R.id.BtnCreatePdf);
		assertPdf(pdf);
		assertTrue(shadowOf(s).getNextStartedActivity() != null);
	}

	@Test
	public void dayCaseMenuButtonTogglesTheMenuBar() {
		MhpDayCaseList l = dayCaseList();
		click(l, R.id.BtnMenuOption);
		assertEquals(View.VISIBLE, l.menuBar.getVisibility());
	}

	@Test
	public void dayCaseSubmenuButtonShowsSubmenu() {
		MhpDayCaseList l = dayCaseList();
		click(l, R.id.BtnMenuOption);
		click(l, R.id.BtnBenefit);
		assertEquals(View.GONE, l.menuBar.getVisibility());
		assertEquals(View.VISIBLE, l.submenuLayout.getVisibility());
	}

	@Test
	public void dayCaseShareButtonSharesAScreenshot() {
		setFolder("");
		MhpDayCaseList l = dayCaseList();
		click(l, R.id.BtnShare);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(l).getNextStartedActivity().getAction());
	}

	// loadList stops at db.query(""): the day-case table's name is a hidden string.
	@Test
	public void dayCasePanelButtonStopsAtTheHiddenTable() {
		MhpDayCaseList l = dayCaseList();
		assertThrows(IllegalStateException.class, () -> click(l, R.id.BtnWholeBenefit));
		assertEquals(View.GONE, l.buttonPanel.getVisibility());
	}

	// reloadCareList stops at db.query(""); the empty-list dialog (CiCareCancelListener) lies behind it.
	@Test
	public void ciCareListShowsThePolicyAndItsHintStopsAtTheHiddenTable() {
		MyCiCareList l = ciCareList();
		assertEquals("My CI care", ((TextView) l.findViewById(R.id.lbTitle)).getText().toString());
		assertThrows(IllegalStateException.class, () -> click(l, R.id.txMessage));
		assertEquals(View.GONE, l.hintView.getVisibility());
	}

	@Test
	public void ciCareShareButtonSharesAScreenshot() {
		setFolder("");
		MyCiCareList l = ciCareList();
		click(l, R.id.BtnShare);
		assertEquals(View.GONE, l.menuBar.getVisibility());
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(l).getNextStartedActivity().getAction());
		l.onKeyDown(android.view.KeyEvent.KEYCODE_MENU, null);
		assertEquals(View.VISIBLE, l.menuBar.getVisibility());
	}

	@Test
	public void ciCarePdfButtonWritesThePdf() throws Exception {
		File pdf = setFolder("ci");
		MyCiCareList l = ciCareList();
		// a row as reloadCareList would read it (its table name is hidden); without any, the PDF has no pages
		l.summaryData.addRow(new Object[]{"Cancer", "100%"});
		click(l, R.id.BtnCreatePdf);
		assertPdf(pdf);
		assertTrue(shadowOf(l).getNextStartedActivity() != null);
	}

	// No opener in the tree (see requests/benefit.md): built from the one String extra it reads. onCreate's
	// loadTables stops at db.query(""), a hidden table name; the views, listeners and empty tables are set before it.
	private BenefitSummGroup group() {
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BenefitSummGroup.class);
		intent.putExtra(Strings.decode(""), "GPA");
		ActivityController<BenefitSummGroup> c = Robolectric.buildActivity(BenefitSummGroup.class, intent);
		assertThrows(IllegalStateException.class, c::create);
		return c.get();
	}

	@Test
	public void groupSummaryMenuButtonShowsTheMenuAndHidesTheHint() {
		BenefitSummGroup g = group();
		click(g, R.id.BtnMenuOption);
		assertEquals(View.VISIBLE, g.detailLayout.getVisibility());
		assertEquals(View.GONE, g.hintLayout.getVisibility());
	}

	@Test
	public void groupSummaryPdfButtonWritesThePdf() throws Exception {
		BenefitSummGroup g = group();
		File pdf = setFolder("group");
		// a row as loadTables would read it (its table name is hidden); without any, the PDF has no pages
		g.tableOne.addRow(new Object[]{"Room and board", "1,500"});
		click(g, R.id.BtnCreatePdf);
		assertPdf(pdf);
		assertTrue(shadowOf(g).getNextStartedActivity() != null);
	}

	// Opened by the add-on menu's care button; its list stops at db.query(""), a hidden table name.
	@Test
	public void careListOpensFromTheAddOnMenuAndStopsAtTheHiddenTable() {
		AddOnMenuOld menu = Robolectric.buildActivity(AddOnMenuOld.class).setup().get();
		click(menu, R.id.BtnAydCare);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(AydCareList2.class.getName(), intent.getComponent().getClassName());
		ActivityController<AydCareList2> c = Robolectric.buildActivity(AydCareList2.class, intent);
		assertThrows(IllegalStateException.class, c::create);
	}
}
