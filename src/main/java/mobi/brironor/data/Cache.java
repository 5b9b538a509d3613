/*
 * Holds static state that the adapters and coin code read and write: screen and submenu sizes, the
 * selected big and small point, coin and play counters, shared bitmaps and fonts, and the point
 * data tree. Nothing here is synchronized or set beyond Java defaults, so callers must fill
 * pointBigData before any menu adapter is built.
 */
package mobi.brironor.data;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public class Cache {
	

	//global 全局
	public static int screenWidth;
	public static int screenHeight;

	//submenu
	public static  int subMenuWidth;
	/**
	 * When a submenu size is zero or less, SubmenuAdapter falls back to a width of 70, a height of
	 * 50 and a spacing of 10.
	 */
	public static  int subMenuHeight;
	public static  int subMenuSpacing;
	public static  int subMenuFontsSize;
	
	public static int pointBigNum = 0;
	/**
	 * A submenu tap sets this to the tapped small point's 1-based number counted across all pages.
	 */
	public static int pointSmallNum = 0;
	
	//coinoperate
	public  static int coinNow = 0;
	public static int openGameNum = 0;
	
	//font
	public static Typeface FontsEn; 
	
	//设置界面
	public static PictureSetting pictureSetting;
	
	
	public static int enter_game;
	public static int enter_game_model;
	public static int enter_game_num;
	
	public static int show_coin;
	public static int show_poster;
	
	public static int firstStart;
	
	
	//大点 小点 数目
	public static int big_point,big_point_num,big_point_model;
	public static int small_point,small_point_num,small_point_model; 
	
	/**
	 * SubmenuAdapter replaces this array each time it builds a page.
	 */
	public static PintuBlockData[] pintuBlockData;
	public static PointBigData[] pointBigData;
	
	public static Bitmap MenuItemLock;
	public static Bitmap MenuItemBg1,MenuItemBg2,MenuItemBg3,MenuItemBg4,MenuItemBg5;
	public static Bitmap MenuStar1,MenuStar2,MenuStar3;
	
	
	public static int playGameNum = 0;
	public static int playGameTime = 0;
	public static int easyRowNum;
	public static int hardRowNum;
	public static int hardestRowNum;
	
}
