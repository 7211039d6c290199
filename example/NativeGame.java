// Stand-in for the native game that loads libmegjb and receives JNIApi's native calls (a host
// program that can't run here). Robolectric stands it in for the native code, the way it stands
// in for Android's own: each call is printed and kept.
package example;

import com.h.a.z.u.JNIApi;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JNIApi.class)
public class NativeGame {
	/** Every native call received, as "method(args)", oldest first. */
	public static final List<String> calls = new ArrayList<>();

	private static void call(String call) {
		System.out.println("native <- " + call);
		synchronized (calls) {
			calls.add(call);
			calls.notifyAll();
		}
	}

	@Implementation
	protected static void hasNewMail(boolean hasMail) {
		call("hasNewMail(" + hasMail + ")");
	}

	@Implementation
	protected static void onDataLoadedFailure(int callbackId, String message) {
		call("onDataLoadedFailure(" + callbackId + "," + message + ")");
	}

	@Implementation
	protected static void onDataLoadedSuccess(int callbackId, String data) {
		call("onDataLoadedSuccess(" + callbackId + "," + data + ")");
	}

	@Implementation
	protected static void onFreeCoin(int coins) {
		call("onFreeCoin(" + coins + ")");
	}

	@Implementation
	protected static void onPaymentResult(int index, int resultCode) {
		call("onPaymentResult(" + index + "," + resultCode + ")");
	}

	@Implementation
	protected static void onVerifyCode(boolean verified) {
		call("onVerifyCode(" + verified + ")");
	}

	@Implementation
	protected static void onVerifyMail(boolean verified) {
		call("onVerifyMail(" + verified + ")");
	}
}
