/*
 * Static helpers over Android system services: whether a connected network is active, and the
 * device identifier with an empty-string fallback.
 */
package com.fentalix.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class Utils {
	
	/**
	 * 当前是否有已连接的网络
	 */
	public static boolean isNetWorkExist(Context context){
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return null != info && info.isConnected();
	}
	
	/**
	 * 设备IMEI号，手机拒绝时（Android 10起）为空字符串
	 */
	public static String getPhoneIMEI(Context context){
		try{
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = manager.getDeviceId();
			// A null id and a refused permission both give the empty string, so callers handle one
			// value for both cases.
			return null == imei ? "" : imei;
		}catch(SecurityException e){
			return "";
		}
	}
}
