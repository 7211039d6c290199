/*
 * Tells Unity whether new mail exists, as the text 1 or 0.
 */
package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

public final class HasNewMailListener implements IMyCloud.OnVerifiedListener {
	@Override
	public void onVerified(boolean has) {
		UnityMassager.Send("OnIvyHasNewMail", has?"1":"0");
	}
}
