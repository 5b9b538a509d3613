/*
 * Stand-in for the com.waps ad SDK, which no registry serves and which is not rebuilt: the offers
 * wall, where coins are earned, is a plain screen that says what it is.
 */
package com.waps;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class OffersWebView extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("Offers wall (stand-in of the ad service)");
		text.setGravity(Gravity.CENTER);
		setContentView(text);
	}
}
