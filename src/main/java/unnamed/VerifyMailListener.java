/*
 * Sends OnIvyVerifyMail through UnityMassager.Send with "1" when valid is true, otherwise "0".
 */
package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

public final class VerifyMailListener implements IMyCloud.OnVerifiedListener {

	@Override
	public void onVerified(boolean valid) {
		UnityMassager.Send("OnIvyVerifyMail", valid?"1":"0");
	}
}
