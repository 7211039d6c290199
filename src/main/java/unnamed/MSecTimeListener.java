package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

/**
 * Relays the server time in milliseconds to Unity. msg passes unchanged either way.
 */
public final class MSecTimeListener implements IMyCloud.OnDataLoadedListener {
	@Override
	public void onSuccess(String msg) {
		UnityMassager.Send("OnIvyGetMSecTimeSuccess", msg);
	}

	@Override
	public void onFailure(String msg) {
		UnityMassager.Send("OnIvyGetMSecTimeFailure", msg);
	}
}
