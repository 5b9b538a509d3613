/*
 * Entry screen that decides whether starting the game costs coins. It shows the balance fetched
 * from the points service on each resume, and its button either charges through EnterGame, shows
 * GetCoin's shortfall dialog, or goes straight to the main menu.
 */
package mobi.brironor.sjcs10;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

import mobi.brironor.data.Cache;
import mobi.brironor.gameIntent.EnterGame;
import mobi.brironor.gameIntent.GetCoin;

public class EnterGameActivity extends Activity implements UpdatePointsNotifier {

	private TextView textView;
	private String displayText;
	private boolean update_text;
	private final Handler mHandler = new Handler();

	/**
	 * Posted to mHandler so the label changes on the thread that created the activity; update_text
	 * stops a repeated post from setting the text again.
	 */
	final Runnable mUpdateResults = new Runnable() {
		public void run() {
			if (textView != null && update_text) {
				textView.setText(displayText);
				if (Cache.show_coin == 0) {
					textView.setVisibility(View.GONE);
				}
				update_text = false;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_game);  
        
		textView = (TextView) this.findViewById(R.id.enter_games_coin);
		if (Cache.show_coin == 0) {
			textView.setVisibility(View.GONE);
		}
        
        Button enterBtn = (Button) this.findViewById(R.id.enter_games_btn);
		enterBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Model 0 charges once the open count reaches Cache.enter_game_num and the fee is
				// non-zero; for example with enter_game_num 3, openGameNum 3, a fee of 50 and 40
				// coins, the shortfall dialog shows.
				if (Cache.enter_game_model == 0 && Cache.openGameNum >= Cache.enter_game_num
						&& Cache.enter_game != 0) {
					if (Cache.coinNow >= Cache.enter_game) {
						EnterGame enterGame = new EnterGame(EnterGameActivity.this);
						enterGame.enterGame();
					} else {
						GetCoin getCoin = new GetCoin(EnterGameActivity.this);
						getCoin.getCoin(0);
					}
				} 
				else if(Cache.enter_game_model == 1 && Cache.openGameNum == 1){
					if (Cache.coinNow >= Cache.enter_game) {
						EnterGame enterGame = new EnterGame(EnterGameActivity.this);
						enterGame.enterGame();
					} else {
						GetCoin getCoin = new GetCoin(EnterGameActivity.this);
						getCoin.getCoin(0);
					}
				}
				else {
					// Any other state enters the main menu for free.
					Intent intent = new Intent();
					intent.setClass(EnterGameActivity.this, GameMainMenuActivity.class);
					EnterGameActivity.this.startActivity(intent);
					EnterGameActivity.this.finish();
				}
			}
		});
		
		Button makeCoinBtn = (Button) this.findViewById(R.id.make_coin_btn_1);
		makeCoinBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(EnterGameActivity.this, MobiAdActivity.class));
			}
		});
		if (Cache.show_coin == 0) {
			makeCoinBtn.setVisibility(View.GONE);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The placeholder stays until getUpdatePoints or getUpdatePointsFailed posts a new text.
		textView.setText(getText(R.string.get_coin));
		AppConnect.getInstance(this).getPoints(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		// Cache.coinNow is overwritten with the service's total, so later fee checks use it.
		Cache.coinNow = pointTotal;
		displayText = getText(R.string.now_coin)+String.valueOf(pointTotal);
		this.update_text = true;
		mHandler.post(mUpdateResults);
	}

	@Override
	public void getUpdatePointsFailed(String error) {
		this.displayText = error;
		this.update_text = true;
		mHandler.post(mUpdateResults);
	}
}
