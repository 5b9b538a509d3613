/*
 * Plays level 1 of the first difficulty: the 3 by 3 grid, the shuffle done by the begin button,
 * drags that swap two blocks and count steps, and the stars saved once every slot shows its own
 * piece. A second test rebuilds the grid twice, then checks that drags still work and that
 * getLocation answers 1 for a 1 by 1 view at top 1.
 */
package mobi.brironor.sjcs10;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.Arrays;

import mobi.brironor.data.Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

	@Test
	public void beginShufflesDragsSwapAndASolvedGridIsScored() throws Exception {
		Activity game = Host.level(Host.pick(Host.menu(), 0), 1);
		TableLayout grid = (TableLayout) game.findViewById(R.id.img_blocks_layout);
		assertEquals(3, grid.getChildCount());
		assertEquals(3, ((TableRow) grid.getChildAt(2)).getChildCount());

		Host.click(game, R.id.btn_begin);
		int[] order = order();
		int[] sorted = order.clone();
		Arrays.sort(sorted);
		// The shuffle is a permutation of the nine pieces, whatever order it picked.
		assertArrayEquals(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 }, sorted);

		drag(game, 0, 4);
		assertEquals(order[4], Cache.pintuBlockData[0].getIndex());
		assertEquals(order[0], Cache.pintuBlockData[4].getIndex());
		// One drag counts as one step in Cache.playGameNum.
		assertEquals(1, Cache.playGameNum);

		// Solves the grid like a selection sort: for each slot it finds the later slot holding
		// that slot's piece and drags it over. Earlier slots already hold their own pieces.
		for (int slot = 0; slot < 9; slot++) {
			int from = slot;
			while (Cache.pintuBlockData[from].getIndex() != slot) {
				from++;
			}
			if (from != slot) {
				drag(game, from, slot);
			}
		}
		int steps = Cache.playGameNum;
		// Expected stars from the steps: 6 or fewer give 3, 7 or 8 give 2, and 9 or more give 1,
		// so 8 steps give 2.
		int stars = steps <= 6 ? 3 : steps < 9 ? 2 : 1;
		SharedPreferences progress = game.getSharedPreferences("GAMEPINTU1", 0);
		assertEquals('0' + stars, progress.getString("pointSmallStar0", "").charAt(1));
		assertEquals('1', progress.getString("pointSmallLock0", "").charAt(2));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Confirming the result dialog returns to the level screen.
		assertEquals(GameSubmenuActivity.class, Host.next(1000).getClass());
	}

	@Test
	public void aRebuiltGridTakesDragsAgainAndLocatesARow() throws Exception {
		Activity game = Host.level(Host.pick(Host.menu(), 0), 1);
		PintuView view = new PintuView(game);
		view.initViews();
		view.rufflePicBlocks();
		view.initViews();
		view.rufflePicBlocks();
		Host.idle();
		drag(game, 0, 4);
		assertEquals(1, Cache.playGameNum);

		View ghost = new View(game);
		ghost.layout(0, 1, 1, 2);
		assertEquals(1, view.getLocation(ghost));
	}

	private static int[] order() {
		int[] order = new int[Cache.pintuBlockData.length];
		for (int i = 0; i < order.length; i++) {
			order[i] = Cache.pintuBlockData[i].getIndex();
		}
		return order;
	}

	/** Drags the block in slot from onto slot to, in the cell's own coordinates. */
	private static void drag(Activity game, int from, int to) {
		View cell = game.findViewById(Cache.pintuBlockData[from].getId());
		int w = cell.getWidth(), h = cell.getHeight();
		// Target point in the source cell's coordinates: column and row offsets times the cell
		// size, plus half a cell. From slot 0 to slot 4 this is 1.5w by 1.5h.
		float x = (to % 3 - from % 3) * w + w / 2f, y = (to / 3 - from / 3) * h + h / 2f;
		touch(cell, MotionEvent.ACTION_DOWN, w / 2f, h / 2f);
		touch(cell, MotionEvent.ACTION_MOVE, x, y);
		touch(cell, MotionEvent.ACTION_UP, x, y);
		Host.idle();
	}

	private static void touch(View cell, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down, move and up all go to the source cell, so the grid sees one finger that started
		// there.
		cell.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}
}
