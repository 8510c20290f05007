package aas2.ayu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Test
	public void calculatorButtonOpensPremiumCalculator() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		menu.findViewById(R.id.BtnCalPrem).performClick();
		assertEquals("aas2.ayu.PremCalFragment",
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
