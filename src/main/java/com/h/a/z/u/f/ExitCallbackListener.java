package com.h.a.z.u.f;

import com.h.a.z.u.Facade;

class ExitCallbackListener implements Facade.ICallbackListener {
	final AbsPaymentAdaptor adaptor;

	ExitCallbackListener(AbsPaymentAdaptor adaptor) {
		this.adaptor = adaptor;
	}

	@Override
	public void callback(String result) {
		adaptor.onDestroy();
	}
}
