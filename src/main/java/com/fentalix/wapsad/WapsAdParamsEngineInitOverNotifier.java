/*
 * Callback contract: implementers supply one void, argument-free method for a caller to invoke.
 */
package com.fentalix.wapsad;

public interface WapsAdParamsEngineInitOverNotifier {
	public void onWapsAdParamsEngineInitOver();
}
