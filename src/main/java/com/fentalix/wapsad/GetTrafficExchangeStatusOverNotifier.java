/*
 * Callback that receives the answer of a traffic-exchange check as an int code.
 */
package com.fentalix.wapsad;

public interface GetTrafficExchangeStatusOverNotifier {
	
	/**
	 * type为0时可以使用，其他值时没有使用权
	 */
	public void onGetTrafficExchangeStatusOver(int type);
}
