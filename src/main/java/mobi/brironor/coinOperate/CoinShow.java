/*
 * Stores a reported point total in Cache.coinNow and logs it; getCoin and the failure handler do
 * nothing.
 */
package mobi.brironor.coinOperate;

import android.content.Context;
import android.util.Log;

import mobi.brironor.data.Cache;

public class CoinShow {
	private Context mContext;
	
	public CoinShow(Context mContext){
		this.mContext = mContext;
	}

	public void getCoin() {
	}

	public void getUpdatePoints(String currencyName, int pointTotal) {
		Cache.coinNow = pointTotal;
		Log.i("得到金币", String.valueOf(pointTotal));
	}

	// 获取积分失败
	public void getUpdatePointsFailed(String error) {

	}
}
