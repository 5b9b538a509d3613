package mobi.brironor.sjcs10;

import android.content.Context;
import android.content.res.AssetManager;

import mobi.brironor.tool.SaveData;

public class InitGameData {

	/**
	 * Counts the files in each difficulty folder of the assets. If listing throws, the counts not
	 * yet read stay 0 and are still saved.
	 */
	public void initData(Context context) {
		int[] fileNum = new int[3];
		AssetManager assetManager = context.getAssets();
		AssetManager assetManager2 = context.getAssets();
		AssetManager assetManager3 = context.getAssets();
		try {
			String[] files = assetManager.list("point_img/easy");
			fileNum[0] = files.length;
			String[] files2 = assetManager2.list("point_img/hard");
			fileNum[1] = files2.length;
			String[] files3 = assetManager3.list("point_img/hardest");
			fileNum[2] = files3.length;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		SaveData saveData = new SaveData(context);
		saveData.initData(fileNum);
	}
}
