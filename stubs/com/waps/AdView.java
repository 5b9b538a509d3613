/*
 * Stand-in for the com.waps ad SDK, which no registry serves and which is not rebuilt: the banner is
 * a plain solid bar with the word AD.
 */
package com.waps;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView {
	private Context context;
	private LinearLayout container;

	public AdView(Context context, LinearLayout container) {
		this.context = context;
		this.container = container;
	}

	public void DisplayAd(int seconds) {
		TextView bar = new TextView(context);
		bar.setText("AD");
		bar.setGravity(Gravity.CENTER);
		bar.setTextColor(Color.WHITE);
		bar.setBackgroundColor(Color.rgb(0x1e, 0x5a, 0xa8));
		container.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50));
	}
}
