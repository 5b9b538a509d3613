/*
 * Checks level results through the shared Cache. The first test replays one level with different
 * step counts and expects each star grade from its table. The difficulty's star total and score
 * must match that single run each time. The second test saves a result on difficulty 1 and expects
 * it to survive a relaunch.
 */
package mobi.brironor.sjcs10;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import mobi.brironor.data.Cache;
import mobi.brironor.data.PointSmallData;
import mobi.brironor.gameIntent.PassPoint;
import mobi.brironor.tool.SaveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void passPointStarsFollowTheStepsAgainstTheGrid() throws Exception {
		Activity screen = Host.launch();
		Cache.pointBigNum = 0;
		Cache.pointSmallNum = 1;
		// Each pair is a step count and the star grade it must earn: 3 stars at 6 steps, down to 1
		// at 9 steps.
		int[][] stepsAndStars = { { 0, 1 }, { 6, 3 }, { 7, 2 }, { 8, 2 }, { 9, 1 } };
		for (int[] pair : stepsAndStars) {
			new PassPoint(screen).passSmallPoint(pair[0], 100, 100);
			assertEquals("steps " + pair[0], pair[1], Cache.pointBigData[0].getPointSmallData()[0].getPointGrade());
			assertEquals("replayed stars", pair[1], Cache.pointBigData[0].getStarNum());
			assertEquals("replayed score", 100, Cache.pointBigData[0].getScore());
		}
	}

	@Test
	public void savingTheLastLevelOfADifficultyKeepsItsStarsAndReloads() throws Exception {
		Activity screen = Host.launch();
		new SaveData(screen).saveGameData(1, 3, 2, 50);
		PointSmallData[] hard = Cache.pointBigData[1].getPointSmallData();
		assertEquals(2, hard[2].getPointGrade());
		assertEquals(0, hard[1].getIsLock());

		// The relaunch checks that the saved grade, unlock and score of 50 are still there.
		Host.launch();
		hard = Cache.pointBigData[1].getPointSmallData();
		assertEquals(2, hard[2].getPointGrade());
		assertEquals(0, hard[1].getIsLock());
		assertEquals(50, Cache.pointBigData[1].getScore());
	}
}
