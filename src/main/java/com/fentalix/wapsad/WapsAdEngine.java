/*
 * Ties the game to the ad service. It starts loading the ad parameters, counts launches in the
 * waps_ad preferences, and queries and spends points. It also answers whether an offers-wall
 * feature may be entered, sells that feature's use right through a dialog and shows the banner.
 * Each decision reads the static switches in WapsAdParams, which stay at -1 until the parameters
 * are set. The use right for each key is stored through WapsAdStatusManager.
 */
package com.fentalix.wapsad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.waps.AdView;
import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

import mobi.brironor.sjcs10.R;

public class WapsAdEngine implements WapsAdParamsInitOverNotifier {
	
	public enum DialogType {
		ENoUseRight
	}
	
	private Context mContext;
	private WapsAdParamsEngineInitOverNotifier mWapsAdParamsEngineInitOverNotifier;
	private UpdatePointsNotifier mUpdatePointsNotifier;
	
	public WapsAdEngine(Context context, WapsAdParamsEngineInitOverNotifier notifier,
			UpdatePointsNotifier updatePointsNotifier){
		this.mContext = context;
		this.mWapsAdParamsEngineInitOverNotifier = notifier;
		this.mUpdatePointsNotifier = updatePointsNotifier;
	}
	
	/**
	 * 初始化广告配置参数，结束后通知onWapsAdParamsEngineInitOver
	 */
	public void initWapsAdParamsEngine(){
		// This object is the listener handed to the engine, so completion reaches
		// onWapsAdParamsInitOver and is relayed from there.
		new WapsAdParamsEngine(mContext, this).initWapsAdParams();
	}
	
	@Override
	public void onWapsAdParamsInitOver() {
		// The app-level listener may be null, and then completion is dropped.
		if(null != mWapsAdParamsEngineInitOverNotifier){
			mWapsAdParamsEngineInitOverNotifier.onWapsAdParamsEngineInitOver();
		}
	}
	
	/**
	 * 启动次数加1
	 */
	public void addLaunchTimes(){
		SharedPreferences waps = mContext.getSharedPreferences("waps_ad", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = waps.edit();
		edit.putInt("launch_times", getLaunchTimes() + 1);
		// commit writes at once, so a getLaunchTimes call right after this sees the new count.
		edit.commit();
	}
	
	private int getLaunchTimes(){
		SharedPreferences waps = mContext.getSharedPreferences("waps_ad", Context.MODE_PRIVATE);
		return waps.getInt("launch_times", 0);
	}
	
	/**
	 * 积分结果的接收者：传入的，否则构造时的，否则实现了UpdatePointsNotifier的context
	 */
	private UpdatePointsNotifier getUpdatePointsNotifier(UpdatePointsNotifier notifier){
		if(null != notifier){
			return notifier;
		}
		if(null != mUpdatePointsNotifier){
			return mUpdatePointsNotifier;
		}
		if(mContext instanceof UpdatePointsNotifier){
			return (UpdatePointsNotifier) mContext;
		}
		return null;
	}
	
	/**
	 * 查询积分，没有接收者时不查询
	 */
	public void getPoints(UpdatePointsNotifier notifier){
		UpdatePointsNotifier receiver = getUpdatePointsNotifier(notifier);
		if(null != receiver){
			AppConnect.getInstance(mContext).getPoints(receiver);
		}
	}
	
	/**
	 * 积分墙开启时花费mSendPointCount积分
	 */
	public void spendPoints(UpdatePointsNotifier notifier){
		// With the switch at 0, or at the unset -1, nothing is spent and no receiver is called.
		if(1 == WapsAdParams.mShowOffersSwitcher){
			AppConnect.getInstance(mContext).spendPoints(WapsAdParams.mSendPointCount,
					getUpdatePointsNotifier(notifier));
		}
	}
	
	/**
	 * 积分墙关闭、启动次数不足mOpenTime或已有key的使用权时返回0，否则返回1
	 */
	public void goToTrafficExchange(GetTrafficExchangeStatusOverNotifier notifier, String key){
		// Example: switch 1, mOpenTime 2 and one counted launch give 0. A second launch with no
		// stored right for key gives 1, and storing that right gives 0 again.
		if(1 != WapsAdParams.mShowOffersSwitcher || getLaunchTimes() < WapsAdParams.mOpenTime
				|| WapsAdStatusManager.getWapsAdUseRight(mContext, key)){
			notifier.onGetTrafficExchangeStatusOver(0);
		}else{
			notifier.onGetTrafficExchangeStatusOver(1);
		}
	}
	
	/**
	 * 没有使用权的对话框：立即开通花费积分并保存key的使用权
	 */
	public void createDialog(DialogType type, final String key){
		if(DialogType.ENoUseRight != type){
			return;
		}
		// The text shows the price as it is when the dialog is built, while a tap spends
		// mSendPointCount as it is at that moment.
		final String pointCount = String.valueOf(WapsAdParams.mSendPointCount);
		new AlertDialog.Builder(mContext)
				.setMessage(mContext.getText(R.string.waps_ad_no_use_right1) + pointCount
						+ mContext.getText(R.string.waps_ad_no_use_right2))
				.setPositiveButton(R.string.waps_ad_open_now, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						AppConnect.getInstance(mContext).spendPoints(WapsAdParams.mSendPointCount,
								new UpdatePointsNotifier() {
									public void getUpdatePoints(String currencyName, int pointTotal) {
										Log.i("ww-wapsad","开通使用权：" + key);
										// The right is stored only after a successful spend; a
										// failed spend leaves it unset and shows the shortage
										// toast.
										WapsAdStatusManager.setWapsAdUseRight(mContext, true, key);
									}
									
									public void getUpdatePointsFailed(String error) {
										Toast.makeText(mContext, mContext.getText(R.string.waps_ad_points_not_enough1)
												+ pointCount + mContext.getText(R.string.waps_ad_points_not_enough2),
												Toast.LENGTH_LONG).show();
									}
								});
					}
				})
				.setNegativeButton(R.string.waps_ad_back, null)
				.show();
	}
	
	/**
	 * 广告条开关为1时，在layoutId中显示迷你广告seconds秒
	 */
	public void showMiniAd(Activity activity, int layoutId, int seconds){
		if(1 == WapsAdParams.mContainerSwitcher){
			// The view found by layoutId is cast, so it has to be a LinearLayout.
			LinearLayout container = (LinearLayout) activity.findViewById(layoutId);
			new AdView(activity, container).DisplayAd(seconds);
		}
	}
}
