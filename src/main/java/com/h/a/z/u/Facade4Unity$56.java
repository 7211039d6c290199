package com.h.a.z.u;

import com.h.a.z.u.u.UnityMassager;

/**
 * Relays the sales request result to Unity. msg passes unchanged either way.
 */
final class Facade4Unity$56 implements IMyCloud.OnDataLoadedListener {
	@Override
	public void onSuccess(String msg) {
		UnityMassager.Send("OnIvyGetSalesSuccess", msg);
	}

	@Override
	public void onFailure(String msg) {
		UnityMassager.Send("OnIvyGetSalesFailure", msg);
	}
}
