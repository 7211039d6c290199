// Stand-in for China Mobile's game billing SDK (a billing service that can't be had here). It
// answers every purchase as unpaid and reports nothing as bought, unless a test's own call to
// setPaidForTest says otherwise. Its exit prompt and more-games page are plain dialogs.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class GameInterface {
	/** Result codes given to IPayCallback.onResult. */
	public static final int RESULT_PAID = 1;
	public static final int RESULT_UNPAID = 2;

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object extra);
	}

	private static boolean paid = false;
	private static boolean musicEnabled = true;
	private static final Set<String> activated = new HashSet<>();

	/** Only for tests: makes later purchases succeed (true) or stay unpaid (false, the default). */
	public static void setPaidForTest(boolean paidForTest) {
		paid = paidForTest;
		if (!paidForTest) {
			activated.clear();
		}
	}

	/** Only for tests: the music setting a player turns off in the billing SDK's settings. */
	public static void setMusicEnabledForTest(boolean enabled) {
		musicEnabled = enabled;
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex, String cpParam, IPayCallback callback) {
		doBilling(context, 2, 0, billingIndex, cpParam, callback);
	}

	public static void doBilling(Context context, int payType, int repeated, final String billingIndex, String cpParam, final IPayCallback callback) {
		final boolean success = paid;
		if (success) {
			activated.add(billingIndex);
		}
		new Handler(Looper.getMainLooper()).post(() -> callback.onResult(success ? RESULT_PAID : RESULT_UNPAID, billingIndex, null));
	}

	public static boolean getActivateFlag(String billingIndex) {
		return activated.contains(billingIndex);
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setTitle("Exit").setMessage("Leave the game?")
				.setPositiveButton("Exit", (d, w) -> callback.onConfirmExit())
				.setNegativeButton("Cancel", (d, w) -> callback.onCancelExit())
				.show();
	}

	public static void viewMoreGames(Context context) {
		new AlertDialog.Builder(context).setTitle("More games").setMessage("No more games here.")
				.setPositiveButton("OK", null).show();
	}
}
