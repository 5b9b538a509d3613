/*
 * Fills the shared Cache with startup settings for the jigsaw game: row counts per difficulty,
 * cropped menu bitmaps, the shared font, sub-menu sizes based on the screen, and integer flags
 * read from string resources. settingPintuRow runs these steps in order, and the sub-menu sizes
 * read Cache.screenWidth and Cache.screenHeight after the screen helper has run.
 */
package mobi.brironor.tool;

import android.content.Context;

import com.fentalix.wapsad.WapsAdEngine;

import mobi.brironor.data.Cache;
import mobi.brironor.sjcs10.R;

public class GameSetup {
	private Context mContext;
	@SuppressWarnings("unused")
	private WapsAdEngine mWapsAdEngine;

	public GameSetup(Context c) {
		mContext = c;
		mWapsAdEngine = new WapsAdEngine(mContext, null, null);
	}

	// 设置拼图行列控制
	public void settingPintuRow() {
		//行列控制
		Cache.easyRowNum = 3;
		Cache.hardRowNum = 5;
		Cache.hardestRowNum = 6;
		
		GetMenuItemBg g = new GetMenuItemBg(mContext);
		g.getItemBg();
		
		FontsSetup f = new FontsSetup(mContext);
		f.getFontsEn();
		
		GetScreenPixel s = new GetScreenPixel(mContext);
		s.getScreenWidthHeight();
		
		// For an 800x480 screen this gives items 80 wide and 96 high, 8 px spacing and font size
		// 30.
		Cache.subMenuWidth = Cache.screenWidth / 10;
		Cache.subMenuHeight = Cache.screenHeight / 5;
		Cache.subMenuSpacing = Cache.subMenuWidth / 10;
		Cache.subMenuFontsSize = Cache.screenWidth * 30 / 800;
		
		
		
		// Each of these resources must parse as an int, or startup stops with
		// NumberFormatException.
		Cache.enter_game = Integer.parseInt((String) mContext.getText(R.string.enter_game_set));
		Cache.enter_game_model = Integer.parseInt((String) mContext.getText(R.string.enter_game_model_set));
		Cache.enter_game_num = Integer.parseInt((String) mContext.getText(R.string.enter_game_num_set));
		Cache.big_point = Integer.parseInt((String) mContext.getText(R.string.big_point_set));
		Cache.big_point_model = Integer.parseInt((String) mContext.getText(R.string.big_point_model_set));
		Cache.big_point_num = Integer.parseInt((String) mContext.getText(R.string.big_point_num_set));
	}
}
