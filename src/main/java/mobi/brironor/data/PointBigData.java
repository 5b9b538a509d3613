/*
 * Holds one difficulty's totals and its levels. The menu shows starNum against starCount at 3
 * stars per level: the 24-level first difficulty reads 0/72 when new, and the 3-level hardest
 * reads 0/9.
 */
package mobi.brironor.data;

/**
 * One difficulty: its total score, the stars earned of starCount, and its levels.
 */
public class PointBigData {

	private int id;
	/**
	 * Shown as the row's score, for example 100 after the first level is passed with 100.
	 */
	private int score;
	private int starNum;
	private int starCount;
	private PointSmallData[] pointSmallData;
	
	
	public void setId(int id) {
		this.id = id;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public int getStarNum() {
		return starNum;
	}
	public void setStarNum(int starNum) {
		this.starNum = starNum;
	}
	public int getStarCount() {
		return starCount;
	}
	public void setStarCount(int starCount) {
		this.starCount = starCount;
	}
	public PointSmallData[] getPointSmallData() {
		return pointSmallData;
	}
	public void setPointSmallData(PointSmallData[] pointSmallData) {
		this.pointSmallData = pointSmallData;
	}
	
}
