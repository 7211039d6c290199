package com.h.a.z.u;

import com.h.a.z.u.u.UnityMassager;

final class Facade4Unity$54 implements IMyCloud.OnVerifiedListener {

	@Override
	public void onVerified(boolean valid) {
		// Unity receives "1" for a valid mail, otherwise "0".
		UnityMassager.Send("OnIvyVerifyMail", valid?"1":"0");
	}
}
