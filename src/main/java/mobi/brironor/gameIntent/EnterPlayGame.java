/*
 * Starts the puzzle screen, GameActivity, and finishes the caller, so the context passed in must
 * be an Activity.
 */
package mobi.brironor.gameIntent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import mobi.brironor.sjcs10.GameActivity;

public class EnterPlayGame {
	private Context mContext;
	
	public EnterPlayGame(Context context) {
		super();
		this.mContext = context;
	}

	public void enterPlayGame() {
		Intent intent = new Intent();
		intent.setClass(mContext, GameActivity.class);
		mContext.startActivity(intent);
		((Activity) mContext).finish();
	}
}
