/*
 * Supplies a list view with one row per entry in Cache.pointBigData, each row showing a title, a
 * drawable, a score and an earned-over-total star count. The constructor builds the row maps from
 * the fixed arrays below, then sizes the per-row flags from the resulting count. getView inflates
 * main_menu_item only when no recycled view is given, keeps its child views in a MainMenuItemView
 * tag, and fills them from the row map and from Cache.pointBigData at the same position.
 */
package mobi.brironor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.brironor.data.Cache;
import mobi.brironor.sjcs10.R;
import mobi.brironor.tool.view.MainMenuItemView;

public class MainMenuAdapter extends BaseAdapter {
	/**
	 * getListItems indexes these three-entry arrays by big point position, so Cache.pointBigData
	 * must hold no more than three entries.
	 */
	private String[] title = { "", "", "" };
	private Integer[] imageIDs = { R.drawable.beauty1, R.drawable.beauty2,
			R.drawable.beauty3 };
	private String[] score = { "100", "200", "300" };
	private Context mContext;
	private LayoutInflater listContainer; // 视图容器
	private List<Map<String, Object>> listItems; // 信息列表
	/**
	 * One flag per row, all false after construction; hasChecked reads a flag and checkedChange
	 * flips it.
	 */
	private boolean[] hasChecked;

	public MainMenuAdapter(Context context) {
		mContext = context;
		listItems = getListItems();
		listContainer = LayoutInflater.from(context);
		// getCount reads listItems, so this sizing must come after listItems is built.
		hasChecked = new boolean[getCount()];
	}

	@Override
	public int getCount() {
		return listItems.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private void checkedChange(int checkedID) {
		hasChecked[checkedID] = !hasChecked[checkedID];
	}

	/**
	 * method for check boolean
	 * 
	 * @return whether the item is checked
	 */
	public boolean hasChecked(int checkedID) {
		return hasChecked[checkedID];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MainMenuItemView mainMenuItemView = null;

		if (convertView == null) {
			mainMenuItemView = new MainMenuItemView();
			convertView = listContainer.inflate(R.layout.main_menu_item, null);
			mainMenuItemView.setTitle( (TextView) convertView.findViewById(R.id.titleItem));
			mainMenuItemView.setImage((ImageView) convertView.findViewById(R.id.imageItem));
			mainMenuItemView.setScore((TextView) convertView.findViewById(R.id.main_score));
			mainMenuItemView.setGrade((ImageView) convertView.findViewById(R.id.main_grade));
			mainMenuItemView.setStarNum((TextView) convertView.findViewById(R.id.main_star_tx));
			// Storing the holder as the tag lets later calls with a recycled view skip the
			// findViewById lookups.
			convertView.setTag(mainMenuItemView);
		} else {
			mainMenuItemView = (MainMenuItemView) convertView.getTag();
		}
		// 设置文字和图片
		mainMenuItemView.getTitle().setText( (String) listItems.get(position).get("title"));
		mainMenuItemView.getImage().setBackgroundResource( (Integer) listItems.get(position).get("image"));
		// The score shown is read from Cache.pointBigData at this position, not from the map's
		// score entry.
		mainMenuItemView.getScore().setText(String.valueOf(Cache.pointBigData[position].getScore()));
		mainMenuItemView.getGrade().setImageResource(R.drawable.star);
		// Example: 4 stars earned out of 9 displays "4/9".
		mainMenuItemView.getStarNum().setText(String.valueOf(Cache.pointBigData[position].getStarNum()
				+ "/" + Cache.pointBigData[position].getStarCount()));
		return convertView;
	}

	/**
	 * builds one list entry per big point
	 * 
	 * @return list items
	 */
	private List<Map<String, Object>> getListItems() {
		List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
		
		for (int i = 0; i < Cache.pointBigData.length; i++) {
			Map<String, Object> listItem = new HashMap<String, Object>();
			listItem.put("title", title[i]);
			listItem.put("image", imageIDs[i]);
			listItem.put("score", score[i]);
			// Stored as text in the same "earned/total" form that getView displays.
			listItem.put("starNum", Cache.pointBigData[i].getStarNum() + "/"+ Cache.pointBigData[i].getStarCount());
			
			listItems.add(listItem);
		}
		return listItems;
	}
}
