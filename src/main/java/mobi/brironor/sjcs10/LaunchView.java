package mobi.brironor.sjcs10;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import com.fentalix.wapsad.WapsAdEngine;
import com.fentalix.wapsad.WapsAdParamsEngineInitOverNotifier;

import mobi.brironor.tool.CoinAndPosterInit;
import mobi.brironor.tool.GameSetup;

/**
 * Splash screen. After coin and poster init, it waits for the ad engine and then opens the entry
 * screen.
 */
public class LaunchView extends Activity implements WapsAdParamsEngineInitOverNotifier {
	protected boolean _active = true;
	protected int _splashTime = 2000;

	private WapsAdEngine mWapsAdEngine;
	private Context mContext;
	
	TextView tv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		
		mContext = this;

		CoinAndPosterInit coinAndPosterInit = new CoinAndPosterInit();
		coinAndPosterInit.init(this);
		
		mWapsAdEngine = new WapsAdEngine(mContext, this, null);
		mWapsAdEngine.initWapsAdParamsEngine();
		mWapsAdEngine.addLaunchTimes();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			_active = false;
		}
		return true;
	}


	@Override
	protected void onStop() {
		finish();
		super.onStop();
	}

	@Override
	public void onWapsAdParamsEngineInitOver() {
		// Game data and grid rows are set up before the entry screen opens, because it and the
		// menus read them from Cache.
		InitGameData initGameData = new InitGameData();
		initGameData.initData(this);
		GameSetup gameSetup = new GameSetup(this);
		gameSetup.settingPintuRow();
		finish();
		startActivity(new Intent(this, EnterGameActivity.class));
	}
}
