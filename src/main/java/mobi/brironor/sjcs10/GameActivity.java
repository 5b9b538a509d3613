/*
 * Puzzle screen: it sizes the grid from the chosen difficulty, builds a PintuView, and offers
 * shuffle and back controls, with the back key behaving like the back button.
 */
package mobi.brironor.sjcs10;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import mobi.brironor.data.Cache;
import mobi.brironor.data.PictureSetting;

public class GameActivity extends Activity {

	private PintuView pintuView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.game_land);

		pintuView = new PintuView(this);
		// A fresh PictureSetting replaces the shared one on each creation, and its scale must be
		// set before initViews and initSmallPic run.
		Cache.pictureSetting = new PictureSetting();

		// Difficulty 0, 1 and 2 map to the easy, hard and hardest row counts; other values fall
		// back to 4 rows.
		switch (Cache.pointBigNum) {
		case 0:
			Cache.pictureSetting.setScales(Cache.easyRowNum);
			break;
		case 1:
			Cache.pictureSetting.setScales(Cache.hardRowNum);
			break;
		case 2:
			Cache.pictureSetting.setScales(Cache.hardestRowNum);
			break;
		default:
			Cache.pictureSetting.setScales(4);
			break;
		}
		pintuView.initViews();

		pintuView.initSmallPic(this);

		Button btnBegin = (Button) findViewById(R.id.btn_begin);
		Button btnBack = (Button) findViewById(R.id.btn_back);
		btnBegin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pintuView.rufflePicBlocks();
			}

		});
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(GameActivity.this, GameSubmenuActivity.class);
				GameActivity.this.startActivity(intent);
				GameActivity.this.finish();
			}

		});
		TextView textView = (TextView) findViewById(R.id.main_submenu_coin);
		// The balance is read once here and not refreshed while the screen is open.
		textView.setText(getText(R.string.now_coin) + String.valueOf(Cache.coinNow));
		if (Cache.show_coin == 0) {
			textView.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(GameActivity.this, GameSubmenuActivity.class);
			GameActivity.this.startActivity(intent);
			GameActivity.this.finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
