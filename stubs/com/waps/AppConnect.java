/*
 * Stand-in for the com.waps ad and points SDK, which no registry serves and which is not rebuilt:
 * one points balance per process that answers unpaid. It starts at 0, and only a test's own call
 * to setPoints changes it, besides spendPoints. As from the service, answers come later, through
 * the main looper.
 */
package com.waps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppConnect {
	private static AppConnect instance;

	private int points = 0;

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	/** For tests only: no start, setting or screen calls it. */
	public void setPoints(int points) {
		this.points = points;
	}

	public void getPoints(final UpdatePointsNotifier notifier) {
		final int total = points;
		answer(notifier, new Runnable() {
			public void run() {
				notifier.getUpdatePoints("coins", total);
			}
		});
	}

	/** Takes amount off the balance where it covers it, and answers the new total; else fails. */
	public void spendPoints(int amount, final UpdatePointsNotifier notifier) {
		if (amount > points) {
			answer(notifier, new Runnable() {
				public void run() {
					notifier.getUpdatePointsFailed("not enough coins");
				}
			});
			return;
		}
		points -= amount;
		getPoints(notifier);
	}

	private static void answer(UpdatePointsNotifier notifier, Runnable answer) {
		if (notifier != null) {
			new Handler(Looper.getMainLooper()).post(answer);
		}
	}
}
