/*
 * Level submenu for the difficulty group in Cache.pointBigNum. SubmenuAdapter fills a Gallery of
 * level tiles and is asked for points again on every resume; the back button and back key both
 * return to the main menu and finish this screen. Coin and banner controls follow Cache.show_coin
 * and Cache.show_poster.
 */
package mobi.brironor.sjcs10;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.LinearLayout;

import com.waps.AdView;

import mobi.brironor.adapter.SubmenuAdapter;
import mobi.brironor.data.Cache;

public class GameSubmenuActivity extends Activity {
	private Context mContext;
	private SubmenuAdapter mAdapter;// 声明适配器
	private String displayText;
	private boolean update_text;
	private final Handler mHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submenu);
		mContext = this;
		Gallery gallery = (Gallery) this.findViewById(R.id.submenu_gallery);
		// The group is read once here, so a later change to Cache.pointBigNum only shows after the
		// activity is created again.
		mAdapter = new SubmenuAdapter(this,Cache.pointBigNum);
		gallery.setAdapter(mAdapter);

		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
			}
		});
		Button backBtn = (Button) this.findViewById(R.id.back_button);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(GameSubmenuActivity.this,
						GameMainMenuActivity.class);
				GameSubmenuActivity.this.startActivity(intent);
				GameSubmenuActivity.this.finish();
			}
		});

		Button makeCoinBtn = (Button) this.findViewById(R.id.button_gold);
		// Hiding the button leaves its listener attached.
		if (Cache.show_coin == 0) {
			makeCoinBtn.setVisibility(View.GONE);
		}
		makeCoinBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(GameSubmenuActivity.this, MobiAdActivity.class));
			}
		});
		if (Cache.show_poster == 1) {
			LinearLayout container = (LinearLayout) this
					.findViewById(R.id.AdLinearLayout);
			AdView adView = new AdView(this, container);
			adView.DisplayAd(30);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(GameSubmenuActivity.this,
					GameMainMenuActivity.class);
			GameSubmenuActivity.this.startActivity(intent);
			GameSubmenuActivity.this.finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This also runs on return from screens started without finishing this one, such as the
		// coin offer page, so the adapter refreshes then.
		mAdapter.getPoints();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
