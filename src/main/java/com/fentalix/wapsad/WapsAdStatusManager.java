/*
 * Keeps ad flags in the private SharedPreferences file waps_ad: a global status under
 * waps_ad_status that reads as open until closeWapsAd writes false, and per-key use-right flags
 * that read as false until they are set. Each write uses commit, which saves synchronously before
 * returning.
 */
package com.fentalix.wapsad;

import android.content.Context;
import android.content.SharedPreferences;

public class WapsAdStatusManager {
	
	
	/**
	 * 打开广告
	 */
	 public static void openWapsAd(Context context) {
		 SharedPreferences waps = context.getSharedPreferences("waps_ad", Context.MODE_PRIVATE);
		 SharedPreferences.Editor edit = waps.edit();
		 edit.putBoolean("waps_ad_status", true);
		 edit.commit();
	 }
	 
	 
	 /**
	  * 关闭广告
	  */
	 public static void closeWapsAd(Context context) {
		 SharedPreferences waps = context.getSharedPreferences("waps_ad", Context.MODE_PRIVATE);
		 SharedPreferences.Editor edit = waps.edit();
		 edit.putBoolean("waps_ad_status", false);
		 edit.commit();
		 
	 }
	 
	/*
	 * 获取广告开关状态，默认为开启
	 */
	 public static boolean getWapsAdStatus(Context context){
		 SharedPreferences waps = context.getSharedPreferences("waps_ad", Context.MODE_PRIVATE);
		 // The default of true means the status counts as open before either openWapsAd or
		 // closeWapsAd has written it.
		 return waps.getBoolean("waps_ad_status", true);
	 }
	 
	/*
	 * 读取指定键对应的广告使用权限，默认为false
	 */
	 public static boolean getWapsAdUseRight(Context context,String key){
		 SharedPreferences waps = context.getSharedPreferences("waps_ad", Context.MODE_PRIVATE);
		 // Keys share the file with waps_ad_status, so passing that key would read the global
		 // status with a default of false.
		 return waps.getBoolean(key, false);
	 }
	
	/*
	 * 保存指定键对应的广告使用权限
	 */
	 public static void setWapsAdUseRight(Context context,boolean status,String key) {
		 SharedPreferences waps = context.getSharedPreferences("waps_ad", Context.MODE_PRIVATE);
		 SharedPreferences.Editor edit = waps.edit();
		 edit.putBoolean(key, status);
		 edit.commit();
	 }
}
