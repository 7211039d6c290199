package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

public final class VerifyCodeListener implements IMyCloud.OnVerifiedListener {
	@Override
	public void onVerified(boolean valid) {
		// Unity receives "1" for an accepted code, otherwise "0".
		UnityMassager.Send("OnIvyVerifyCode", valid?"1":"0");
	}
}
