package mobi.brironor.tool;

import android.content.Context;

import mobi.brironor.data.Cache;
import mobi.brironor.sjcs10.R;

public class CoinAndPosterInit {

	public void init(Context c) {
		// Each string resource must hold a plain integer, or parseInt throws at startup.
		Cache.show_coin = Integer.parseInt((String) c.getText(R.string.show_coin_set));
		Cache.show_poster = Integer.parseInt((String) c.getText(R.string.show_poster_set));
	}
}
