package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

/**
 * Relays the extra data to Unity. msg passes unchanged either way.
 */
public final class ExtraListener implements IMyCloud.OnDataLoadedListener {
	@Override
	public void onSuccess(String msg) {
		UnityMassager.Send("OnIvyGetExtraSuccess", msg);
	}

	@Override
	public void onFailure(String msg) {
		UnityMassager.Send("OnIvyGetExtraFailure", msg);
	}
}
