/*
 * Loads the fonts/en1.ttf asset either straight onto a TextView, drawn with fake bold, or into
 * Cache.FontsEn so callers can share one Typeface.
 */
package mobi.brironor.tool;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import mobi.brironor.data.Cache;

public class FontsSetup {
	private Context mContext;

	public FontsSetup(Context c) {
		mContext = c;
	}

	public void enFonts(TextView t) {

		Typeface tf = Typeface.createFromAsset(mContext.getAssets(),
				"fonts/en1.ttf");
		if (tf != null) {
			t.setTypeface(tf);
			t.getPaint().setFakeBoldText(true);
		}
	}

	public void getFontsEn() {
		Cache.FontsEn = Typeface.createFromAsset(mContext.getAssets(),
		"fonts/en1.ttf");
	}
}
