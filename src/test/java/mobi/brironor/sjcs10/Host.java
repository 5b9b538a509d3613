package mobi.brironor.sjcs10;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import com.fentalix.wapsad.GetParamsStatus;
import com.fentalix.wapsad.WapsAdParams;

import java.time.Duration;

import mobi.brironor.data.Cache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays Android's part for the start and the tests: a new process launches LaunchView, the main
 * looper runs, and each activity that the app starts is started as Android would.
 */
public class Host {
	private static ActivityController<? extends Activity> current;

	/**
	 * A new process: the app's statics as the class loader leaves them, the preferences and the
	 * service's balance kept. Returns the screen that LaunchView opens.
	 */
	public static Activity launch() throws Exception {
		WapsAdParams.mGetParamsStatus = GetParamsStatus.EHaveNotGotParams;
		WapsAdParams.mContainerSwitcher = WapsAdParams.mShowOffersSwitcher = -1;
		WapsAdParams.mPushExitSwitcher = WapsAdParams.mMainSwitcher = -1;
		WapsAdParams.mOpenTime = WapsAdParams.mSendPointCount = 0;
		Cache.coinNow = Cache.openGameNum = Cache.pointBigNum = Cache.pointSmallNum = 0;
		Cache.playGameNum = 0;
		current = null;
		start(new Intent(RuntimeEnvironment.getApplication(), LaunchView.class));
		return next(60000);
	}

	/** Runs the main looper until the app starts an activity, which is then started; null if none within millis. */
	public static Activity next(long millis) throws Exception {
		long deadline = System.currentTimeMillis() + millis;
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null) {
			if (System.currentTimeMillis() > deadline) {
				return null;
			}
			idle();
			Thread.sleep(10);
		}
		return start(intent);
	}

	/** Taps the view with that id; returns the screen that this opens, or null. */
	public static Activity click(Activity screen, int id) throws Exception {
		screen.findViewById(id).performClick();
		return next(1000);
	}

	/** The first start's way to the main menu: entering is free. */
	public static Activity menu() throws Exception {
		return click(launch(), R.id.enter_games_btn);
	}

	/** Picks a difficulty in the main menu; returns the screen that this opens, or null. */
	public static Activity pick(Activity menu, int difficulty) throws Exception {
		((Gallery) menu.findViewById(R.id.gallery)).performItemClick(null, difficulty, difficulty);
		return next(1000);
	}

	/** Taps a level on the level screen; returns the screen that this opens, or null. */
	public static Activity level(Activity levels, int number) throws Exception {
		Gallery gallery = (Gallery) levels.findViewById(R.id.submenu_gallery);
		gallery.getAdapter().getView((number - 1) / 21, null, gallery).findViewById(number).performClick();
		return next(1000);
	}

	public static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
	}

	private static Activity start(Intent intent) throws Exception {
		ActivityController<? extends Activity> previous = current;
		current = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		if (previous != null && !previous.get().isDestroyed()) {
			previous.pause();
		}
		current.setup();
		if (previous != null && !previous.get().isDestroyed()) {
			previous.stop();
			if (previous.get().isFinishing()) {
				previous.destroy();
			}
		}
		return current.get();
	}
}
