/*
 * Plain data for one grid slot or level block. In the puzzle, id is the view id of the slot's cell
 * and index is the picture piece that the slot now shows. A drag onto another slot exchanges the
 * two indexes, and the grid is solved when each slot's index equals its own position.
 */
package mobi.brironor.data;

import android.graphics.Bitmap;

/**
 * One block of the puzzle grid, or one level block of the submenu page.
 */
public class PintuBlockData {

	private int id;
	private int index;
	private int rowNum;
	private int colNum;
	private int width;
	private int height;
	private int coordX;
	private int coordY;
	private Bitmap bitmap;
	
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}
	public void setColNum(int colNum) {
		this.colNum = colNum;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public void setCoordX(int coordX) {
		this.coordX = coordX;
	}
	public void setCoordY(int coordY) {
		this.coordY = coordY;
	}
	public Bitmap getBitmap() {
		return bitmap;
	}
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
}
