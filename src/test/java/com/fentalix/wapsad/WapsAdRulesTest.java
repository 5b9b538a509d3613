/*
 * Checks the ad parameter rules on the static WapsAdParams: the server and backup XML formats, the
 * blacklist and market close, the main switch derived from the others, and the answers of
 * goToTrafficExchange. The fields are static and outlive a test, so setUp resets the switches,
 * threshold and ids first.
 */
package com.fentalix.wapsad;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WapsAdRulesTest {
	private Context context;
	private WapsAdParamsEngine engine;
	private int answer;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		engine = new WapsAdParamsEngine(context, null);
		WapsAdParams.mContainerSwitcher = WapsAdParams.mShowOffersSwitcher = WapsAdParams.mPushExitSwitcher = -1;
		WapsAdParams.mIsBlackList = WapsAdParams.mOpenTime = 0;
		// These ids pick which waps_market and app entries the backup format applies.
		WapsAdParams.mWapsId = "app1";
		WapsAdParams.mWapsPid = "market1";
	}

	private static InputStream xml(String text) {
		return new ByteArrayInputStream(("<config>" + text + "</config>").getBytes(StandardCharsets.UTF_8));
	}

	private static void assertSwitches(int container, int offers, int push, int main) {
		assertEquals(container, WapsAdParams.mContainerSwitcher);
		assertEquals(offers, WapsAdParams.mShowOffersSwitcher);
		assertEquals(push, WapsAdParams.mPushExitSwitcher);
		assertEquals(main, WapsAdParams.mMainSwitcher);
	}

	@Test
	public void serverFormatSetsEachBtnTypeAndTheMainSwitch() throws Exception {
		// Each btn type sets one switch from adButton. Type 1 sets the container, type 2 the
		// offers wall along with openTime, pointNum and spendPointCount, and type 3 the push
		// switch.
		engine.getParametersFromXML(xml("<btn type=\"1\" adButton=\"1\" booleanBlacklist=\"0\"/>"
				+ "<btn type=\"2\" adButton=\"0\" openTime=\"3\" pointNum=\"4\" spendPointCount=\"5\"/>"
				+ "<btn type=\"3\" adButton=\"0\"/>"));
		engine.rejectBlackList();
		engine.initMainSwitcher();
		// Container 1 with offers and push at 0 still gives a main switch of 1.
		assertSwitches(1, 0, 0, 1);
		assertEquals(3, WapsAdParams.mOpenTime);
		assertEquals(4, WapsAdParams.mPassNum);
		assertEquals(5, WapsAdParams.mSendPointCount);
	}

	@Test
	public void blacklistedAppLosesEverySwitchAndUnsetSwitchesLeaveTheMainOneUnset() throws Exception {
		engine.initMainSwitcher();
		// With every switch unset at -1, the main switch stays -1 as well.
		assertSwitches(-1, -1, -1, -1);
		engine.getParametersFromXML(xml("<btn type=\"1\" adButton=\"1\" booleanBlacklist=\"1\"/>"
				+ "<btn type=\"2\" adButton=\"1\" openTime=\"0\" pointNum=\"0\" spendPointCount=\"5\"/>"
				+ "<btn type=\"3\" adButton=\"1\"/>"));
		// booleanBlacklist 1 overrides the adButton values of 1, so every switch ends at 0.
		engine.rejectBlackList();
		engine.initMainSwitcher();
		assertSwitches(0, 0, 0, 0);
	}

	@Test
	public void backupFormatReadsOnlyThisMarketAndMarketCloseOnlyForThisApp() throws Exception {
		// Only the waps_market whose id is market1 applies, so market2's values of 9 are ignored.
		// App2's close of market1 is ignored too, since the app id is app1.
		engine.getParametersFromXML1(xml("<waps_market id=\"market2\" ad_showOffers=\"0\" ad_container=\"0\""
				+ " ad_push_exit=\"0\" open_time=\"9\" point_num=\"9\" spend_point_count=\"9\"/>"
				+ "<waps_market id=\"market1\" ad_showOffers=\"1\" ad_container=\"1\""
				+ " ad_push_exit=\"1\" open_time=\"2\" point_num=\"3\" spend_point_count=\"4\"/>"
				+ "<app id=\"app2\"><market_close>market1</market_close></app>"
				+ "<app id=\"app1\"><market_close>market2</market_close></app>"));
		engine.initMainSwitcher();
		assertSwitches(1, 1, 1, 1);
		assertEquals(4, WapsAdParams.mSendPointCount);

		// When app1's own entry closes market1, every switch falls to 0.
		engine.getParametersFromXML1(xml("<app id=\"app1\"><market_close>market1</market_close></app>"));
		engine.initMainSwitcher();
		assertSwitches(0, 0, 0, 0);
	}

	@Test
	public void trafficExchangeAnswersZeroOnlyWhileAUseIsAllowed() {
		WapsAdEngine adEngine = new WapsAdEngine(context, null, null);
		GetTrafficExchangeStatusOverNotifier notifier = new GetTrafficExchangeStatusOverNotifier() {
			public void onGetTrafficExchangeStatusOver(int type) {
				answer = type;
			}
		};
		WapsAdParams.mShowOffersSwitcher = 0;
		adEngine.goToTrafficExchange(notifier, "key");
		assertEquals("wall off", 0, answer);

		WapsAdParams.mShowOffersSwitcher = 1;
		WapsAdParams.mOpenTime = 2;
		// One launch is below mOpenTime 2, so the answer stays 0.
		adEngine.addLaunchTimes();
		adEngine.goToTrafficExchange(notifier, "key");
		assertEquals("within the free starts", 0, answer);

		// Two launches meet the threshold and no right is stored for key, so the answer is 1.
		adEngine.addLaunchTimes();
		adEngine.goToTrafficExchange(notifier, "key");
		assertEquals("no right", 1, answer);

		WapsAdStatusManager.setWapsAdUseRight(context, true, "key");
		adEngine.goToTrafficExchange(notifier, "key");
		assertEquals("right stored", 0, answer);
	}
}
