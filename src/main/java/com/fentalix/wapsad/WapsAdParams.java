/*
 * Static ad settings shared across the process, written when the parameters are loaded and read by
 * the checks in WapsAdEngine.
 */
package com.fentalix.wapsad;

/**
 * 广告配置参数，整个进程共用；开关为-1表示尚未设置
 */
public class WapsAdParams {
	
	public static GetParamsStatus mGetParamsStatus = GetParamsStatus.EHaveNotGotParams;
	
	//广告条、积分墙、推送开关和总开关
	public static int mContainerSwitcher = -1;
	public static int mShowOffersSwitcher = -1;
	public static int mPushExitSwitcher = -1;
	public static int mMainSwitcher = -1;
	
	public static int mIsBlackList = 0;
	/**
	 * At 0, goToTrafficExchange needs no counted launch before it can answer 1.
	 */
	public static int mOpenTime = 0;
	public static int mPassNum = 0;
	public static int mSendPointCount = 0;
	
	public static String mWapsId;
	public static String mWapsPid;
	public static String mVersionName;
	public static String mPhoneIMEI;
}
