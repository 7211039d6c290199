package com.h.a.z.u;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.h.a.z.u.ad.IAd;
import com.h.a.z.u.ad.IAdListener;
import com.h.a.z.u.f.IPaymentAdaptor;
import com.h.a.z.u.f.IPaymentResult;
import com.h.a.z.u.free.IFreeResultListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * SKELETON (contract only; bodies to be written). No anonymous classes here: javac would name
 * them Facade$1, Facade$2... which clash with the Facade$N files.
 */
public class Facade {
	public interface ICallbackListener {
		void callback(String result);
	}

	public interface ICompleteListener {
		void success();
	}

	public interface IScheduleCallback {
		void callback(Context context);
	}

	private static Facade instance;

	public static Facade Instance() {
		if (instance == null) {
			instance = new Facade();
		}
		return instance;
	}

	private final Map<Object, Object> dialogMap = new HashMap<>();
	private IFreeResultListener resumeCallback;
	private Dialog progressDialog;
	private IPaymentAdaptor billingHelper;
	private ViewGroup adContainer;

	// ---- statics the other files call
	public static Activity context() { return null; }
	public static Context getContext() { return null; }
	public static Activity getActivity() { return null; }
	public static Activity getCurActivity() { return null; }
	public static String getLangCode() { return "en"; }
	public static String getCountryCode(Context context) { return ""; }
	public static void post(Runnable action) {}
	public static void showQuitDlg(Activity activity, ICallbackListener callback) {}
	public static void startNotif(Context context, String title, String desc, String tip) {}
	static IFreeResultListener getResumeCallback(Facade facade) { return facade.resumeCallback; }
	static Dialog getProgressDialog(Facade facade) { return facade.progressDialog; }
	static IPaymentAdaptor getBillingHelper(Facade facade) { return facade.billingHelper; }
	static Map<Object, Object> getDialogMap(Facade facade) { return facade.dialogMap; }
	static ViewGroup getAdContainer(Facade facade) { return facade.adContainer; }
	static void showAdInternal(Facade facade, IAd.AD_POS pos) {}
	static void closeAd(Facade facade, IAd.AD_POS pos) {}
	static void removeAdViews(Facade facade) {}
	static void onBoostClick(Facade facade) {}
	static void onButtonClick(Facade facade) {}

	// ---- setup and lifecycle
	public void onCreate(Activity activity, Runnable onSuccess, Runnable onFailure, boolean quit) {
		// TEMPORARY (cloud branch): the facade branch's Facade replaces this file.
		IvyCloud.Instance().setActivity(activity);
	}
	/** Queues l until onCreate has run; returns true when queued, false when setup is done. */
	public boolean waitForCreate(ICompleteListener l) { return false; }
	public void onResume(Activity activity, IFreeResultListener listener) {}
	public void onPause() {}
	public void pause() {}
	public void onStart() {}
	public void onStop() {}
	public void onDestroy() {}
	public boolean onQuit() { return false; }
	public boolean onQuit(ICallbackListener onCancel) { return false; }

	// ---- billing
	public void doBilling(int billingId) {}
	public void doBilling(int billingId, int payType, String orderId) {}
	public void setPaymentCallback(IPaymentResult callback) {}
	public void setPaymentCallback(ICallbackListener callback) {}
	public boolean isBillingSupported() { return false; }
	public boolean isBillingPurchased(int billingId) { return false; }
	public int getPaymentType() { return 0; }
	public boolean isMusicOn() { return true; }
	public JSONObject paymentInfo() { return null; }
	public String paymentJson() { return null; }

	// ---- game services
	public void signIn() {}
	public void signOut() {}
	public boolean hasAuthorised() { return false; }
	public void submitScore(String leaderboardId, long score) {}
	public void showLeaderBoards(String leaderboardId) {}
	public void showAllLeaderBoards() {}
	public void unlockAchievement(String achievementId) {}
	public void revealAchievement(String achievementId) {}
	public void incrementAchievement(String achievementId, int numSteps) {}
	public void showAchievements() {}
	public void loadAchievements(ICallbackListener listener) {}
	public void saveToCloud(int keyNum, String data) {}
	public void loadFromCloud(int keyNum) {}

	// ---- device, store, UI
	public void share(String title, String text, boolean capture) {}
	public void share(boolean capture) {}
	public void rate() {}
	public void gotoGooglePlay() {}
	public void boost() {}
	public void trackEvent(String action, String label, Long value) {}
	public void trackEvent(String category, String action, String label, Long value) {}
	public void trackView(String appScreen) {}
	public void trackException(String description, boolean fatal) {}
	public void trackTiming(String category, long intervalInMilliseconds, String name, String label) {}
	public void trackSocial(String network, String action, String target) {}
	public int getProperty(String key, int defaultValue) { return defaultValue; }
	public String getProperty(String key, String defaultValue) { return defaultValue; }
	public String getUniqueIdentifier() { return "device-1"; } // TEMPORARY (cloud branch)
	public int getAppId() { return 0; }
	public String getXData() { return null; }
	public String getXData(String key) { return null; }

	// ---- ads
	public void showAd(IAd.AD_MODE mode, IAd.AD_POS pos, IAdListener listener) {}
	public void showInterstitial(IAd.AD_POS pos, IAdListener listener) {}
	public void showBanner(IAd.AD_POS pos, IAdListener listener) {}
	public void showBanner(IAd.BANNER_SIZE size, IAd.AD_POS pos, IAdListener listener) {}
	public void closeBanner() {}
	public void hideAd(IAd.AD_MODE mode) {}
	public void setAdEnabled(boolean enabled) {}
	public boolean getAdEnabled() { return true; }
	public boolean hasFreeCoin() { return false; }
	public void showFreeCoin() {}
	public boolean isHasMoreGame() { return false; }
	public String getMoreUrl() { return null; }
	public void showMoreGame() {}
	public void showMoreGame(boolean useWebview) {}
	public void showInWebView(String url) {}

	// ---- schedules
	public void scheduleNotifDelay(String taskId, long delay, long interval, String title, String content, String tickerText) {}
	public void scheduleNotifDelay(String taskId, long delay, long interval, String title, String content, String tickerText, String extra) {}
	public void scheduleNotifDelay(String taskId, long delay, String title, String content, String tickerText) {}
	public void scheduleNotifAt(String taskId, long time, long interval, String title, String content, String tickerText, String extra) {}
	public void scheduleAt(String taskId, long time, long interval, IScheduleCallback callback) {}
	public void scheduleDelay(String taskId, long delay, long interval, IScheduleCallback callback) {}
	public boolean cancelSchedule(String taskId) { return false; }
	public void clearAllSchedule() {}
	void doSchedule(Context context, String taskId) {}
}
