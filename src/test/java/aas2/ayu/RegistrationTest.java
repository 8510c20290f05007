package aas2.ayu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
	// The add-on section runs StartupChecker first; its first-run query names a hidden table and stops there.
	@Test
	public void addOnSectionStopsAtRegistrationCheck() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		IllegalStateException e = assertThrows(IllegalStateException.class,
				() -> menu.findViewById(R.id.BtnAddon).performClick());
		assertTrue(e.getMessage().contains("Invalid tables"));
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	// MainMenu's own unlock stops at its hidden date pattern before comparing; the registration screen's key check
	// compares: a request code under the hidden extra key, then a wrong key is refused (nothing is stored).
	@Test
	public void wrongUnlockKeyIsRefused() {
		Intent intent = new Intent().putExtra("", "REQUEST-CODE-PREFIX-0123456789");
		Registration reg = Robolectric.buildActivity(Registration.class, intent).setup().get();
		reg.keyInput.setText("1234567890123456");
		reg.findViewById(R.id.btnNewRegist).performLongClick();
		assertFalse(reg.getSharedPreferences("", Context.MODE_PRIVATE).contains(""));
	}
}
