package aas2.ayu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedTest {

	private static Activity start() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	// The calls of the screens' PDF listeners (PdfExportClickListener, ExportCoverPdfClickListener, SummaryClickListener...).
	@Test
	public void pdfIsWrittenAndOpenedInAnotherApp() throws Exception {
		Activity a = start();
		String folder = a.getFilesDir() + "/";
		MatrixCursor rows = new MatrixCursor(new String[] {"y", "v"});
		rows.addRow(new Object[] {"1", "1,250.00"});
		rows.addRow(new Object[] {"Total", "9,999.00"});
		CreatePdfFile pdf = new CreatePdfFile(a);
		pdf.createDocument(folder, "values", "");
		pdf.addTitle("Cash values", "", "", true);
		pdf.addTable(new float[] {3f, 5f}, new String[] {"Year", "Value"}, new String[] {"", ""}, rows, false, false, true, "");
		MatrixCursor notes = new MatrixCursor(new String[] {"n"});
		notes.addRow(new Object[] {"Rates are not guaranteed"});
		// a one-column section in a two-column table, as BenefitSummary's SummaryClickListener writes it
		pdf.addTable(new float[] {9f, 2f}, new String[] {""}, new String[] {""}, notes, false, true, false, "");
		pdf.closeDocument();
		pdf.viewDocument();

		String text = PdfTextExtractor.getTextFromPage(new PdfReader(folder + "values"), 1);
		assertTrue(text, text.contains("Cash values") && text.contains("1,250.00") && text.contains("9,999.00")
				&& text.contains("Rates are not guaranteed"));
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals("content://aas2.ayu.fileprovider/files/values", view.getData().toString());
	}

	// The calls of the screens' share listeners (captureAndShare: TakeScreenShot, then ShareFileHelper).
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void screenshotIsSavedAndShared() throws Exception {
		Activity a = start();
		File folder = new File(a.getFilesDir(), "shots");
		folder.mkdirs();
		// all hidden preference names and keys are "": this one value is the screenshot folder of SharePref.getValue
		a.getSharedPreferences("", 0).edit().putString("", folder + "/").commit();
		TextView label = new TextView(a);
		label.setText("Premium 1,250.00");
		a.setContentView(label);

		String name = new TakeScreenShot(a).saveScreenshot();
		new com.listeners.name.ShareFileHelper(a).shareFile(name);

		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra("");
		assertEquals("content://aas2.ayu.fileprovider/files/shots/" + name, uri.toString());
		byte[] png = Files.readAllBytes(new File(folder, name).toPath());
		assertEquals("PNG", new String(png, 1, 3));
	}

	// MainMenu's profile button (MainMenuSaveClickListener) sends the profile and shows MessageDialog's one-button dialog.
	@Test
	public void profileDialogOkClosesDialogAndMainMenu() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		((MyApplication) menu.getApplication()).setTitleFont(Typeface.DEFAULT);
		menu.statusPanel.setText("Registered"); // the status label as it stands after registration (its text is hidden)
		// the name is stored under the hidden key "", which MessageDialog then reads as its text size: a number passes
		menu.statusText.setText("14");
		menu.findViewById(R.id.ImageButtonRegist).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) dialog.findViewById(R.id.txMessage)).getText().toString().contains("14"));
		dialog.findViewById(R.id.btnOk).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(menu.isFinishing());
	}

	// MainMenu's update buttons download from a hidden ("") address: the download fails.
	private static MainMenu clickDownload(int button) {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		// as on a device, the download folder lies in external storage (FileProvider's external-path)
		ShadowEnvironment.setExternalStorageDirectory(menu.getExternalFilesDir(null).toPath());
		menu.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return menu;
	}

	private static String shownMessage() {
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void failedUpdateDownloadInstallsNothing() {
		MainMenu menu = clickDownload(R.id.BtnUpdateWeb);
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertTrue(shownMessage().contains("MalformedURLException"));
	}

	@Test
	public void failedFileDownloadIsShown() {
		clickDownload(R.id.BtnUpdatel);
		assertTrue(shownMessage().contains("MalformedURLException"));
	}

	// Robolectric keeps no URI grants: this activity notes them.
	public static class GrantRecorder extends Activity {
		final List<Uri> granted = new ArrayList<>();

		@Override
		public void grantUriPermission(String toPackage, Uri uri, int modeFlags) {
			granted.add(uri);
		}
	}

	// shareFiles sends fileCount files (folder + name + index + hidden extension) to every app that takes them.
	@Test
	public void everySharedFileIsGrantedToTheTargetApp() {
		GrantRecorder a = Robolectric.buildActivity(GrantRecorder.class).setup().get();
		a.getSharedPreferences("", 0).edit().putString("", a.getFilesDir() + "/").commit();
		ResolveInfo target = new ResolveInfo();
		target.activityInfo = new ActivityInfo();
		target.activityInfo.packageName = "mail.app";
		shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent("").setType(""), target);
		new com.listeners.name.ShareFileHelper(a, 2).shareFiles("page");
		assertEquals(2, a.granted.size());
		assertFalse(a.granted.get(0).equals(a.granted.get(1)));
	}
}
