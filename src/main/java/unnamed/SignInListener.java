/*
 * Forwards each data result to UnityMassager.Send as OnIvySignInSuccess or OnIvySignInFailure,
 * passing msg unchanged.
 */
package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

public final class SignInListener implements IMyCloud.OnDataLoadedListener {
	@Override
	public void onSuccess(String msg) {
		UnityMassager.Send("OnIvySignInSuccess", msg);
	}

	@Override
	public void onFailure(String msg) {
		UnityMassager.Send("OnIvySignInFailure", msg);
	}
}
