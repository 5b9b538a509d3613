/*
 * Stand-in for the com.waps ad and points SDK, which no registry serves and which is not rebuilt:
 * the receiver of a points answer.
 */
package com.waps;

public interface UpdatePointsNotifier {

	public void getUpdatePoints(String currencyName, int pointTotal);

	public void getUpdatePointsFailed(String error);
}
