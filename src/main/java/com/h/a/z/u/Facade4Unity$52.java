package com.h.a.z.u;

import com.h.a.z.u.u.UnityMassager;

/**
 * Relays the mail request result to Unity. msg passes unchanged either way.
 */
final class Facade4Unity$52 implements IMyCloud.OnDataLoadedListener {
	@Override
	public void onSuccess(String msg) {
		UnityMassager.Send("OnIvyGetMailSuccess", msg);
	}

	@Override
	public void onFailure(String msg) {
		UnityMassager.Send("OnIvyGetMailFailure", msg);
	}
}
