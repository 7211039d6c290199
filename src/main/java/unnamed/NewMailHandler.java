package unnamed;

import com.h.a.z.u.IMyCloud;
import com.h.a.z.u.JNIApi;

/**
 * Hands whether there is new mail to the native game.
 */
public final class NewMailHandler implements IMyCloud.OnVerifiedListener {
	@Override
	public void onVerified(boolean verified) {
		JNIApi.hasNewMail(verified);
	}
}
