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

	public void passSmallPoint(int steps, int scroe, int time) {
		int scores = scroe;
		int scole;
		switch (Cache.pointBigNum) {
		case 0:
			scole = Cache.easyRowNum;
			break;
		case 1:
			scole = Cache.hardRowNum;
			break;
		case 2:
			scole = Cache.hardestRowNum;
			break;
		default:
			scole = Cache.easyRowNum;
		}
		int starNum;
		// Stars depend on moves compared with the grid size. With scole 4, 1 to 8 steps give 3
		// stars, 9 to 15 give 2, and 0 or 16 and up give 1.
		if (steps <= scole * 2 && steps > 0) {
			starNum = 3;
		} else if (steps > scole * 2 && steps < scole * scole) {
			starNum = 2;
		} else
			starNum = 1;
		SaveData saveData = new SaveData(mContext);
		saveData.saveGameData(Cache.pointBigNum, Cache.pointSmallNum, starNum,
				scores);
	}
}
