/*
 * Walks from launch through the entry, main menu and level screens with a balance of 7 points. It
 * checks that each coin label shows that balance and that each coin button opens MobiAdActivity.
 */
package mobi.brironor.sjcs10;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.waps.AppConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

	@Test
	public void screensShowTheBalanceAndMakeCoinButtonsOpenTheOffersWall() throws Exception {
		AppConnect.getInstance(null).setPoints(7);
		Activity entry = Host.launch();
		assertEquals("Coins: 7", Host.text(entry, R.id.enter_games_coin));
		assertEquals(MobiAdActivity.class, Host.click(entry, R.id.make_coin_btn_1).getClass());

		Activity menu = Host.click(entry, R.id.enter_games_btn);
		assertEquals("Coins: 7", Host.text(menu, R.id.main_menu_coin));
		assertEquals(MobiAdActivity.class, Host.click(menu, R.id.make_coin_btn_2).getClass());

		Activity levels = Host.pick(menu, 0);
		assertEquals(MobiAdActivity.class, Host.click(levels, R.id.button_gold).getClass());

		// Opening level 1 leads to the game screen, which also shows the balance under
		// main_submenu_coin.
		assertEquals("Coins: 7", Host.text(Host.level(levels, 1), R.id.main_submenu_coin));
	}
}
