package com.h.a.z.u.free;

/**
 * Receives the coins a player earned from the free-coin offer.
 */
public interface IFreeResultListener {
	void onResult(int coins);
}
