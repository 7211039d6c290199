/*
 * Forwards each payment outcome first to AbsPaymentAdaptor's current callback, then to
 * tempCallback, and only the current callback is cleared in between.
 */
package unnamed;

import com.h.a.z.u.f.AbsPaymentAdaptor;
import com.h.a.z.u.f.IPaymentResult;

public class DefaultPaymentResult implements IPaymentResult {

	@Override
	public void onTimesOut(int itemIndex, Object... args) {
		// The current callback hears at most one outcome, because it is cleared right after; a
		// later outcome reaches only tempCallback. The clearing runs after the call, so a callback
		// set during that call is cleared as well.
		if (AbsPaymentAdaptor.getCallback() != null)
			AbsPaymentAdaptor.getCallback().onTimesOut(itemIndex, args);
		AbsPaymentAdaptor.setCallback(null);
		// tempCallback is not reset here, so it receives every outcome.
		if (AbsPaymentAdaptor.tempCallback != null)
			AbsPaymentAdaptor.tempCallback.onTimesOut(itemIndex, args);
	}

	@Override
	public void onSuccess(int itemIndex, Object... args) {
		if (AbsPaymentAdaptor.getCallback() != null)
			AbsPaymentAdaptor.getCallback().onSuccess(itemIndex, args);
		AbsPaymentAdaptor.setCallback(null);
		if (AbsPaymentAdaptor.tempCallback != null)
			AbsPaymentAdaptor.tempCallback.onSuccess(itemIndex, args);
	}

	@Override
	public void onFailure(int itemIndex, Object... args) {
		if (AbsPaymentAdaptor.getCallback() != null)
			AbsPaymentAdaptor.getCallback().onFailure(itemIndex, args);
		AbsPaymentAdaptor.setCallback(null);
		if (AbsPaymentAdaptor.tempCallback != null)
			AbsPaymentAdaptor.tempCallback.onFailure(itemIndex, args);
	}

	@Override
	public void onCancel(int itemIndex, Object... args) {
		if (AbsPaymentAdaptor.getCallback() != null)
			AbsPaymentAdaptor.getCallback().onCancel(itemIndex, args);
		AbsPaymentAdaptor.setCallback(null);
		if (AbsPaymentAdaptor.tempCallback != null)
			AbsPaymentAdaptor.tempCallback.onCancel(itemIndex, args);
	}
}
