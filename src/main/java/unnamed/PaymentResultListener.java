/*
 * Passes each payment outcome to the native game as the item index plus a result code from 1 to 4;
 * the extra args are ignored.
 */
package unnamed;

import com.h.a.z.u.JNIApi;
import com.h.a.z.u.f.IPaymentResult;

/**
 * Hands each billing outcome to the native game, one result code per outcome.
 */
public final class PaymentResultListener implements IPaymentResult {
	/**
	 * These are the codes the native side receives: 1 success, 2 failure, 3 cancel, 4 timeout.
	 */
	public static final int RESULT_SUCCESS = 1;
	public static final int RESULT_FAILURE = 2;
	public static final int RESULT_CANCEL = 3;
	public static final int RESULT_TIMEOUT = 4;

	@Override
	public void onSuccess(int itemIndex, Object... args) {
		JNIApi.onPaymentResult(itemIndex, RESULT_SUCCESS);
	}

	@Override
	public void onFailure(int itemIndex, Object... args) {
		JNIApi.onPaymentResult(itemIndex, RESULT_FAILURE);
	}

	@Override
	public void onCancel(int itemIndex, Object... args) {
		JNIApi.onPaymentResult(itemIndex, RESULT_CANCEL);
	}

	@Override
	public void onTimesOut(int itemIndex, Object... args) {
		JNIApi.onPaymentResult(itemIndex, RESULT_TIMEOUT);
	}
}
