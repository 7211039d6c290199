/*
 * Static entry points for a game engine layer, forwarding each call to one of four places: the
 * Facade singleton, the IvyCloud singleton, PluginConfig or CommonUtil. The class keeps no mutable
 * state of its own. It looks up Facade.Instance() or IvyCloud.Instance() on every call, and shares
 * only three listener objects created once when the class loads. Integer codes from the caller are
 * turned into IAd or IMyCloud enum values through their valueOf methods before forwarding.
 * Asynchronous results are not returned; they arrive later through listener objects from the
 * unnamed package, most created fresh for each request.
 */
package com.h.a.z.u;

import android.app.Activity;

import com.h.a.z.u.ad.IAd;
import com.h.a.z.u.ad.IAdListener;
import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.free.IFreeResultListener;
import com.h.a.z.u.u.CommonUtil;

import unnamed.AchievementsLoadedListener;
import unnamed.AllLeaderBoardsDataListener;
import unnamed.AllLeaderBoardsTitlesListener;
import unnamed.BannerAdListener;
import unnamed.ExtraListener;
import unnamed.FeedbackListener;
import unnamed.FreeResultListener;
import unnamed.HasNewMailListener;
import unnamed.InterstitialAdListener;
import unnamed.LeaderBoardsCountListener;
import unnamed.LeaderBoardsDataListener;
import unnamed.LeaderBoardsTitleListener;
import unnamed.MSecTimeListener;
import unnamed.MailListener;
import unnamed.NameListener;
import unnamed.NoticeListener;
import unnamed.OnCreateRunnable;
import unnamed.QuitCallback;
import unnamed.SalesClickListener;
import unnamed.SalesListener;
import unnamed.ShowAdRunnable;
import unnamed.SignInListener;
import unnamed.SubmitNameListener;
import unnamed.SubmitScoreListener;
import unnamed.UserExtraListener;
import unnamed.VerifyCodeListener;
import unnamed.VerifyMailListener;

/**
 * Every member is static, and the private constructor near the end stops instances from being
 * made, so callers reach everything through the class name.
 */
public class Facade4Unity {
	private static final String TAG = "Facade4Unity";
	
// tool
	private static final Facade.ICallbackListener callbackListener = new SalesClickListener();
	/**
	 * These two listener objects, plus callbackListener above, are built once and reused by every
	 * banner, interstitial and sales call. Any state they keep is therefore shared across all
	 * those calls rather than reset per request.
	 */
	private static final IAdListener bannerListener = new BannerAdListener();
	private static final IAdListener interstitialListener = new InterstitialAdListener();
	
// entry
	public static void OnCreate(final Activity activity) {
		// Activity.runOnUiThread queues the runnable when called off the UI thread. In that case
		// OnCreate returns before OnCreateRunnable has run, so callers must not assume setup has
		// finished when it returns.
		activity.runOnUiThread(new OnCreateRunnable(activity));
	}
	
	public static void OnResume() {
		// The activity is not a parameter here; it comes from Facade.getCurActivity(). Each resume
		// also hands Facade a newly built FreeResultListener rather than a shared one.
		Facade.Instance().onResume(Facade.getCurActivity(), createFreeResultListener());
	}
	
	public static void OnPause() {
		Facade.Instance().onPause();
	}
	
	public static void OnStart() {
		Facade.Instance().onStart();
	}
	
	public static void OnStop() {
		Facade.Instance().onStop();
	}
	
	public static void OnDestroy() {
		Facade.Instance().onDestroy();
	}
	
	public static boolean OnQuit() {
		// The boolean result is whatever Facade.onQuit returns; a new QuitCallback is created on
		// each call.
		return Facade.Instance().onQuit(new QuitCallback());
	}
	
	public static void DoBilling(final int product) {
		Facade.Instance().doBilling(product);
	}
	
	/**
	 * This overload also forwards a payment type and an order id; the single-argument version
	 * passes only the product number.
	 */
	public static void DoBilling(final int product, final int payType, final String orderId) {
		Facade.Instance().doBilling(product, payType, orderId);
	}
	
	public static void SignIn() {
		Facade.Instance().signIn();
	}
	
	public static void SignOut() {
		Facade.Instance().signOut();
	}
	
	public static void ShowLeaderBoards(final String leaderboardId) {
		Facade.Instance().showLeaderBoards(leaderboardId);
	}
	
	public static void ShowAllLeaderBoards() {
		Facade.Instance().showAllLeaderBoards();
	}
	
	public static void SubmitScore(final String leaderboardId, final long score) {
		Facade.Instance().submitScore(leaderboardId, score);
	}
	
	public static void ShowAchievements() {
		Facade.Instance().showAchievements();
	}
	
	public static void UnlockAchievement(final String achievementId) {
		Facade.Instance().unlockAchievement(achievementId);
	}
	
	public static void RevealAchievement(final String achievementId) {
		Facade.Instance().revealAchievement(achievementId);
	}
	
	public static void IncrementAchievement(final String achievementId, final int numSteps) {
		Facade.Instance().incrementAchievement(achievementId, numSteps);
	}
	
	public static void SaveToCloud(final int KEY_NUM, final String bytes) {
		Facade.Instance().saveToCloud(KEY_NUM, bytes);
	}
	
	public static void LoadFromCloud(final int KEY_NUM) {
		Facade.Instance().loadFromCloud(KEY_NUM);
	}
	
	public static void Share(final String title, final String text, final boolean capture) {
		Facade.Instance().share(title, text, capture);
	}
	
	public static void Share(final boolean capture) {
		Facade.Instance().share(capture);
	}
	
	public static void Rate() {
		Facade.Instance().rate();
	}
	
	public static void GotoGooglePlay() {
		Facade.Instance().gotoGooglePlay();
	}
	
	public static void Boost() {
		Facade.Instance().boost();
	}
	
	public static void TrackEvent(final String action, final String label, final Long value) {
		Facade.Instance().trackEvent(action, label, value);
	}
	
	public static void TrackEvent(final String category, final String action, final String label, final Long value) {
		Facade.Instance().trackEvent(category, action, label, value);
	}
	
	public static void TrackView(final String appScreen) {
		Facade.Instance().trackView(appScreen);
	}
	
	public static void TrackException(final String description, final boolean fatal) {
		Facade.Instance().trackException(description, fatal);
	}
	
	public static void TrackTiming(final String category,
			final long intervalInMilliseconds, final String name,
			final String label) {
		Facade.Instance().trackTiming(category, intervalInMilliseconds, name, label);
	}
	
	public static void TrackSocial(final String network, final String action, final String target) {
		Facade.Instance().trackSocial(network, action, target);
	}
	
	public static void LoadAchievements() {
		// The loaded achievements are not returned. They are delivered later to the
		// AchievementsLoadedListener created for this call.
		Facade.Instance().loadAchievements(new AchievementsLoadedListener());
	}
	
	public static void ShowAlertDialog(String title, String message, String positiveTitle, String negativeTitle, String neutralTitle, boolean linkify) {
		// The dialog and toast helpers skip Facade entirely and call CommonUtil's static methods
		// with the arguments unchanged.
		CommonUtil.ShowAlertDialog(title, message, positiveTitle, negativeTitle, neutralTitle, linkify);
	}
	
	public static void Toast(String message, boolean longDuration) {
		CommonUtil.Toast(message, longDuration);
	}
	
// property
	
	public static int GetProperty(final String key, final int defaultValue) {
		return Facade.Instance().getProperty(key, defaultValue);
	}
	
	public static String GetProperty(final String key, final String defaultValue) {
		return Facade.Instance().getProperty(key, defaultValue);
	}
	
	public static String GetCountryCode() {
		// This uses Facade's static helpers with Facade.context() instead of going through the
		// singleton instance.
		return Facade.getCountryCode(Facade.context());
	}
	
	public static String GetLangCode() {
		return Facade.getLangCode();
	}
	
	public static String GetUniqueIdentifier() {
		return Facade.Instance().getUniqueIdentifier();
	}
	
	public static int GetAppId() {
		return Facade.Instance().getAppId();
	}
	
	public static String GetXData() {
		return Facade.Instance().getXData();
	}
	
	public static String GetXData(final String key) {
		return Facade.Instance().getXData(key);
	}
	
	public static boolean GetAdEnabled() {
		return Facade.Instance().getAdEnabled();
	}
	
	public static boolean IsMusicOn() {
		return Facade.Instance().isMusicOn();
	}
	
	public static boolean HasAuthorised() {
		return Facade.Instance().hasAuthorised();
	}
	
	public static boolean IsHasMoreGame() {
		return Facade.Instance().isHasMoreGame();
	}
	
	public static String GetMoreUrl() {
		return Facade.Instance().getMoreUrl();
	}
	
	public static boolean IsBillingSupported() {
		return Facade.Instance().isBillingSupported();
	}
	
	public static boolean IsBillingPurchased(final int product) {
		return Facade.Instance().isBillingPurchased(product);
	}
	
	public static int GetPaymentType() {
		return Facade.Instance().getPaymentType();
	}
	
	public static String PaymentJson() {
		return Facade.Instance().paymentJson();
	}
	
	public static String GetConfData() {
		// Configuration data comes straight from PluginConfig's static accessor, not from Facade.
		return PluginConfig.getConfData();
	}
	
	public static void SetAdEnabled(final boolean enabled) {
		Facade.Instance().setAdEnabled(enabled);
	}
	
	public static boolean HasFreeCoin() {
		return Facade.Instance().hasFreeCoin();
	}
	
// TJ
	public static void SendTJEvent(final String value) {
	}
	
// notice FreeCoin
	public static void ShowFreeCoin() {
		Facade.Instance().showFreeCoin();
	}
	
	private static IFreeResultListener createFreeResultListener() {
		// Returns a new listener on each call, so every OnResume registers a distinct
		// FreeResultListener object.
		return new FreeResultListener();
	}
	
// ad
	public static void ShowAd(final int type, final int pos) {
		// The raw type and position ints are wrapped in a ShowAdRunnable and handed to
		// Facade.post. The ad is shown later, on whatever thread Facade.post schedules, and this
		// method returns at once.
		Facade.post(new ShowAdRunnable(type, pos));
	}
	
	public static void ShowInterstitial(final int type) {
		// The int is mapped to a position with IAd.AD_POS.valueOf. Both the mapping and the
		// handling of out-of-range values belong to that method. Every call shares the same
		// interstitialListener.
		Facade.Instance().showInterstitial(IAd.AD_POS.valueOf(type), interstitialListener);
	}
	
	public static void ShowBanner(final int pos) {
		// Both ShowBanner overloads map the position int with IAd.AD_POS.valueOf and reuse the
		// shared bannerListener. This one leaves the size choice to Facade.
		Facade.Instance().showBanner(IAd.AD_POS.valueOf(pos), bannerListener);
	}
	
	public static void ShowBanner(final IAd.BANNER_SIZE size, final int pos) {
		// Here the caller supplies the banner size directly as an IAd.BANNER_SIZE value; only the
		// position is converted from an int.
		Facade.Instance().showBanner(size, IAd.AD_POS.valueOf(pos), bannerListener);
	}
	
	public static void CloseBanner() {
		Facade.Instance().closeBanner();
	}
	
	public static void HideAd(final int mode) {
		// The mode int is converted with IAd.AD_MODE.valueOf before Facade hides the ad.
		Facade.Instance().hideAd(IAd.AD_MODE.valueOf(mode));
	}
	
	public static void ShowMoreGame(final boolean useWebview) {
		Facade.Instance().showMoreGame(useWebview);
	}
	
	public static void ShowInWebView(final String url) {
		Facade.Instance().showInWebView(url);
	}
	
	
	
// schedule
	public static void scheduleNotifDelay(final String taskId, final long delay, final long interval, final String title, final String content, final String tickerText) {
		// The three notification-by-delay overloads differ only in the arguments passed on. This
		// one adds an interval, the next adds an extra string, and the third has neither.
		Facade.Instance().scheduleNotifDelay(taskId, delay, interval, title, content, tickerText);
	}
	
	public static void scheduleNotifDelay(final String taskId, final long delay, final long interval, final String title, final String content, final String tickerText, final String extra) {
		Facade.Instance().scheduleNotifDelay(taskId, delay, interval, title, content, tickerText, extra);
	}
	
	public static void scheduleNotifDelay(final String taskId, final long delay, final String title, final String content, final String tickerText) {
		Facade.Instance().scheduleNotifDelay(taskId, delay, title, content, tickerText);
	}
	
	public static void scheduleNotifAt(final String taskId, final long time, final long interval, final String title, final String content, final String tickerText, final String extra) {
		// This variant takes a time value instead of a delay and always forwards both the interval
		// and the extra string.
		Facade.Instance().scheduleNotifAt(taskId, time, interval, title, content, tickerText, extra);
	}
	
	public static void clearAllSchedule() {
		Facade.Instance().clearAllSchedule();
	}
	
	public static boolean cancelSchedule(final String taskId) {
		// Returns Facade's result for the task id unchanged.
		return Facade.Instance().cancelSchedule(taskId);
	}
	
	public static void scheduleAt(final String taskId, final long time, final long interval, final Facade.IScheduleCallback callback){
		// Unlike the notification methods, the scheduling methods take a caller-supplied
		// Facade.IScheduleCallback and forward it unchanged.
		Facade.Instance().scheduleAt(taskId, time, interval, callback);
	}
	
	public static void scheduleDelay(final String taskId, final long delay, final long interval, final Facade.IScheduleCallback callback){
		Facade.Instance().scheduleDelay(taskId, delay, interval, callback);
	}
	
	public static void scheduleDelay(final String taskId, final long delay, final Facade.IScheduleCallback callback){
		// With no interval given, this overload forwards 0 as the interval to the four-argument
		// Facade.scheduleDelay.
		Facade.Instance().scheduleDelay(taskId, delay, 0, callback);
	}
	
// IvyCloud
	
	/**
	 * 获取公告.
	 */
	public static void RequestIvyNotice() {
		// Like the other IvyCloud requests below, this returns nothing. The result reaches the
		// caller only through the listener object created for this call.
		IvyCloud.Instance().requestNotice(new NoticeListener());
	}
	
	/**
	 * 获取信件.<br/>
	 * @param page 页号
	 * @param pageSize 每页条目数
	 */
	public static void RequestIvyMail(final int page, final int pageSize) {
		IvyCloud.Instance().requestMail(page, pageSize, new MailListener());
	}
	
	/**
	 * 获取毫秒时间.
	 */
	public static void RequestIvyMSecTime() {
		IvyCloud.Instance().requestMSecTime(new MSecTimeListener());
	}
	
	/**
	 * 获取附加数据.
	 */
	public static void RequestIvyExtra(int sid) {
		// Both RequestIvyExtra overloads forward the sid. The version without a username uses
		// ExtraListener, and the one with a username uses UserExtraListener.
		IvyCloud.Instance().requestExtra(sid, new ExtraListener());
	}
	
	/**
	 * 获取附加数据.
	 */
	public static void RequestIvyExtra(int sid, String username) {
		IvyCloud.Instance().requestExtra(sid, username, new UserExtraListener());
	}
	
	/**
	 * 验证信件.<br/>
	 * @param mid 信件id
	 */
	public static void VerifyIvyMail(final int mid) {
		IvyCloud.Instance().verifyMail(mid, new VerifyMailListener());
	}

	/**
	 * 验证验证码.<br/>
	 * @param code 验证码
	 */
	public static void VerifyIvyCode(final String code) {
		IvyCloud.Instance().verifyCode(code, new VerifyCodeListener());
	}

	/**
	 * 获取排行榜数据.<br/>
	 * @param leaderboardId 排行榜id
	 * @param page 页号
	 * @param pageSize 每页条目数
	 */
	public static void RequestIvyLeaderBoardsData(
			final String leaderboardId, final int page,
			final int pageSize) {
		IvyCloud.Instance().requestLeaderBoardsData(leaderboardId, page, pageSize, new LeaderBoardsDataListener());
	}

	public static void RequestIvyLeaderBoardsTitle(final String leaderboardId, final String lang) {
		IvyCloud.Instance().requestLeaderBoardsTitle(leaderboardId, lang, new LeaderBoardsTitleListener());
	}

	public static void RequestIvyLeaderBoardsCount(final String lang) {
		IvyCloud.Instance().requestLeaderBoardsCount(lang, new LeaderBoardsCountListener());
	}

	/**
	 * 获取所有排行榜数据.<br/>
	 * @param page 页号
	 * @param pageSize 每页条目数
	 */
	public static void RequestIvyAllLeaderBoardsData(final int page, final int pageSize) {
		IvyCloud.Instance().requestAllLeaderBoardsData(page, pageSize, new AllLeaderBoardsDataListener());
	}

	/**
	 * 获取所有排行榜名称数据<br/>
	 */
	public static void RequestIvyAllLeaderBoardsTitles(final String lang) {
		IvyCloud.Instance().requestAllLeaderBoardsTitles(lang, new AllLeaderBoardsTitlesListener());
	}

	/**
	 * 判断是否有新信箱邮件.
	 */
	public static void RequestIvyHasNewMail() {
		IvyCloud.Instance().requestHasNewMail(new HasNewMailListener());
	}

	/**
	 * 登录IvyCloud.
	 */
	public static void SignInIvyCloud(final String pid) {
		IvyCloud.Instance().signInCloud(pid, new SignInListener());
	}

	/**
	 * 提交排行榜信息.<br/>
	 * @param leaderboardId 排行榜id
	 * @param score 分数
	 */
	public static void SubmitIvyScore(final String leaderboardId, final long score) {
		// Delegates to the three-argument overload with an empty extra string, so both paths reach
		// IvyCloud.submitScore the same way.
		SubmitIvyScore(leaderboardId, score, "");
	}

	/**
	 * 提交排行榜信息.<br/>
	 * @param leaderboardId 排行榜id
	 * @param score 分数
	 */
	public static void SubmitIvyScore(final String leaderboardId, final long score, String extra) {
		IvyCloud.Instance().submitScore(leaderboardId, score, extra, new SubmitScoreListener());
	}

	/**
	 * 提交用户名.<br/>
	 * @param username 用户名
	 */
	public static void SubmitIvyName(final String username) {
		IvyCloud.Instance().submitName(username, new SubmitNameListener());
	}

	/**
	 * 获取用户名.
	 */
	public static void RequestIvyName() {
		IvyCloud.Instance().requestName(new NameListener());
	}

	/**
	 * 展示游戏排行榜.<br/>
	 * @param leaderboardId 排行榜id
	 */
	public static void ShowIvyLeaderBoards(final String leaderboardId) {
		IvyCloud.Instance().showLeaderBoards(leaderboardId);
	}

	/**
	 * 展示所有游戏排行榜.<br/>
	 */
	public static void ShowIvyAllLeaderBoards() {
		IvyCloud.Instance().showAllLeaderBoards();
	}
	
	/**
	 * 反馈.<br/>
	 * @param type 联系方式类型
	 * @param contact 联系方式内容
	 * @param msg 反馈内容
	 */
	public static void FeedbackIvyCloud(final int type, final String contact, final String msg) {
		// The contact type int is mapped with IMyCloud.CONTACT_TYPE.valueOf before IvyCloud
		// receives it.
		IvyCloud.Instance().feedbackCloud(IMyCloud.CONTACT_TYPE.valueOf(type), contact, msg, new FeedbackListener());
	}
	
	/**
	 * 获取My平台id.
	 */
	public static String GetIvyUID() {
		return IvyCloud.Instance().getUID();
	}

	/**
	 * 获取促销信息.
	 */
	public static void RequestIvySales(int page, int langCode, boolean userData) {
		// The shared callbackListener, a SalesClickListener, is registered before the request is
		// sent. This guarantees it is already in place when any sales result comes back. Each call
		// registers the same object again.
		IvyCloud.Instance().setOnSalesClick(callbackListener);
		// The language int is converted with IMyCloud.LANG_CODE.valueOf.
		IvyCloud.Instance().requestSales(page, IMyCloud.LANG_CODE.valueOf(langCode),
				userData, new SalesListener());
	}

	/**
	 * 获取促销信息.
	 */
	public static void RequestIvySales(int page, boolean userData) {
		// The language is taken from Facade.getLangCode(), parsed into a LANG_CODE and reduced to
		// its int code. The overload above then turns that int back into a LANG_CODE with valueOf.
		RequestIvySales(page, IMyCloud.LANG_CODE.parse(Facade.getLangCode()).getCode(), userData);
	}
	
	
	
	
	
	
	private Facade4Unity() {}
	
	public static String joinParams(final Object params[]) {
		// Public entry that just calls the private joinWithPipe.
		return joinWithPipe(params);
	}
	
	private static String joinWithPipe(final Object params[]) {
		// A null or zero-length array gives the string "0". Otherwise the elements are joined with
		// "|", and null elements appear as "null". For example, {1, "a", null} becomes "1|a|null".
		// A one-element array {"0"} also yields "0", the same as an empty one.
		String ret = "0";
		if (null != params && params.length >= 1) {
			ret = String.valueOf(params[0]);
			for (int i = 1; i < params.length; ++i) {
				ret += "|" + params[i];
			}
		}
		return ret;
	}
// lifecycle
	public static void onCreate(final Activity activity) {
		// Lowercase alias that only calls OnCreate, so both spellings behave the same.
		OnCreate(activity);
	}
	
	
}
