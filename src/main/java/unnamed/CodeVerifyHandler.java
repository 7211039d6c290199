package unnamed;

import com.h.a.z.u.IMyCloud;
import com.h.a.z.u.JNIApi;

/**
 * Hands whether the code was accepted to the native game.
 */
public final class CodeVerifyHandler implements IMyCloud.OnVerifiedListener {
	@Override
	public void onVerified(boolean verified) {
		JNIApi.onVerifyCode(verified);
	}
}
