/*
 * Pages the small points of one big point into grids of up to 3 rows by 7 columns, one grid per
 * list position, and sends taps on them through an ad engine before opening the game. The
 * constructor starts the engine, whose init callback fetches points, and reads the small points
 * from Cache.pointBigData[pointBigNum] to size the pages. getView builds each page's table, writes
 * a fresh Cache.pintuBlockData array for it, and gives tappable blocks a listener that records the
 * chosen small point in Cache. The engine's status callback then either spends points and starts
 * GameActivity or shows a dialog.
 */
package mobi.brironor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.fentalix.wapsad.GetTrafficExchangeStatusOverNotifier;
import com.fentalix.wapsad.WapsAdEngine;
import com.fentalix.wapsad.WapsAdParamsEngineInitOverNotifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.brironor.data.Cache;
import mobi.brironor.data.PintuBlockData;
import mobi.brironor.data.PointSmallData;
import mobi.brironor.gamePoints.GamePointsShow;
import mobi.brironor.sjcs10.GameActivity;
import mobi.brironor.sjcs10.R;
import mobi.brironor.tool.view.SubmenuItemView;

public class SubmenuAdapter extends BaseAdapter implements
		WapsAdParamsEngineInitOverNotifier,
		GetTrafficExchangeStatusOverNotifier {
	private Integer[] id = { 1, 2, 3, 4 };
	private Integer[] score = { 100, 100, 100, 100 };
	private Integer[] grade = { 1, 1, 1, 1 };
	private Boolean[] state = { true, true, false, false };
	private Context mContext;
	private LayoutInflater listContainer; // 视图容器
	private List<Map<String, Object>> listItems; // 信息列表
	private boolean[] hasChecked;
	private DisplayMetrics dm;
	private int pointBigNum;
	/**
	 * rowNum and colNum are rewritten on every page build in getView, so they hold the size of the
	 * page built last.
	 */
	private int rowNum = 3;
	private int colNum = 7;
	private int blockHeight;
	private int blockWidth;
	private WapsAdEngine mWapsAdEngine;
	private int rowCount = 7;  // items per row, used for indexing
	private int RES_ID_BASE = 1000;

	/**
	 * The context must be an Activity, because it is cast to one for the display metrics and for
	 * finish.
	 */
	public SubmenuAdapter(Context context, int pointBigNum) {
		mContext = context;
		// This adapter is passed as the notifier, so engine callbacks arrive at the two methods
		// below.
		mWapsAdEngine = new WapsAdEngine(mContext,
				SubmenuAdapter.this, null);
		mWapsAdEngine.initWapsAdParamsEngine();
		this.pointBigNum = pointBigNum;
		// Cache.pointBigData[pointBigNum] must already exist, and listItems must be set before
		// hasChecked is sized from getCount.
		listItems = getListItems();
		listContainer = LayoutInflater.from(context);
		hasChecked = new boolean[getCount()];
		dm = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
	}

	// 21 items (3 rows of 7) per page
	@Override
	public int getCount() {
		// Example: 30 small points give (30+20)/21 = 2 pages, and 21 give 1.
		int pageCount = (listItems.size() + 20) / 21;
		return pageCount;
	}
	
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SubmenuItemView submenuItemView = null;

		// fetch the blank item; a recycled view that shows another page is built anew
		if (convertView == null || ((SubmenuItemView) convertView.getTag()).getPage() != position) {
			// The holder records its page so that a later recycled view can be matched against the
			// requested position.
			submenuItemView = new SubmenuItemView();
			submenuItemView.setPage(position);
			convertView = listContainer.inflate(R.layout.submenu_item, null);
			final TableLayout blocksLayout = (TableLayout) convertView.findViewById(R.id.submenu_layout);
			final TableRow.LayoutParams lpBlock = new TableRow.LayoutParams(
					TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
			int index = 0;
			final GamePointsShow gamePointsShow = new GamePointsShow(mContext);
			final PointSmallData[] pointSmallData = Cache.pointBigData[pointBigNum].getPointSmallData();
			// Items remaining from this page's first index on; example: 30 small points on page 1
			// give 30 - 21 = 9.
			int pageItemNum = pointSmallData.length-position*21;
			// Rows are that count over 7, rounded up and capped at 3: 9 items give 2 rows, and
			// page 0 of 30 items gives 5, capped to 3.
			rowNum  = pageItemNum/colNum;
			if(pageItemNum%colNum!=0)
				rowNum++;
			if(rowNum>3)
				rowNum = 3;
			colNum = 7;
			// The shared block array is replaced on every page build, so it describes whichever
			// page was built last, and its length covers the full grid even when the last row is
			// short.
			Cache.pintuBlockData = new PintuBlockData[rowNum * colNum];
			int pageItemCount = 0;
			for (int i = 0; i < rowNum; i++) {
				TableRow curRow = new TableRow(mContext);
				curRow.setId(i);
				for (int j = 0; j < colNum; j++) {
					// Counts the items placed on this page and stops once the remaining count is
					// used up, leaving a short final row partly empty.
					if(++pageItemCount>pageItemNum)
						break;
					// The data index is the page offset plus row and column: page 1, row 1, column
					// 1 reads entry 21 + 7 + 1 = 29, and getPassView gets the page-local number 9.
					final View curView = gamePointsShow.getPassView(pointSmallData[position*21+rowCount * i + j].getIsLock(), 
							rowCount * i + j+1, 
							pointSmallData[position*21+rowCount * i + j].getPointGrade(),
							position);
					curView.setId(rowCount * i + j);
					// Every block on the page shares one LayoutParams object, so these margins and
					// this height apply to each; Cache sizes of zero or less fall back to 10
					// margin, 50 height and 70 minimum width.
					lpBlock.setMargins(Cache.subMenuSpacing, Cache.subMenuSpacing, Cache.subMenuSpacing, Cache.subMenuSpacing);
					if (Cache.subMenuSpacing <= 0) {
						lpBlock.setMargins(10, 10, 10, 10);
					}
					lpBlock.height = Cache.subMenuHeight;
					if (Cache.subMenuHeight <= 0) {
						lpBlock.height = 50;
					}
					
					curView.setLayoutParams(lpBlock);
					curView.setMinimumWidth(Cache.subMenuWidth);
						if (Cache.subMenuWidth <= 0) {
							curView.setMinimumWidth(70);
					}
					// Replaces the earlier id with the 1-based number across all pages, which the
					// click listener reads back: entry 29 gets id 30.
					curView.setId(position*21+rowCount * i + j+1);
					// Only entries whose isLock value is 1 receive a click listener.
					if(	pointSmallData[position*21+rowCount * i + j].getIsLock()==1){
						curView.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// Records the tapped small point and zeroes the play counters
								// before asking the engine for traffic-exchange status, whose
								// answer arrives in onGetTrafficExchangeStatusOver.
								Cache.pointSmallNum = v.getId();
								Cache.playGameNum = 0;
								Cache.playGameTime = 0;
								mWapsAdEngine.goToTrafficExchange(SubmenuAdapter.this, "main_submenu_use_right");
							}
						});
					}
					curRow.addView(curView);
					PintuBlockData pintuBlockData = new PintuBlockData();
					pintuBlockData.setId(rowCount * i + j);
					pintuBlockData.setIndex(rowCount * i + j);
					pintuBlockData.setRowNum(i);
					pintuBlockData.setColNum(j);
					// Block coordinates are the block size multiplied by the column and row.
					pintuBlockData.setWidth(blockWidth);
					pintuBlockData.setHeight(blockHeight);
					pintuBlockData.setCoordX(blockWidth * j);
					pintuBlockData.setCoordY(blockHeight * i);
					Cache.pintuBlockData[index] = pintuBlockData;
					index++;
				}
				blocksLayout.addView(curRow);
				// Stops adding rows after the row in which the items ran out.
				if(pageItemCount>pageItemNum)
					break;
			}
			convertView.setTag(submenuItemView);
		} else {
			submenuItemView = (SubmenuItemView) convertView.getTag();
		}
		return convertView;
	}
	/**
	 * builds one list entry per small point
	 * 
	 * @return list items
	 */
	private List<Map<String, Object>> getListItems() {
		// Each entry holds the number, grade and lock value of one small point, and the list's
		// size drives the page count in getCount.
		List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
		final PointSmallData[] pointSmallData = Cache.pointBigData[pointBigNum]
				.getPointSmallData();
		for (int i = 0; i < pointSmallData.length; i++) {
			Map<String, Object> listItem = new HashMap<String, Object>();
			listItem.put("id", pointSmallData[i].getPointNum());
			listItem.put("start", pointSmallData[i].getPointGrade());
			listItem.put("lock", pointSmallData[i].getIsLock());
			listItems.add(listItem);
		}
		return listItems;
	}

	@Override
	public void onWapsAdParamsEngineInitOver() {
		// Runs once the engine's parameters are loaded after the constructor's init call, and then
		// requests the current points.
		mWapsAdEngine.getPoints(null);
	}

	@Override
	public void onGetTrafficExchangeStatusOver(int getResult) {
		// A result of 0 spends points, opens GameActivity and closes the hosting Activity; any
		// other result shows the no-use-right dialog under the same key that the tap used.
		if (getResult == 0){
    		mWapsAdEngine.spendPoints(null);
    		Intent intent = new Intent();
    		intent.setClass(mContext, GameActivity.class);
    		mContext.startActivity(intent);
    		((Activity)mContext).finish();
    	}
		else {
    		mWapsAdEngine.createDialog(WapsAdEngine.DialogType.ENoUseRight, "main_submenu_use_right");
    	}
	}

	public void getPoints() {
		// Makes the same points request as the init callback, for callers outside the adapter.
		mWapsAdEngine.getPoints(null);
	}

}
