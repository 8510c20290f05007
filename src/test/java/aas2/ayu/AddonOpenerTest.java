package aas2.ayu;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddonOpenerTest {

	// The main menu's add-on and group buttons first run the registration check, whose
	// db.query("") throws "Invalid tables" (hidden table name): AddOnMenuOld and GroupPremCal are not reached.
	@Test
	public void mainMenuButtonsStopAtTheRegistrationCheck() {
		MainMenu main = Robolectric.buildActivity(MainMenu.class).setup().get();
		assertThrows(IllegalStateException.class, () -> main.findViewById(R.id.BtnAddon).performClick());
		assertThrows(IllegalStateException.class, () -> main.findViewById(R.id.BtnCalPremBg).performClick());
	}
}
