/*
 * Keeps level progress in the GAMEPINTU1 shared preferences and mirrors it into
 * Cache.pointBigData, one PointBigData per big level holding an array of PointSmallData. initData
 * must run first: on the first launch it writes default progress, otherwise it rebuilds Cache from
 * the saved keys, and on both paths it raises the launch counter. saveGameData then updates one
 * small level in the preferences and in Cache together.
 */
package mobi.brironor.tool;

import android.content.Context;
import android.content.SharedPreferences;

import mobi.brironor.data.Cache;
import mobi.brironor.data.PointBigData;
import mobi.brironor.data.PointSmallData;

public class SaveData {
	private Context mContext;
	private SharedPreferences settings;
	private SharedPreferences.Editor edit;

	public SaveData(Context c) {
		mContext = c;
		
		settings = mContext.getSharedPreferences("GAMEPINTU1", Context.MODE_PRIVATE);
		edit = settings.edit();
	}

	/**
	 * data[i] is the number of small levels in big level i, and data.length is the number of big
	 * levels.
	 */
	public void initData(int[] data) {
		Cache.pointBigData = new PointBigData[data.length];
		int pointBigNum = data.length;

		Cache.firstStart = settings.getInt("FIRSTSTART", 0);

		if (Cache.firstStart ==0) {
			edit.putInt("FIRSTSTART", 1);//标记非第一次开启
			Cache.openGameNum++;
			edit.putInt("OPENGAMENUM", Cache.openGameNum);
			for (int i = 0; i < pointBigNum; i++) {
				int pointSmallNum = data[i];
				PointBigData pb = new PointBigData();

				pb.setId(i);
				pb.setScore(0);
				pb.setStarNum(0);
				// A small level earns at most three stars, so the ceiling is three per small
				// level.
				pb.setStarCount(pointSmallNum * 3);
				Cache.pointBigData[i] = pb;

				// 写入保存文件
				edit.putInt("pointBigId" + i, i);// 大关卡编号
				edit.putInt("pointScore" + i, 0);// 大关卡中总得分数
				edit.putInt("pointStarNum" + i, 0);// 大关卡中总得星数
				edit.putInt("pointStarCount" + i, pointSmallNum * 3);// 大关卡星数总数
				
				// Lock and star states per big level are stored as one string: the big level
				// index, then one digit per small level, so small level n sits at charAt(n). With
				// 3 small levels in big level 0 the defaults are "0100" and "0000".
				String  isLock = "";// 小关卡是否被锁定
				String starGrade = "";// 小关卡得到的星数
				isLock += String.valueOf(i);
				starGrade += String.valueOf(i);
				PointSmallData[] psd = new PointSmallData[pointSmallNum];
				for (int n = 1; n <= pointSmallNum; n++) {
				
					if (n == 1) {
						isLock += "1";
					} else {
						isLock += "0";
					}
					starGrade += "0";
				
					PointSmallData p = new PointSmallData();
					p.setPointBig(i);
					p.setPointNum(n);
					p.setPointGrade(0);
					p.setIsLock(0);
					if (n == 1) {
						p.setIsLock(1);
					}
					psd[n - 1] = p;
				}
				Cache.pointBigData[i].setPointSmallData(psd);
				
				// 写入保存文件
				edit.putString("pointSmallLock" + i, isLock);
				// 写入保存文件
				edit.putString("pointSmallStar" + i, starGrade);
				edit.commit();
				
			}
		} else {
			Cache.openGameNum = settings.getInt("OPENGAMENUM", 0);
			Cache.openGameNum++;
			edit.putInt("OPENGAMENUM", Cache.openGameNum);
			edit.commit();
			
			for (int i = 0; i < pointBigNum; i++) {
				String  isLock = "";// 小关卡是否被锁定
				String starGrade = "";// 小关卡得到的星数
				int pointSmallNum = data[i];
				PointBigData pb = new PointBigData();

				pb.setScore(settings.getInt("pointScore" + i, 0));
				pb.setStarNum(settings.getInt("pointStarNum" + i, 0));
				pb.setStarCount(settings.getInt("pointStarCount" + i,
						pointSmallNum * 3));

				Cache.pointBigData[i] = pb;
				isLock = settings.getString("pointSmallLock" + i, "");
				starGrade = settings.getString("pointSmallStar" + i, "");

				PointSmallData[] psd = new PointSmallData[pointSmallNum];
				for (int n = 1; n <= pointSmallNum; n++) {

					PointSmallData p = new PointSmallData();
					p.setPointBig(i);
					p.setPointNum(n);
					// Subtracting '0' turns the stored digit back into its number.
					p.setPointGrade((starGrade.charAt(n) - '0'));// + '0'向下转型用于存储
					p.setIsLock((isLock.charAt(n) - '0'));
					psd[n - 1] = p;

				}
				Cache.pointBigData[i].setPointSmallData(psd);
			}
		}
	}

	/**
	 * i is the 0-based big level and j the 1-based small level just finished; grade is its star
	 * count and score its points.
	 */
	public void saveGameData(int i, int j, int grade, int score) {
		int pointScore = 0;
		int pointStarNum = 0;
		pointScore = settings.getInt("pointScore" + i, 0);// 大关卡中总得分数
		pointStarNum = settings.getInt("pointStarNum" + i, 0);// 大关卡中总得星数
		// A replayed level's stars replace its earlier ones in the total, and its score is not
		// added again.
		int oldGrade = Cache.pointBigData[i].getPointSmallData()[j - 1].getPointGrade();
		pointStarNum -= oldGrade;
		if (oldGrade > 0) {
			score = 0;
		}
		edit.putInt("pointScore" + i, pointScore + score);// 大关卡中总得分数
		edit.putInt("pointStarNum" + i, pointStarNum + grade);// 大关卡中总得星数

		String  isLock = "";// 小关卡是否被锁定
		String starGrade = "";// 小关卡得到的星数
		isLock = settings.getString("pointSmallLock" + i, "");
		starGrade = settings.getString("pointSmallStar" + i, "");

		// Writes "1" at index j+1, the lock digit of the next level, while level j's own star
		// digit sits at index j. Example: i=0, j=1, grade 3 on "0100" and "0000" gives "0110" and
		// "0300".
		isLock = isLock.substring(0, j + 1) + "1" + isLock.substring(Math.min(j + 2, isLock.length()));// 小关卡锁定状态
		edit.putString("pointSmallLock" + i, isLock);// 小关卡锁定状态
		if (j <= Cache.pointBigData[i].getPointSmallData().length) {
			starGrade = starGrade.substring(0, j) + String.valueOf(grade)
					+ starGrade.substring(j + 1);// 小关卡得到的星数
			edit.putString("pointSmallStar" + i, starGrade);// 小关卡得到的星数
		}
		edit.commit();

		Cache.pointBigData[i].setScore(pointScore + score);
		Cache.pointBigData[i].setStarNum(pointStarNum + grade);

		PointSmallData[] p = Cache.pointBigData[i].getPointSmallData();
		p[j - 1].setPointGrade(grade);
		// p[j] is small level j+1 in the 0-based array, and the check unlocks it only when such a
		// level exists.
		if (j < Cache.pointBigData[i].getPointSmallData().length) {
			p[j].setIsLock(1);
		}
		Cache.pointBigData[i].setPointSmallData(p);
	}

}
