/*
 * Copies the display's pixel width and height into the static Cache fields, where other code reads
 * the screen size.
 */
package mobi.brironor.tool;

import android.content.Context;
import android.util.DisplayMetrics;

import mobi.brironor.data.Cache;

public class GetScreenPixel {
	private Context mContext;

	public GetScreenPixel(Context c) {
		mContext = c;
	}

	// 读取屏幕宽高到Cache
	public void getScreenWidthHeight() {
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		Cache.screenWidth = dm.widthPixels;
		Cache.screenHeight = dm.heightPixels;
	}
}
