package mobi.brironor.data;

/**
 * Grid of the current game: blocks per row and column, and the size of a block in the picture.
 */
public class PictureSetting {

	private int scales;
	private int blockWidth;
	private int blockHeight;
	
	
	public int getScales() {
		return scales;
	}
	public void setScales(int scales) {
		this.scales = scales;
	}
	public void setBlockWidth(int blockWidth) {
		this.blockWidth = blockWidth;
	}
	public void setBlockHeight(int blockHeight) {
		this.blockHeight = blockHeight;
	}
	
}
