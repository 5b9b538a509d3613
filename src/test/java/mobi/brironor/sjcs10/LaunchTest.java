/*
 * Checks what a start leaves behind: the ad id, a failed parameter fetch, one counted launch, the
 * level arrays of the three difficulties and the saved progress. It also checks that a second
 * start reads back what a passed level saved.
 */
package mobi.brironor.sjcs10;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Gallery;

import com.fentalix.wapsad.GetParamsStatus;
import com.fentalix.wapsad.WapsAdParams;

import mobi.brironor.data.Cache;
import mobi.brironor.data.PointSmallData;
import mobi.brironor.gameIntent.PassPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void startFetchesAdParamsCountsAndCreatesProgressThenOpensEntry() throws Exception {
		Activity screen = Host.launch();
		assertEquals(EnterGameActivity.class, screen.getClass());
		assertEquals("placeholder_app_id", WapsAdParams.mWapsId);
		// The fetch ends in EGetParamsFailed here, yet the entry screen still opens.
		assertEquals(GetParamsStatus.EGetParamsFailed, WapsAdParams.mGetParamsStatus);
		assertEquals(1, screen.getSharedPreferences("waps_ad", 0).getInt("launch_times", 0));
		assertEquals(24, Cache.pointBigData[0].getPointSmallData().length);
		assertEquals(3, Cache.pointBigData[1].getPointSmallData().length);
		assertEquals(3, Cache.pointBigData[2].getPointSmallData().length);
		SharedPreferences progress = screen.getSharedPreferences("GAMEPINTU1", 0);
		assertEquals("2100", progress.getString("pointSmallLock2", ""));
		assertEquals(1, progress.getInt("OPENGAMENUM", 0));
	}

	@Test
	public void secondStartLoadsWhatTheFirstSaved() throws Exception {
		Activity menu = Host.menu();
		assertEquals("0/72", starsShown(menu));
		Cache.pointBigNum = 0;
		Cache.pointSmallNum = 1;
		// Passing level number 1 of the first difficulty gives it 3 stars and a score of 100. It
		// also unlocks level 2 and leaves level 3 locked, and the next start has to reload all of
		// this.
		new PassPoint(menu).passSmallPoint(2, 100, 100);

		menu = Host.menu();
		PointSmallData[] easy = Cache.pointBigData[0].getPointSmallData();
		assertEquals(3, easy[0].getPointGrade());
		assertEquals(1, easy[1].getIsLock());
		assertEquals(0, easy[2].getIsLock());
		// 3/72 is the three stars of level 1 against 24 levels of 3 stars each.
		assertEquals("3/72", starsShown(menu));
		assertEquals("100", Host.text(item(menu), R.id.main_score));
	}

	private static android.view.View item(Activity menu) {
		Gallery gallery = (Gallery) menu.findViewById(R.id.gallery);
		return gallery.getAdapter().getView(0, null, gallery);
	}

	private static String starsShown(Activity menu) {
		return Host.text(item(menu), R.id.main_star_tx);
	}
}
