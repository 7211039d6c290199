/*
 * On the callback, calls onDestroy on the given adaptor. The result text is ignored, and a null
 * adaptor (the no-arg constructor) makes the callback do nothing.
 */
package unnamed;

import com.h.a.z.u.f.AbsPaymentAdaptor;

import com.h.a.z.u.Facade;

public class QuitCallback implements Facade.ICallbackListener {
	final AbsPaymentAdaptor adaptor;

	public QuitCallback() {
		this(null);
	}

	public QuitCallback(AbsPaymentAdaptor adaptor) {
		this.adaptor = adaptor;
	}

	@Override
	public void callback(String result) {
		if (adaptor != null)
			adaptor.onDestroy();
	}
}
