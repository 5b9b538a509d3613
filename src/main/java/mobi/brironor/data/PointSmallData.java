/*
 * Plain holder for one small point: its number, grade, lock value and owning big point.
 * SubmenuAdapter reads the grade and lock value to draw each block and to decide whether it
 * accepts taps.
 */
package mobi.brironor.data;

public class PointSmallData {

	private int pointNum;
	private int pointGrade;
	private int isLock;
	private int pointBig;
	
	
	public int getPointNum() {
		return pointNum;
	}
	public void setPointNum(int pointNum) {
		this.pointNum = pointNum;
	}
	public int getPointGrade() {
		return pointGrade;
	}
	public void setPointGrade(int pointGrade) {
		this.pointGrade = pointGrade;
	}
	public void setPointBig(int pointBig) {
		this.pointBig = pointBig;
	}
	public int getPointBig() {
		return pointBig;
	}
	public void setIsLock(int isLock) {
		this.isLock = isLock;
	}
	public int getIsLock() {
		return isLock;
	}
	
	
	
}
