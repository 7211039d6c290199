package com.h.a.z.u;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.h.a.z.u.ad.IAd;
import com.h.a.z.u.ad.IAdListener;
import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.f.AbsPaymentAdaptor;
import com.h.a.z.u.f.IPaymentAdaptor;
import com.h.a.z.u.f.IPaymentResult;
import com.h.a.z.u.f.cm.PaymentAdaptor;
import com.h.a.z.u.free.IFreeResultListener;
import com.h.a.z.u.talking.TalkingDataHelper;
import com.h.a.z.u.u.UnityMassager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONObject;

import services.ads.AdService;
import services.games.GameServices;

/**
 * The SDK's one entry for the games: setup and lifecycle, billing, game services, ads, store and
 * device helpers, analytics and schedules.
 */
public class Facade {
	private static final String TAG = "Facade";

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

	/** The game's activity, kept from onCreate and each onResume. */
	private static Activity activity;

	private final Map<Object, Object> dialogMap = new HashMap<>();
	private IFreeResultListener resumeCallback;
	private Dialog progressDialog;
	private IPaymentAdaptor billingHelper;
	private ViewGroup adContainer;

	/** Calls that came before onCreate, run when setup ends. */
	private final List<ICompleteListener> waiting = new ArrayList<>();
	private boolean created;
	/** ExitDialogRunnable's flag: whether YES on the exit dialog also ends the process. */
	private boolean quit;

	private final GameServices gameServices = new GameServices();
	private final AdService adService = new AdService();
	private IAdListener interstitialListener;
	private IAd.AD_POS interstitialPos;
	private Dialog interstitial;
	private Dialog offerWall;
	private String currentView;

	private Timer timer;
	/** Scheduled tasks and their callbacks by taskId. */
	private final Map<String, TimerTask> tasks = new HashMap<>();
	private final Map<String, IScheduleCallback> callbacks = new HashMap<>();

	// ---- statics the other files call
	public static Activity context() {
		return activity;
	}

	public static Context getContext() {
		return activity;
	}

	public static Activity getActivity() {
		return activity;
	}

	public static Activity getCurActivity() {
		return activity;
	}

	/** The language, plus "_" and the country when there is one, e.g. "en_US". */
	public static String getLangCode() {
		Locale locale = Locale.getDefault();
		String country = locale.getCountry();
		return TextUtils.isEmpty(country) ? locale.getLanguage() : locale.getLanguage() + "_" + country;
	}

	public static String getCountryCode(Context context) {
		Locale locale = context == null ? Locale.getDefault() : context.getResources().getConfiguration().locale;
		return locale.getCountry();
	}

	/** Runs action on the main thread. */
	public static void post(Runnable action) {
		new Handler(Looper.getMainLooper()).post(new PostRunnable(action));
	}

	public static void showQuitDlg(Activity activity, ICallbackListener callback) {
		activity.runOnUiThread(new QuitDialogRunnable(activity, callback));
	}

	/** Posts a notification; tip is its ticker text. */
	public static void startNotif(Context context, String title, String desc, String tip) {
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			nm.createNotificationChannel(new NotificationChannel(TAG, "Notices", NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, TAG);
		} else {
			builder = new Notification.Builder(context);
		}
		builder.setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setContentText(desc).setTicker(tip);
		// One id per title, so a repeated notice replaces its last one.
		nm.notify(String.valueOf(title).hashCode(), builder.build());
	}

	static IFreeResultListener getResumeCallback(Facade facade) {
		return facade.resumeCallback;
	}

	static Dialog getProgressDialog(Facade facade) {
		return facade.progressDialog;
	}

	static IPaymentAdaptor getBillingHelper(Facade facade) {
		return facade.billingHelper;
	}

	static Map<Object, Object> getDialogMap(Facade facade) {
		return facade.dialogMap;
	}

	static ViewGroup getAdContainer(Facade facade) {
		return facade.adContainer;
	}

	/** Shows the ad stand-in's interstitial for pos (InterstitialRunnable's path for every place but GAME_EXIT). */
	static void showAdInternal(Facade facade, IAd.AD_POS pos) {
		if (!facade.getAdEnabled()) {
			return;
		}
		facade.interstitialPos = pos;
		facade.interstitial = facade.adService.showInterstitial(activity, new AdReport(facade.interstitialListener, null));
	}

	/** Closes the interstitial shown at pos. */
	static void closeAd(Facade facade, IAd.AD_POS pos) {
		if (facade.interstitial != null && facade.interstitialPos == pos) {
			facade.interstitial.dismiss();
			facade.interstitial = null;
		}
	}

	/** Takes the ad container off the activity, closing any ad in it. */
	static void removeAdViews(Facade facade) {
		if (facade.adContainer != null) {
			facade.adContainer.removeAllViews();
			if (facade.adContainer.getParent() != null) {
				((ViewGroup) facade.adContainer.getParent()).removeView(facade.adContainer);
			}
			facade.adContainer = null;
		}
	}

	static void onBoostClick(Facade facade) {
		facade.boost();
	}

	static void onButtonClick(Facade facade) {
		// The Facade shows no button of its own here.
	}

	// ---- setup and lifecycle
	public void onCreate(Activity activity, Runnable onSuccess, Runnable onFailure, boolean quit) {
		Facade.activity = activity;
		this.quit = quit;
		// Its signature check ends the process on a mismatch.
		PluginConfig.load(activity);
		TalkingDataHelper.onCreate(activity, paymentInfo());
		if (PluginConfig.HAS_PAYMENT) {
			billingHelper = new PaymentAdaptor();
			billingHelper.onCreate(activity, PluginConfig.getPaymentData(activity));
		}
		IvyCloud.Instance().setActivity(activity);
		List<ICompleteListener> queued;
		synchronized (waiting) {
			created = true;
			queued = new ArrayList<>(waiting);
			waiting.clear();
		}
		for (ICompleteListener l : queued) {
			l.success();
		}
		if (onSuccess != null) {
			onSuccess.run();
		}
	}

	/** Queues l until onCreate has run; returns true when queued, false when setup is done. */
	public boolean waitForCreate(ICompleteListener l) {
		synchronized (waiting) {
			if (!created) {
				waiting.add(l);
				return true;
			}
		}
		return false;
	}

	/** Keeps the activity and listener, and hands the listener the coins earned since. */
	public void onResume(Activity activity, IFreeResultListener listener) {
		if (activity != null) {
			Facade.activity = activity;
			TalkingDataHelper.onResume(activity);
			if (billingHelper != null) {
				billingHelper.setContext(activity);
			}
		}
		resumeCallback = listener;
		if (billingHelper != null) {
			billingHelper.onResume();
		}
		if (listener != null) {
			int coins = adService.takeCoins();
			if (coins > 0) {
				listener.onResult(coins);
			}
		}
	}

	public void onPause() {
		if (activity != null) {
			TalkingDataHelper.onPause(activity);
		}
		if (billingHelper != null) {
			billingHelper.onPause();
		}
	}

	/** The game's own pause: the GAME_PAUSE ad. */
	public void pause() {
		showInterstitial(IAd.AD_POS.GAME_PAUSE, null);
	}

	public void onStart() {
		if (billingHelper != null) {
			billingHelper.onStart();
		}
	}

	public void onStop() {
		if (billingHelper != null) {
			billingHelper.onStop();
		}
	}

	public void onDestroy() {
		if (billingHelper != null) {
			billingHelper.onDestroy();
		}
		post(new RemoveAdViewsRunnable(this));
	}

	public boolean onQuit() {
		return onQuit(null);
	}

	/** The billing helper's quit when there is one, else the exit dialog; onCancel hears a decline. */
	public boolean onQuit(ICallbackListener onCancel) {
		if (billingHelper != null) {
			return billingHelper.onQuit();
		}
		post(new ExitDialogRunnable(this, quit, onCancel));
		return true;
	}

	// ---- billing
	public void doBilling(int billingId) {
		post(new BillingRunnable(this, billingId));
	}

	public void doBilling(int billingId, int payType, String orderId) {
		if (billingHelper != null) {
			billingHelper.doBilling(billingId, payType, orderId);
		}
	}

	/** The callback for the next billing result only. */
	public void setPaymentCallback(IPaymentResult callback) {
		AbsPaymentAdaptor.setCallback(callback);
	}

	/** Unity's callback, kept for every billing: it gets the billing id on success. */
	public void setPaymentCallback(ICallbackListener callback) {
		AbsPaymentAdaptor.setTempCallback(new UnityPaymentResult(callback));
	}

	public boolean isBillingSupported() {
		return billingHelper != null && billingHelper.isBillingSupported();
	}

	public boolean isBillingPurchased(int billingId) {
		return billingHelper != null && billingHelper.isBillingPurchased(billingId);
	}

	public int getPaymentType() {
		return billingHelper == null ? 0 : billingHelper.getType();
	}

	public boolean isMusicOn() {
		return billingHelper == null || billingHelper.isMusicOn();
	}

	public JSONObject paymentInfo() {
		return PluginConfig.getPaymentData(activity);
	}

	public String paymentJson() {
		return paymentInfo().toString();
	}

	// ---- game services
	public void signIn() {
		gameServices.signIn();
	}

	public void signOut() {
		gameServices.signOut();
	}

	public boolean hasAuthorised() {
		return gameServices.isSignedIn();
	}

	public void submitScore(String leaderboardId, long score) {
		gameServices.submitScore(leaderboardId, score);
	}

	public void showLeaderBoards(String leaderboardId) {
		post(() -> gameServices.showLeaderboard(activity, leaderboardId));
	}

	public void showAllLeaderBoards() {
		post(() -> gameServices.showAllLeaderboards(activity));
	}

	public void unlockAchievement(String achievementId) {
		gameServices.unlockAchievement(achievementId);
	}

	public void revealAchievement(String achievementId) {
		gameServices.revealAchievement(achievementId);
	}

	public void incrementAchievement(String achievementId, int numSteps) {
		gameServices.incrementAchievement(achievementId, numSteps);
	}

	public void showAchievements() {
		post(() -> gameServices.showAchievements(activity));
	}

	/** Gives listener the achievements as JSON text. */
	public void loadAchievements(ICallbackListener listener) {
		listener.callback(gameServices.loadAchievements().toString());
	}

	public void saveToCloud(int keyNum, String data) {
		gameServices.save(keyNum, data);
	}

	/** Sends the slot's data to Unity ("" for an empty slot). */
	public void loadFromCloud(int keyNum) {
		String data = gameServices.load(keyNum);
		UnityMassager.Send("OnLoadFromCloud", data == null ? "" : data);
	}

	// ---- device, store, UI
	public void share(String title, String text, boolean capture) {
		post(new ShareScreenRunnable(this, capture, title, text));
	}

	/** Shares the app's store page under its name, with a screenshot when capture is true. */
	public void share(boolean capture) {
		String title = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
		String text = PluginConfig.GOOGLE_URL + activity.getPackageName();
		post(new ShareScreenRunnable(this, capture, title, text));
	}

	public void rate() {
		gotoGooglePlay();
	}

	/** Opens this app's store page: in the market app, or on the web when there is none. */
	public void gotoGooglePlay() {
		String pkg = activity.getPackageName();
		Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(PluginConfig.GOOGLE_SCHEME + pkg));
		if (it.resolveActivity(activity.getPackageManager()) == null) {
			it = new Intent(Intent.ACTION_VIEW, Uri.parse(PluginConfig.GOOGLE_URL + pkg));
		}
		activity.startActivity(it);
	}

	public void boost() {
		post(new BoostRunnable(this));
	}

	public void trackEvent(String action, String label, Long value) {
		TalkingDataHelper.onEvent(action, label, params("value", String.valueOf(value)));
	}

	public void trackEvent(String category, String action, String label, Long value) {
		TalkingDataHelper.onEvent(category, action, params("label", label, "value", String.valueOf(value)));
	}

	/** Ends the page shown before and starts appScreen. */
	public void trackView(String appScreen) {
		if (currentView != null) {
			TalkingDataHelper.onPageEnd(currentView);
		}
		currentView = appScreen;
		TalkingDataHelper.onPageStart(appScreen);
	}

	public void trackException(String description, boolean fatal) {
		TalkingDataHelper.onError(new Exception((fatal ? "fatal: " : "") + description));
	}

	public void trackTiming(String category, long intervalInMilliseconds, String name, String label) {
		TalkingDataHelper.onEvent(category, name, params("label", label, "interval", String.valueOf(intervalInMilliseconds)));
	}

	public void trackSocial(String network, String action, String target) {
		TalkingDataHelper.onEvent(network, action, params("target", target));
	}

	private static Map<String, String> params(String... keyValues) {
		Map<String, String> map = new HashMap<>();
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			map.put(keyValues[i], keyValues[i + 1]);
		}
		return map;
	}

	public int getProperty(String key, int defaultValue) {
		return PluginConfig.getProperty(key, defaultValue);
	}

	public String getProperty(String key, String defaultValue) {
		return PluginConfig.getProperty(key, defaultValue);
	}

	/** ANDROID_ID, or a UUID kept in PluginConfig's DB when the device has none. */
	public String getUniqueIdentifier() {
		String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (TextUtils.isEmpty(id)) {
			// getDB stores the new UUID when there is none yet.
			id = PluginConfig.getDB("UNIQUE_ID", UUID.randomUUID().toString());
		}
		return id;
	}

	public int getAppId() {
		return PluginConfig.CONF_APPID;
	}

	public String getXData() {
		return PluginConfig.getProperties().toString();
	}

	public String getXData(String key) {
		return PluginConfig.getProperties().optString(key, null);
	}

	// ---- ads
	public void showAd(IAd.AD_MODE mode, IAd.AD_POS pos, IAdListener listener) {
		if (mode == IAd.AD_MODE.BANNER) {
			showBanner(pos, listener);
		} else if (mode == IAd.AD_MODE.FREE_COIN) {
			post(() -> showOfferWall(listener));
		} else {
			showInterstitial(pos, listener);
		}
	}

	/** GAME_EXIT shows InterstitialRunnable's exit dialog instead of an ad. */
	public void showInterstitial(IAd.AD_POS pos, IAdListener listener) {
		interstitialListener = listener;
		post(new InterstitialRunnable(this, pos, listener));
	}

	public void showBanner(IAd.AD_POS pos, IAdListener listener) {
		showBanner(IAd.BANNER_SIZE.BANNER, pos, listener);
	}

	public void showBanner(IAd.BANNER_SIZE size, IAd.AD_POS pos, IAdListener listener) {
		post(() -> showBannerNow(size, pos, listener));
	}

	/** Puts the stand-in's banner in the ad container, replacing the one there. */
	private void showBannerNow(IAd.BANNER_SIZE size, IAd.AD_POS pos, IAdListener listener) {
		if (!getAdEnabled()) {
			return;
		}
		if (adContainer == null || adContainer.getContext() != activity) {
			adContainer = new FrameLayout(activity);
			activity.addContentView(adContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		adContainer.removeAllViews();
		adContainer.addView(adService.createBanner(activity, new AdReport(listener, null)),
				new FrameLayout.LayoutParams((int) (size.width * dm.density), (int) (size.height * dm.density), gravity(pos)));
		adContainer.setVisibility(View.VISIBLE);
	}

	/** Where a banner goes; the game moments put it at the bottom centre. */
	private static int gravity(IAd.AD_POS pos) {
		if (pos == IAd.AD_POS.POS_CENTER) {
			return Gravity.CENTER;
		}
		int vertical = pos == IAd.AD_POS.POS_TOP_LEFT || pos == IAd.AD_POS.POS_TOP_CENTER || pos == IAd.AD_POS.POS_TOP_RIGHT ? Gravity.TOP : Gravity.BOTTOM;
		if (pos == IAd.AD_POS.POS_TOP_LEFT || pos == IAd.AD_POS.POS_BOTTOM_LEFT) {
			return vertical | Gravity.LEFT;
		}
		if (pos == IAd.AD_POS.POS_TOP_RIGHT || pos == IAd.AD_POS.POS_BOTTOM_RIGHT) {
			return vertical | Gravity.RIGHT;
		}
		return vertical | Gravity.CENTER_HORIZONTAL;
	}

	public void closeBanner() {
		post(new HideAdContainerRunnable(this));
	}

	public void hideAd(IAd.AD_MODE mode) {
		if (mode == IAd.AD_MODE.BANNER) {
			closeBanner();
		} else if (mode == IAd.AD_MODE.FREE_COIN) {
			post(() -> {
				if (offerWall != null) {
					offerWall.dismiss();
				}
			});
		} else {
			post(new CloseAdRunnable(this, interstitialPos));
		}
	}

	public void setAdEnabled(boolean enabled) {
		PluginConfig.putDB("AD_ENABLED", enabled);
	}

	public boolean getAdEnabled() {
		return PluginConfig.getDB("AD_ENABLED", true);
	}

	public boolean hasFreeCoin() {
		return PluginConfig.getSetting(PluginConfig.SETTING_IDX.FREECOIN) > 0;
	}

	public void showFreeCoin() {
		post(() -> showOfferWall(null));
	}

	/** The stand-in's offer wall; closing it resumes the Facade (ResumeCancelProgressRunnable), which hands out the coins. */
	private void showOfferWall(IAdListener listener) {
		offerWall = adService.showOfferWall(activity, new AdReport(listener, new ResumeCancelProgressRunnable(this)));
	}

	public boolean isHasMoreGame() {
		return !TextUtils.isEmpty(PluginConfig.CONF_MORE_URL);
	}

	public String getMoreUrl() {
		return PluginConfig.CONF_MORE_URL;
	}

	/** The billing helper's more-games page when it has one. */
	public void showMoreGame() {
		if (billingHelper == null || !billingHelper.moreGame()) {
			showMoreGame(PluginConfig.SHOW_MORE_IN_WEBVIEW);
		}
	}

	public void showMoreGame(boolean useWebview) {
		if (useWebview) {
			showInWebView(getMoreUrl());
		} else {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getMoreUrl())));
		}
	}

	/** A dialog holding a WebView that loads url. */
	public void showInWebView(String url) {
		activity.runOnUiThread(() -> {
			WebView webView = new WebView(activity);
			// Links open in this view, not in a browser.
			webView.setWebViewClient(new WebViewClient());
			Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			dialog.setContentView(webView);
			webView.loadUrl(url);
			dialog.show();
		});
	}

	// ---- schedules
	public void scheduleNotifDelay(String taskId, long delay, long interval, String title, String content, String tickerText) {
		scheduleDelay(taskId, delay, interval, new NotifDelayCallback(this, title, content, tickerText));
	}

	public void scheduleNotifDelay(String taskId, long delay, long interval, String title, String content, String tickerText, String extra) {
		scheduleNotifDelay(taskId, delay, interval, title, content, tickerText);
	}

	public void scheduleNotifDelay(String taskId, long delay, String title, String content, String tickerText) {
		scheduleNotifDelay(taskId, delay, 0, title, content, tickerText);
	}

	public void scheduleNotifAt(String taskId, long time, long interval, String title, String content, String tickerText, String extra) {
		scheduleAt(taskId, time, interval, new NotifAtCallback(this, title, content, tickerText));
	}

	/** Runs callback at time (ms since 1970), then every interval ms (0: once). */
	public void scheduleAt(String taskId, long time, long interval, IScheduleCallback callback) {
		TimerTask task = new ScheduleAtTask(this, getContext(), taskId);
		synchronized (tasks) {
			Timer t = timer(taskId, callback);
			tasks.put(taskId, task);
			if (interval > 0) {
				t.schedule(task, new Date(time), interval);
			} else {
				t.schedule(task, new Date(time));
			}
		}
	}

	/** Runs callback after delay ms, then every interval ms (0: once). */
	public void scheduleDelay(String taskId, long delay, long interval, IScheduleCallback callback) {
		TimerTask task = new ScheduleDelayTask(this, getContext(), taskId);
		synchronized (tasks) {
			Timer t = timer(taskId, callback);
			tasks.put(taskId, task);
			if (interval > 0) {
				t.schedule(task, delay, interval);
			} else {
				t.schedule(task, delay);
			}
		}
	}

	/** Cancels the task with this id (a new one replaces it) and returns the timer. */
	private Timer timer(String taskId, IScheduleCallback callback) {
		cancelSchedule(taskId);
		callbacks.put(taskId, callback);
		if (timer == null) {
			timer = new Timer(TAG, true);
		}
		return timer;
	}

	/** Returns whether a task still due was cancelled. */
	public boolean cancelSchedule(String taskId) {
		synchronized (tasks) {
			callbacks.remove(taskId);
			TimerTask task = tasks.remove(taskId);
			return task != null && task.cancel();
		}
	}

	public void clearAllSchedule() {
		synchronized (tasks) {
			for (TimerTask task : tasks.values()) {
				task.cancel();
			}
			tasks.clear();
			callbacks.clear();
		}
	}

	void doSchedule(Context context, String taskId) {
		IScheduleCallback callback;
		synchronized (tasks) {
			callback = callbacks.get(taskId);
		}
		if (callback != null) {
			callback.callback(context);
		}
	}

	/** Passes the ad stand-in's reports to the game's listener; onClosed is posted after a close. */
	private static final class AdReport implements AdService.Listener {
		private final IAdListener listener;
		private final Runnable onClosed;

		AdReport(IAdListener listener, Runnable onClosed) {
			this.listener = listener;
			this.onClosed = onClosed;
		}

		@Override
		public void onShown() {
			if (listener != null) {
				listener.onAdShow();
			}
		}

		@Override
		public void onClosed() {
			if (listener != null) {
				listener.onAdHide();
			}
			if (onClosed != null) {
				post(onClosed);
			}
		}
	}

	/** Unity's billing callback: the billing id as text on success, nothing otherwise. */
	private static final class UnityPaymentResult implements IPaymentResult {
		private final ICallbackListener listener;

		UnityPaymentResult(ICallbackListener listener) {
			this.listener = listener;
		}

		@Override
		public void onSuccess(int itemIndex, Object... args) {
			listener.callback(String.valueOf(itemIndex));
		}

		@Override
		public void onFailure(int itemIndex, Object... args) {
		}

		@Override
		public void onCancel(int itemIndex, Object... args) {
		}

		@Override
		public void onTimesOut(int itemIndex, Object... args) {
		}
	}
}
