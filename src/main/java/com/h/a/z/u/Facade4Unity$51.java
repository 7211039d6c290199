package com.h.a.z.u;

import com.h.a.z.u.u.UnityMassager;

/**
 * Relays the feedback result to Unity. msg passes unchanged either way.
 */
final class Facade4Unity$51 implements IMyCloud.OnDataLoadedListener {
	@Override
	public void onSuccess(String msg) {
		UnityMassager.Send("OnIvyFeedbackSuccess", msg);
	}

	@Override
	public void onFailure(String msg) {
		UnityMassager.Send("OnIvyFeedbackFailure", msg);
	}
}
