/*
 * Two callbacks, for when an ad is shown and hidden.
 */
package com.h.a.z.u.ad;

public interface IAdListener {
	void onAdShow();

	void onAdHide();
}
