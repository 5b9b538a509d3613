/*
 * Checks the first difficulty's level screen. Its 24 levels fill pages of 21, and level 1 is
 * numbered and open. Locked levels are blank, show the lock bitmap and refuse clicks, and a cell
 * gets a fallback height. It also checks the way into level 1 and back to the main menu.
 */
package mobi.brironor.sjcs10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Gallery;

import mobi.brironor.data.Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

	@Test
	public void levelScreenShowsOpenAndLockedLevelsAndOpensTheGame() throws Exception {
		Activity levels = Host.pick(Host.menu(), 0);
		Gallery gallery = (Gallery) levels.findViewById(R.id.submenu_gallery);
		assertEquals(2, gallery.getAdapter().getCount());
		View page = gallery.getAdapter().getView(0, null, gallery);
		assertEquals("1", Host.text(page.findViewById(1), R.id.sub_item_item_tx));
		View second = page.findViewById(2);
		assertEquals("", Host.text(second, R.id.sub_item_item_tx));
		assertSame(Cache.MenuItemLock,
				((BitmapDrawable) second.getBackground()).getBitmap());
		assertFalse(second.performClick());
		// Level 24 is on page (24 - 1) / 21 = 1. The first page, passed as the recycled view, is
		// not reused for that page, so cell 24 is found.
		assertEquals(24, gallery.getAdapter().getView(1, page, gallery).findViewById(24).getId());
		Cache.subMenuHeight = 0;
		// With subMenuHeight at 0, a cell still gets a height of 50.
		assertEquals(50, gallery.getAdapter().getView(0, null, gallery).findViewById(1).getLayoutParams().height);

		Activity game = Host.level(levels, 1);
		assertEquals(GameActivity.class, game.getClass());
		assertEquals(1, Cache.pointSmallNum);

		levels = Host.click(game, R.id.btn_back);
		assertEquals(GameSubmenuActivity.class, levels.getClass());
		assertEquals(GameMainMenuActivity.class, Host.click(levels, R.id.back_button).getClass());
	}
}
