/*
 * Builds one tile of the level grid from the submenu_item_item layout: unlocked levels get a
 * colored background, a level number and a star image, and locked ones get only the lock
 * background. Bitmaps, font and size all come from Cache, so they must be loaded before tiles are
 * built.
 */
package mobi.brironor.gamePoints;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mobi.brironor.data.Cache;
import mobi.brironor.sjcs10.R;

public class GamePointsShow {
	private LayoutInflater listContainer; // 视图容器
	private Context mContext;

	public View getPassView(int isLock, int passNum, int grade, int position) {
		boolean passSuccess = false;
		// Only isLock equal to 1 counts as unlocked; 0 or any other value shows the lock.
		if (isLock == 1) {
			passSuccess = true;
		}
		// The context is cast to Activity to reach its inflater.
		listContainer = ((Activity) mContext).getLayoutInflater();

		View passView = listContainer.inflate(R.layout.submenu_item_item, null);

		Bitmap bitmapBackground;
		RelativeLayout relativeLayout;

		relativeLayout = (RelativeLayout) passView
				.findViewById(R.id.sub_item_item_bg);
		if (passSuccess) {
			// Positions 0 to 3 take backgrounds 1 to 4; every later position shares background 5.
			switch (position) {
			case 0:
				bitmapBackground = Cache.MenuItemBg1;
				break;
			case 1:
				bitmapBackground = Cache.MenuItemBg2;
				break;
			case 2:
				bitmapBackground = Cache.MenuItemBg3;
				break;
			case 3:
				bitmapBackground = Cache.MenuItemBg4;
				break;
			default:
				bitmapBackground = Cache.MenuItemBg5;
				break;
			}
			TextView passNumText = (TextView) passView.findViewById(R.id.sub_item_item_tx);
			if (Cache.FontsEn != null) {
				passNumText.setTypeface(Cache.FontsEn);
			}
			passNumText.setText(String.valueOf(passNum));
			passNumText.getPaint().setFakeBoldText(true);
			passNumText.getPaint().setTextSize(Cache.subMenuFontsSize);
			// The fallback of 20 is stored after setTextSize, so a size of 0 or less still reaches
			// this tile and only later tiles get 20.
			if (Cache.subMenuFontsSize <= 0) {
				Cache.subMenuFontsSize = 20;
			}
			ImageView imageView = (ImageView) passView
					.findViewById(R.id.sub_item_item_star);
			// Grades outside 1 to 3 leave the star image as the layout defines it.
			if (grade == 1) {
				imageView.setImageBitmap(Cache.MenuStar1);
			}else if (grade == 2) {
				imageView.setImageBitmap(Cache.MenuStar2);
			}else if (grade == 3) {
				imageView.setImageBitmap(Cache.MenuStar3);
			}
		}

		else {
			bitmapBackground = Cache.MenuItemLock;
		}
		BitmapDrawable bd = new BitmapDrawable(bitmapBackground);
		relativeLayout.setBackgroundDrawable(bd);
		return passView;
	}

	public GamePointsShow(Context context) {
		this.mContext = context;
	}

}
