/*
 * Shows a floating copy of a puzzle cell while it is dragged over the game's center layout.
 * addNewMoveView finds the cell's block in Cache.pintuBlockData by view id and adds an ImageView
 * with its bitmap; moveView repositions that view, so it needs addNewMoveView first, and
 * removeView drops it by id.
 */
package mobi.brironor.sjcs10;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import mobi.brironor.data.Cache;
import mobi.brironor.data.PintuBlockData;

/**
 * 拖动时显示的ImageView
 */
public class NewImageView {
	
	private Activity gameActivity;
	
	/**
	 * Fixed id for finding the floating view again; cell ids start at 1000, so they never reach it
	 * while a grid has fewer than 1000 cells.
	 */
	private int imageViewId = 2000;
	
	private ImageView imageView;

	public NewImageView(Activity gameActivity) {
		this.gameActivity = gameActivity;
	}

	public void addNewMoveView(View ivView, int x, int y) {
		
		RelativeLayout relativeLayout = (RelativeLayout) gameActivity.findViewById(R.id.game_center);
		
		imageView = new ImageView(gameActivity);
		
		PintuBlockData pintuBlock = new PintuBlockData();
		for (int i = 0; i < Cache.pintuBlockData.length; i++) {
			if( Cache.pintuBlockData[i].getId() == ivView.getId() ){
				pintuBlock = Cache.pintuBlockData[i];
				break;
			}
		}
		
		if( pintuBlock != null ) {
			((ImageView)ivView).setAlpha(100);
			imageView.setImageBitmap(pintuBlock.getBitmap());
			imageView.setId(this.imageViewId);
			imageView.setAlpha(1);
			relativeLayout.addView(imageView);
		}
	}
	

	/**
	 * 重置ImageView
	 * 
	 * @param viewToLeft
	 *            左边横坐标
	 * @param viewToTop
	 *            上边纵坐标
	 * @param viewToRight
	 *            右边横坐标
	 * @param viewToBottom
	 *            底边纵坐标
	 */
	public void moveView(int viewToLeft, int viewToTop, int viewToRight,
			int viewToBottom) {
		// addNewMoveView leaves the copy nearly transparent, so it only shows once the drag moves.
		imageView.setAlpha(255);
		imageView.layout(viewToLeft, viewToTop, viewToRight, viewToBottom);
		imageView.bringToFront();
		imageView.postInvalidate();
	}

	/**
	 * 删除ImageView
	 */
	public void removeView() {
		RelativeLayout relativeLayout = (RelativeLayout) gameActivity.findViewById(R.id.game_center);
		
		relativeLayout.removeView(relativeLayout.findViewById(this.imageViewId));
	}
}
