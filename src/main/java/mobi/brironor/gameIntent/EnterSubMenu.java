/*
 * Opens the level submenu and deducts Cache.big_point from the locally held balance; unlike
 * EnterGame it neither finishes the caller nor calls the points service.
 */
package mobi.brironor.gameIntent;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import mobi.brironor.data.Cache;
import mobi.brironor.sjcs10.GameSubmenuActivity;

public class EnterSubMenu{
	private Context mContext;

	public EnterSubMenu(Context context) {
		super();
		this.mContext = context;
	}

	public void enterGame() {
		Intent intent = new Intent();
		intent.setClass(mContext, GameSubmenuActivity.class);
		mContext.startActivity(intent);
		 Cache.coinNow -= Cache.big_point;
	}


	/**
	 * Only logs a message; nothing here updates the balance.
	 */
	public void getUpdatePoints(String currencyName, int pointTotal) {
		Log.i("成功", "去积分");
	}


	public void getUpdatePointsFailed(String error) {
		Log.i("失败", "去积分");
	}

}
