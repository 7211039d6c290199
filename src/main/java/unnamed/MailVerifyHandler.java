package unnamed;

import com.h.a.z.u.IMyCloud;
import com.h.a.z.u.JNIApi;

/**
 * Hands whether the mail was verified to the native game.
 */
public final class MailVerifyHandler implements IMyCloud.OnVerifiedListener {
	@Override
	public void onVerified(boolean verified) {
		JNIApi.onVerifyMail(verified);
	}
}
