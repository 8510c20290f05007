package aas2.ayu;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TablesTest {
	@Before
	public void setUp() {
		MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
		app.setTitleFont(Typeface.DEFAULT);
		app.getSharedPreferences("", 0).edit().putString("", "2").commit();
		SQLiteDatabase.openOrCreateDatabase(new File("2"), null).close();
	}

	@After
	public void tearDown() {
		new File("2").delete();
	}

	private void tryStart(Class<? extends android.app.Activity> c, String v) {
		try {
			Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra("", v)).create().start().resume();
			System.out.println("OK " + c.getSimpleName());
		} catch (Throwable t) {
			System.out.println("FAIL " + c.getSimpleName() + " " + t);
			for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().startsWith("aas2") || e.getClassName().startsWith("com.listeners")) System.out.println("   " + e);
			Throwable cause = t.getCause(); if (cause != null) { System.out.println("  cause " + cause); for (StackTraceElement e : cause.getStackTrace()) if (e.getClassName().startsWith("aas2") || e.getClassName().startsWith("com.listeners")) System.out.println("   " + e);}
		}
	}

	@Test
	public void explore() {
		for (Class<? extends android.app.Activity> c : new Class[]{ValueTab.class, PremCoverList.class, DividendTab.class, CoverageAddon.class, AnuityListSra.class, PremDetailList.class, ReturnSumm.class})
			tryStart(c, "00015");
	}
}
