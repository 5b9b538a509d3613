/*
 * Tells the player their coins fall short, showing in a dialog the price for one of three charge
 * kinds.
 */
package mobi.brironor.gameIntent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import mobi.brironor.data.Cache;
import mobi.brironor.sjcs10.R;

public class GetCoin {

	private Context mContext;

	public GetCoin(Context context) {
		super();
		this.mContext = context;
	}

	/**
	 * styleCoin 0, 1 and 2 pick Cache.enter_game, big_point and small_point; any other value
	 * leaves coinNum null, which the concatenation prints as the word null.
	 */
	public void getCoin(int styleCoin) {
		String coinNum = null;
		switch (styleCoin) {
		case 0:
			coinNum = String.valueOf(Cache.enter_game);
			break;
		case 1:
			coinNum = String.valueOf(Cache.big_point);
			break;
		case 2:
			coinNum = String.valueOf(Cache.small_point);
			break;
		}
		new AlertDialog.Builder(mContext)
				.setTitle(R.string.litter_coin1)
				.setMessage(
						mContext.getText(R.string.litter_coin2) + coinNum
								+ mContext.getText(R.string.litter_coin3))
				.setPositiveButton(R.string.make_glad,
						new DialogInterface.OnClickListener() {
							// The button only closes the dialog.
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).show();
	}
}
