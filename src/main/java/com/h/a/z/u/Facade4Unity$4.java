package com.h.a.z.u;

import com.h.a.z.u.u.UnityMassager;

final class Facade4Unity$4 implements Facade.ICallbackListener {
	@Override
	public void callback(String msg) {
		// Forwards the click message to Unity unchanged under OnIvySalesClick.
		UnityMassager.Send("OnIvySalesClick", msg);
	}
}
