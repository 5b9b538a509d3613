/*
 * Counts the puzzle images in the easy, hard and hardest asset folders and hands the three counts
 * to SaveData.initData.
 */
package mobi.brironor.sjcs10;

import android.content.Context;
import android.content.res.AssetManager;

import mobi.brironor.tool.SaveData;

public class InitGameData {

	public void initData(Context context) {
		int[] fileNum = new int[3];
		AssetManager assetManager = context.getAssets();
		// If a listing throws, that entry and all later ones stay 0; a failure on hard leaves hard
		// and hardest at 0.
		try {
			fileNum[0] = assetManager.list("point_img/easy").length;
			fileNum[1] = assetManager.list("point_img/hard").length;
			fileNum[2] = assetManager.list("point_img/hardest").length;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		SaveData saveData = new SaveData(context);
		saveData.initData(fileNum);
	}
}
