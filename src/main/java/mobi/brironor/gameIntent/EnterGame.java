/*
 * Charges the entry fee and opens the main menu, finishing the calling screen.
 */
package mobi.brironor.gameIntent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

import mobi.brironor.data.Cache;
import mobi.brironor.sjcs10.GameMainMenuActivity;

public class EnterGame {
	private Context mContext;
	
	public EnterGame(Context context) {
		super();
		this.mContext = context;
	}

	public void enterGame() {
		Intent intent = new Intent();
		intent.setClass(mContext, GameMainMenuActivity.class);
		mContext.startActivity(intent);
		((Activity) mContext).finish();
		
		// The context is cast to both Activity and UpdatePointsNotifier, so the caller must be
		// both, and the spend result is reported to it.
		AppConnect.getInstance(mContext).spendPoints(Cache.enter_game,
				(UpdatePointsNotifier) mContext);
		
		// The local balance drops right away, without waiting for that result.
		Cache.coinNow -= Cache.enter_game;
	}
}
