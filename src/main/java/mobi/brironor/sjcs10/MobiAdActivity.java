/*
 * Shows the OffersWebView screen; onCreate only defers to the parent.
 */
package mobi.brironor.sjcs10;

import android.os.Bundle;

import com.waps.OffersWebView;

public class MobiAdActivity extends OffersWebView{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
