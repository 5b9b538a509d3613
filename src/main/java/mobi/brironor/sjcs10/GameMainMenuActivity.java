/*
 * Main menu listing difficulty groups in a Gallery. Opening a group goes through the ad engine's
 * traffic exchange check, and only a result of type 0 moves on to the submenu; other results show
 * the engine's no-use-right dialog. The balance label is reset on each resume and rewritten when
 * the points callback arrives, and the back key asks before ending the process.
 */
package mobi.brironor.sjcs10;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentalix.wapsad.GetTrafficExchangeStatusOverNotifier;
import com.fentalix.wapsad.WapsAdEngine;
import com.fentalix.wapsad.WapsAdParamsEngineInitOverNotifier;
import com.waps.AdView;
import com.waps.UpdatePointsNotifier;

import mobi.brironor.adapter.MainMenuAdapter;
import mobi.brironor.data.Cache;

public class GameMainMenuActivity extends Activity implements
		UpdatePointsNotifier, WapsAdParamsEngineInitOverNotifier,
		GetTrafficExchangeStatusOverNotifier {

	private Activity mContext;
	private TextView textView;
	private String displayText;
	private boolean update_text;
	private WapsAdEngine mWapsAdEngine;

	private final Handler mHandler = new Handler();

	final Runnable mUpdateResults = new Runnable() {
		public void run() {
			if (textView != null && update_text) {
				textView.setText(displayText);
				update_text = false;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.main_menu);
		// The engine reports readiness through onWapsAdParamsEngineInitOver, which then fetches
		// points and shows the mini ad.
		mWapsAdEngine = new WapsAdEngine(mContext, this, null);
		mWapsAdEngine.initWapsAdParamsEngine();

		Gallery gallery = (Gallery) this.findViewById(R.id.gallery);
		gallery.setAdapter(new MainMenuAdapter(this));

		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				mWapsAdEngine.goToTrafficExchange(GameMainMenuActivity.this,
						"main_menu_use_right");
				// The index is stored on every click, whatever the exchange result, and the
				// submenu reads it when it is created.
				Cache.pointBigNum = position;
			}
		});
		textView = (TextView) findViewById(R.id.main_menu_coin);
		
		textView.setText(getText(R.string.now_coin) + String.valueOf(Cache.coinNow));
		if (Cache.show_coin == 0) {
			textView.setVisibility(View.GONE);
		}

		// The banner appears only when Cache.show_poster is 1.
		if (Cache.show_poster == 1) {
			LinearLayout container = (LinearLayout) this
					.findViewById(R.id.AdLinearLayout);
			AdView adView = new AdView(this, container);
			adView.DisplayAd(30);
		}
		
		Button makeCoinBtn = (Button) this.findViewById(R.id.make_coin_btn_2);
		// With show_coin 0 the button is hidden but keeps its listener.
		if (Cache.show_coin == 0) {
			makeCoinBtn.setVisibility(View.GONE);
		}
		makeCoinBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(GameMainMenuActivity.this, MobiAdActivity.class));
			}
		});
	}
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		this.update_text = true;
		// Cache.coinNow takes the service total so other screens show the same balance.
		Cache.coinNow = pointTotal;
		displayText = getText(R.string.now_coin)+String.valueOf(pointTotal);
		mHandler.post(mUpdateResults);
	}

	/**
	 * A failure leaves the label at the get_coin placeholder set in onResume.
	 */
	@Override
	public void getUpdatePointsFailed(String error) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The placeholder shows until getUpdatePoints posts the new total.
		textView.setText(getText(R.string.get_coin));
		mWapsAdEngine.getPoints(null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onWapsAdParamsEngineInitOver() {
		mWapsAdEngine.getPoints(null);
		mWapsAdEngine.showMiniAd(GameMainMenuActivity.this,
				R.id.miniAdLinearLayout, 10);
	}

	@Override
	public void onGetTrafficExchangeStatusOver(int type) {
		// Type 0 opens the submenu for the group stored in Cache.pointBigNum and finishes this
		// menu.
		if (0 == type) {
			Intent intent = new Intent();
			intent.setClass(GameMainMenuActivity.this,
					GameSubmenuActivity.class);
			GameMainMenuActivity.this.startActivity(intent);
			GameMainMenuActivity.this.finish();
		} else {
			mWapsAdEngine.createDialog(WapsAdEngine.DialogType.ENoUseRight,
					"main_menu_use_right");
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this)
					.setTitle("退出")
					.setMessage(R.string.ad_text)
					.setPositiveButton("是",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialoginterface, int i) {
									System.exit(0); // 退出程序
								}
							}).setNegativeButton("否", null)
					.show();
			// the dialog decides whether to exit, so the key is consumed here
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
