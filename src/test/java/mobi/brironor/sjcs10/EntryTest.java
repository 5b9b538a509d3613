/*
 * Checks the entry price. The first two launches reach the main menu for free. The third, with 0
 * points, stays on the entry screen behind a price dialog. With 25 points a fourth launch enters
 * and leaves a balance of 5.
 */
package mobi.brironor.sjcs10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.waps.AppConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EntryTest {

	@Test
	public void firstTwoStartsEnterFreeThenThePriceIsCharged() throws Exception {
		AppConnect.getInstance(null).setPoints(0);
		// Each Host.menu call is a new launch, so these two count as launches one and two.
		assertEquals(GameMainMenuActivity.class, Host.menu().getClass());
		assertEquals(GameMainMenuActivity.class, Host.menu().getClass());

		Activity entry = Host.launch();
		assertNull(Host.click(entry, R.id.enter_games_btn));
		assertEquals("Entering costs 20 coins. Earn them with Make coins.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		AppConnect.getInstance(null).setPoints(25);
		Activity menu = Host.menu();
		assertEquals(GameMainMenuActivity.class, menu.getClass());
		Host.idle();
		assertEquals("Coins: 5", Host.text(menu, R.id.main_menu_coin));
	}
}
