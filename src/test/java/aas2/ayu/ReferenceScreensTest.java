package aas2.ayu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reference screens, opened as their openers open them. */
@RunWith(RobolectricTestRunner.class)
public class ReferenceScreensTest {
	private MainMenu menu;

	// Every preference key is hidden (""), so one value stands for text size, scale and database folder:
	// the numbers the app keeps ("1"), with the fonts already loaded into MyApplication.
	@Before
	public void setUp() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		app.setTitleFont(Typeface.DEFAULT);
		menu = Robolectric.buildActivity(MainMenu.class).setup().get();
	}

	private void keepNumbers() {
		new SharePref(menu).setValue("", "1");
	}

	private Intent clickMenu(int buttonId) {
		menu.findViewById(buttonId).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	// The screen opens its database at the folder read from the hidden preference key: a number, not a folder.
	private void assertStopsAtDatabase(Class<? extends Activity> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		keepNumbers();
		assertThrows(SQLiteCantOpenDatabaseException.class, () -> Robolectric.buildActivity(screen, intent).setup());
	}

	@Test
	public void medCheckOpensFromMenuAndStopsAtItsDatabase() {
		assertStopsAtDatabase(MedCheck.class, clickMenu(R.id.BtnCheckCenter));
	}

	@Test
	public void occupationListOpensFromMenuAndStopsAtItsDatabase() {
		assertStopsAtDatabase(OccupationList.class, clickMenu(R.id.btnOccDescr));
	}

	@Test
	public void contactDoctListReadsTheMenuExtraAndStopsAtItsDatabase() {
		assertStopsAtDatabase(ContactDoctList2.class, clickMenu(R.id.BtnSeniorDoctor));
	}

	@Test
	public void prospectListOpensFromMenuAndStopsAtItsDatabase() {
		assertStopsAtDatabase(ProspectList2.class, clickMenu(R.id.BtnProspect));
	}

	@Test
	public void paPackageOpensFromMenuAndStopsAtItsDatabase() {
		assertStopsAtDatabase(AydPaPackage.class, clickMenu(R.id.BtnPa));
	}

	@Test
	public void agentManualStopsAtItsDatabase() {
		// MainMenuToggleClickListener2 itself stops earlier (StartupChecker's hidden table): its intent, built here
		assertStopsAtDatabase(AgtManualList2.class, new Intent(menu, AgtManualList2.class));
	}

	@Test
	public void agentManualDetailStopsAtItsDatabase() {
		Intent intent = new Intent(menu, AgtManualDetail.class).putExtra("", "7");
		assertStopsAtDatabase(AgtManualDetail.class, intent);
	}

	@Test
	public void showImageMenuOpensAndShareStopsAtTheScreenshotFolder() {
		keepNumbers();
		ShowImage image = Robolectric.buildActivity(ShowImage.class).setup().get();
		assertFalse(image.isFinishing()); // the gesture library R.raw.spells loaded
		image.findViewById(R.id.BtnMenuOption).performClick();
		assertEquals(View.VISIBLE, image.menuBar.getVisibility());
		// TakeScreenShot lists the folder read from the hidden key ("1"): no folder, no list
		assertThrows(NullPointerException.class, () -> image.findViewById(R.id.BtnShare).performClick());
		assertEquals(View.GONE, image.menuBar.getVisibility());
	}

	@Test
	public void webviewShowLoadsTheGivenUrl() {
		Intent intent = new Intent(menu, WebviewShow.class).putExtra("", "https://example.com/");
		WebviewShow page = Robolectric.buildActivity(WebviewShow.class, intent).setup().get();
		assertEquals("https://example.com/", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	// The fonts stored in MyApplication by the first load are the ones every later screen reads back.
	@Test
	public void fontsLoadedOnceAreReadBackInTheirOwnSlots() {
		((MyApplication) menu.getApplication()).setTitleFont(null);
		Typeface[] first = new CustomFont(menu).loadTypefaces("");
		assertArrayEquals(first, new CustomFont(menu).loadTypefaces(""));
	}

	// The spinner adapters also serve screens that build them without a display mode.
	@Test
	public void spinnerAdaptersWithoutModeOpenTheirDropDown() {
		keepNumbers();
		String[] items = {"A1", "B"};
		ArrayAdapter<?>[] adapters = {new MyArrayAdapterCrRate(menu, android.R.layout.simple_spinner_item, items),
				new MyArrayAdapterGraph(menu, android.R.layout.simple_spinner_item, items),
				new MyArrayAdapterNormal(menu, android.R.layout.simple_spinner_item, items),
				new MyArrayAdapterRight(menu, android.R.layout.simple_spinner_item, items),
				new MyArrayAdapter(menu, android.R.layout.simple_spinner_item, items),
				new MyArrayAdapter2(menu, android.R.layout.simple_spinner_item, items),
				new MyArrayAdapterBplan(menu, android.R.layout.simple_spinner_item, items)};
		for (ArrayAdapter<?> adapter : adapters) {
			TextView item = (TextView) adapter.getDropDownView(0, null, new LinearLayout(menu));
			assertEquals("A1", item.getText().toString());
		}
	}

	// The header row takes the widths of the body's columns, also before the body has its rows.
	@Test
	public void scrollingTableLaysOutHeaderBeforeTheBodyHasRows() {
		menu.setContentView(R.layout.value_list);
		TableLayout header = (TableLayout) menu.findViewById(R.id.HeaderTable);
		TableRow row = new TableRow(menu);
		row.addView(new TextView(menu));
		header.addView(row);
		View table = (View) header.getParent();
		table.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		table.layout(0, 0, 480, 800);
		assertEquals(TableRow.LayoutParams.MATCH_PARENT, row.getChildAt(0).getLayoutParams().width);
	}
}
