/*
 * Callbacks for one purchase's outcome, keyed by item index: success, failure, cancel or timeout.
 */
package com.h.a.z.u.f;

public interface IPaymentResult {
	void onSuccess(int itemIndex, Object... args);

	void onFailure(int itemIndex, Object... args);

	void onCancel(int itemIndex, Object... args);

	void onTimesOut(int itemIndex, Object... args);
}
