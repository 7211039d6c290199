package com.h.a.z.u;

import com.h.a.z.u.u.UnityMassager;

final class Facade4Unity$53 implements IMyCloud.OnVerifiedListener {
	@Override
	public void onVerified(boolean has) {
		// Unity receives "1" when there is new mail, otherwise "0".
		UnityMassager.Send("OnIvyHasNewMail", has?"1":"0");
	}
}
