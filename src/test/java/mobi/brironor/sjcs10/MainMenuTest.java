/*
 * Checks the main menu: the banner, three difficulty rows with picture, score and stars, a back
 * key that asks in a dialog instead of finishing, and picking a difficulty. With the offers wall
 * on, it checks the dialog that sells a difficulty's use right for points.
 */
package mobi.brironor.sjcs10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.fentalix.wapsad.WapsAdParams;
import com.waps.AppConnect;

import mobi.brironor.data.Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void menuShowsTheDifficultiesOpensTheirLevelsAndAsksBeforeLeaving() throws Exception {
		Activity menu = Host.menu();
		assertEquals(1, ((ViewGroup) menu.findViewById(R.id.AdLinearLayout)).getChildCount());
		Gallery gallery = (Gallery) menu.findViewById(R.id.gallery);
		assertEquals(3, gallery.getAdapter().getCount());
		View hardest = gallery.getAdapter().getView(2, null, gallery);
		assertNotNull(((ImageView) hardest.findViewById(R.id.imageItem)).getBackground());
		assertEquals("0", Host.text(hardest, R.id.main_score));
		// The hardest difficulty has 3 levels of 3 stars, hence 0/9.
		assertEquals("0/9", Host.text(hardest, R.id.main_star_tx));

		// onKeyDown returns true to consume the back key, and the activity keeps running behind
		// the dialog.
		assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(menu.isFinishing());

		assertEquals(GameSubmenuActivity.class, Host.pick(menu, 2).getClass());
		// Picking row 2 stores 2 as the current difficulty.
		assertEquals(2, Cache.pointBigNum);
	}

	@Test
	public void withTheOffersWallOnAPickNeedsTheRightThatPointsBuy() throws Exception {
		AppConnect.getInstance(null).setPoints(0);
		Activity menu = Host.menu();
		// Set after Host.menu, because its launch resets these statics.
		WapsAdParams.mShowOffersSwitcher = 1;
		WapsAdParams.mSendPointCount = 5;
		// Without a stored right the pick opens no screen and shows the price dialog instead.
		assertNull(Host.pick(menu, 0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Opening this costs 5 coins.", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle();
		// With 0 points the spend fails, so only the toast appears and no right is stored; the
		// next pick is still refused.
		assertEquals("Not enough coins: opening needs 5 coins.", ShadowToast.getTextOfLatestToast());
		assertNull(Host.pick(menu, 0));

		AppConnect.getInstance(null).setPoints(8);
		// With 8 points the spend of 5 succeeds and the right is stored, so the same pick now
		// opens the level screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle();
		assertEquals(GameSubmenuActivity.class, Host.pick(menu, 0).getClass());
	}
}
