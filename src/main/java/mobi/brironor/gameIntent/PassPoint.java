package mobi.brironor.gameIntent;

import android.content.Context;

import mobi.brironor.data.Cache;
import mobi.brironor.tool.SaveData;

public class PassPoint {
	private Context mContext;

	public PassPoint(Context context) {
		super();
		this.mContext = context;
	}

	public void passSmallPoint(int steps, int score, int time) {
		int rowNum;
		switch (Cache.pointBigNum) {
		case 0:
			rowNum = Cache.easyRowNum;
			break;
		case 1:
			rowNum = Cache.hardRowNum;
			break;
		case 2:
			rowNum = Cache.hardestRowNum;
			break;
		default:
			rowNum = Cache.easyRowNum;
		}
		int starNum;
		// Stars depend on moves compared with the grid size. With rowNum 4, 1 to 8 steps give 3
		// stars, 9 to 15 give 2, and 0 or 16 and up give 1.
		if (steps <= rowNum * 2 && steps > 0) {
			starNum = 3;
		} else if (steps > rowNum * 2 && steps < rowNum * rowNum) {
			starNum = 2;
		} else
			starNum = 1;
		SaveData saveData = new SaveData(mContext);
		saveData.saveGameData(Cache.pointBigNum, Cache.pointSmallNum, starNum,
				score);
	}
}
