/*
 * Crops fixed rectangles out of an asset sprite sheet into shared Cache bitmaps for drawing menu
 * items. The constructor casts its Context to Activity, so it must be given an Activity.
 */
package mobi.brironor.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import mobi.brironor.data.Cache;
import mobi.brironor.sjcs10.R;

public class GetMenuItemBg {
	private Context mContext;
	private DisplayMetrics dm;
	private int screenHeight = 960;
	private Bitmap sourcePicture;

	public GetMenuItemBg(Context c) {
		mContext = c;
		sourcePicture = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.submenu_backgroud);
		dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
		
			
	}

	public void getItemBg() {
		// 从素材图中裁切菜单项背景、星星和锁图标
		Bitmap sourcePicture1 = BitmapUtils.getBitmapFromAssets(mContext, "tool_img/submenu_backgroud.png");
		
		// Five 79x101 backgrounds sit side by side with a stride of 83 px (x = 0, 83, 166, 249,
		// 332), so the sheet must be at least 411 px wide.
		Cache.MenuItemBg1 = Bitmap.createBitmap(sourcePicture1, 0, 0,
				79, 101);
		Cache.MenuItemBg2 = Bitmap.createBitmap(sourcePicture1, 83, 0,
				79, 101);
		Cache.MenuItemBg3 = Bitmap.createBitmap(sourcePicture1, 166, 0,
				79, 101);
		Cache.MenuItemBg4 = Bitmap.createBitmap(sourcePicture1, 249, 0,
				79, 101);
		Cache.MenuItemBg5 = Bitmap.createBitmap(sourcePicture1, 332, 0,
				79, 101);
		
		// All three star crops start at (0,106); widths 18, 38 and 58 grow by 20 px per star,
		// giving strips of one, two and three stars.
		Cache.MenuStar1 = Bitmap.createBitmap(sourcePicture1, 0, 106,
				18, 18);
		
		Cache.MenuStar2 = Bitmap.createBitmap(sourcePicture1, 0, 106,
				38, 18);
		
		Cache.MenuStar3 = Bitmap.createBitmap(sourcePicture1, 0, 106,
				58, 18);
		
		Cache.MenuItemLock = Bitmap.createBitmap(sourcePicture1, 0, 130,
				79, 101);
		
	
	}

}
