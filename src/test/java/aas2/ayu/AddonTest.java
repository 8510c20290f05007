package aas2.ayu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.MatrixCursor;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddonTest {

	private AddOnMenuOld menu() {
		return Robolectric.buildActivity(AddOnMenuOld.class).setup().get();
	}

	// Clicks a button of the add-on menu and returns the intent it started.
	private Intent clickMenu(int id) {
		AddOnMenuOld menu = menu();
		menu.findViewById(id).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void addOnMenuButtonsOpenTheirScreens() {
		Intent care = clickMenu(R.id.BtnAydCare);
		assertEquals(AydCareList2.class.getName(), care.getComponent().getClassName());
		assertTrue(care.hasExtra(""));
		Intent addon = clickMenu(R.id.BtnAddon);
		assertEquals(AddonList.class.getName(), addon.getComponent().getClassName());
		assertTrue(addon.hasExtra(""));
		assertEquals(BloodList.class.getName(), clickMenu(R.id.BtnBloodTable).getComponent().getClassName());
	}

	@Test
	public void addOnMenuSaveAndShareOpenTheFileInOtherApps() {
		assertNotNull(clickMenu(R.id.BtnCreatePdf).getData());
		assertNotNull(clickMenu(R.id.BtnShare).getData());
	}

	@Test
	public void addonListCheckBoxesExcludeEachOtherAndStopAtTheHiddenTable() {
		AddonList list = Robolectric.buildActivity(AddonList.class, clickMenu(R.id.BtnAddon)).setup().get();
		CheckBox first = list.findViewById(R.id.chbLayout1);
		CheckBox second = list.findViewById(R.id.chbLayout2);
		// db.query("") of the add-on rows throws "Invalid tables": the table name is a hidden string.
		assertThrows(IllegalStateException.class, () -> second.setChecked(true));
		assertThrows(IllegalStateException.class, () -> first.setChecked(true));
		assertTrue(first.isChecked());
		assertFalse(second.isChecked());
	}

	@Test
	public void addonListShowsOnlyRowsMatchingBothEntries() {
		AddonList list = Robolectric.buildActivity(AddonList.class, clickMenu(R.id.BtnAddon)).setup().get();
		MatrixCursor rows = new MatrixCursor(new String[] { "age", "cover", "prem" });
		rows.addRow(new String[] { "30", "100000", "1" });
		rows.addRow(new String[] { "35", "200000", "2" });
		rows.addRow(new String[] { "40", "100000", "3" });
		list.addonCursor = rows;
		TableLayout table = list.findViewById(R.id.TableLayout01Addon);
		((EditText) list.findViewById(R.id.age_entry)).setText("3");
		assertEquals(2, table.getChildCount());
		((EditText) list.findViewById(R.id.basicCover_entry)).setText("2");
		assertEquals(1, table.getChildCount());
	}

	@Test
	public void bloodListTitleTogglesTheDetail() {
		BloodList list = Robolectric.buildActivity(BloodList.class, clickMenu(R.id.BtnBloodTable)).setup().get();
		View title = list.findViewById(R.id.TextBloodTitle);
		title.performClick();
		assertEquals(View.VISIBLE, list.detailLayout.getVisibility());
		title.performClick();
		assertEquals(View.GONE, list.detailLayout.getVisibility());
	}

	private GroupPremCal groupPremCal() {
		// create() only: a layout pass would select the spinners, whose recalculation stops at the hidden table.
		return Robolectric.buildActivity(GroupPremCal.class).create().get();
	}

	@Test
	public void groupPremCalLabelsShowTheirTexts() {
		GroupPremCal cal = groupPremCal();
		cal.findViewById(R.id.BtnOpdLb).performClick();
		assertEquals(View.VISIBLE, cal.findViewById(R.id.lbDetail).getVisibility());
		// The dialogs read the text size from a preference (hidden key) that the app stores at start-up.
		assertThrows(NumberFormatException.class, () -> cal.findViewById(R.id.BtnNoOfEmpLb).performClick());
		new SharePref(cal).setValue("", "18");
		cal.findViewById(R.id.BtnNoOfEmpLb).performClick();
		assertNotNull(ShadowToast.getLatestToast());
		cal.findViewById(R.id.BtnHsLb).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void groupPremCalSpinnersStopAtTheHiddenRateTable() {
		GroupPremCal cal = groupPremCal();
		int[] ids = { R.id.spNoOfEmp, R.id.spClass, R.id.spHsCov, R.id.spOpdCov, R.id.spDentalCov };
		for (int id : ids) {
			Spinner s = cal.findViewById(id);
			assertThrows(IllegalStateException.class, () -> s.getOnItemSelectedListener().onItemSelected(s, null, 0, 0));
		}
	}

	// The PDF goes to folder + file name + extension; name and extension are hidden strings, so the path is
	// the folder itself and FileOutputStream throws. With a file path put in the folder's place it is written.
	@Test
	public void bloodListSaveWritesThePdfAndOpensIt() {
		BloodList list = Robolectric.buildActivity(BloodList.class, clickMenu(R.id.BtnBloodTable)).setup().get();
		View save = list.findViewById(R.id.BtnCreatePdf);
		assertThrows(RuntimeException.class, save::performClick);
		list.settings.put("", new File(Environment.getExternalStorageDirectory(), "blood").getPath());
		save.performClick();
		assertTrue(new File(list.report.filePath).length() > 0);
		assertNotNull(shadowOf(list).getNextStartedActivity().getData());
	}

	@Test
	public void groupPremCalExportWritesThePdfAndOpensIt() {
		GroupPremCal cal = groupPremCal();
		View export = cal.findViewById(R.id.BtnCreatePdf);
		assertThrows(RuntimeException.class, export::performClick);
		cal.exportDir = new File(Environment.getExternalStorageDirectory(), "group").getPath();
		// Its rows come from the rate table (hidden name); without one the PDF has no pages and close() throws.
		assertThrows(RuntimeException.class, export::performClick);
		cal.tableRows.addRow(new String[] { "1", "2", "3", "4", "5", "6" });
		export.performClick();
		assertTrue(new File(cal.pdfWriter.filePath).length() > 0);
		assertNotNull(shadowOf(cal).getNextStartedActivity().getData());
	}
}
