/*
 * Shows a level-passed dialog whose confirm button returns to the level submenu.
 */
package mobi.brironor.gameIntent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import mobi.brironor.sjcs10.GameSubmenuActivity;
import mobi.brironor.sjcs10.R;

public class ExitPoint{
	private Context mContext;

	public ExitPoint(Context context) {
		super();
		this.mContext = context;
	}

	/**
	 * Nothing happens until the user confirms; then the submenu starts and the current screen
	 * finishes, so the context must be an Activity. The dialog has no negative button.
	 */
	public void exitPoints() {
		new AlertDialog.Builder(mContext).setTitle(R.string.passPoint1)
				.setMessage(R.string.passPoint2)
				.setPositiveButton(R.string.sure,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Intent intent = new Intent();
								intent.setClass(mContext,
										GameSubmenuActivity.class);
								mContext.startActivity(intent);
								((Activity) mContext).finish();
							}
						}).show();

	}
}
