/*
 * Another single-method callback: one void method, no arguments, nothing returned to the caller.
 */
package com.fentalix.wapsad;

public interface WapsAdParamsInitOverNotifier {
	public void onWapsAdParamsInitOver();
}
