/*
 * Talks to the cloud server, keeping the signed-in uid and the sales overlay state in one shared
 * instance. Each network or display method first asks Facade.waitForCreate, passing a retry object
 * that calls the same method again with the same arguments, and stops when that returns true. Most
 * others then go through ensureUid, which runs a step listener at once or after a sign-in; the
 * step sends the HTTP call, and its reply handler reaches the caller's listener. Time, extra data
 * and sales go to HttpHelper with no uid step. Package helpers reach the private sales fields
 * through static accessors.
 */
package com.h.a.z.u;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

import java.util.Timer;

/**
 * The game's account on the cloud server (PluginConfig.CLOUD_API_URL): sign-in, notice, mail,
 * codes, name, user data, feedback, leaderboards, scores, time, extra data and sales offers.
 * A call made before Facade.onCreate has run waits for it.
 */
public class IvyCloud {
	private static IvyCloud instance;

	/**
	 * Created on the first call and returned afterwards, so uid, version and the sales state are
	 * shared by every caller.
	 */
	public static IvyCloud Instance() {
		if (instance == null) {
			instance = new IvyCloud();
		}
		return instance;
	}

	/**
	 * Null until assigned; while null, ensureUid signs in first, and requestSales and the
	 * leaderboard pages send it as it stands.
	 */
	public String uid;
	/** The app's version code, sent with the mail requests. */
	public int version;
	/** True while a leaderboard's data is on its way. */
	public boolean isSyncing;

	private boolean submitted;
	/**
	 * The sales overlay state has no instance accessors; code elsewhere in the package reads and
	 * replaces it through the static ones below.
	 */
	private RelativeLayout salesContainer;
	private WindowManager.LayoutParams salesWindowParams;
	private RelativeLayout.LayoutParams salesLayoutParams;
	private Timer salesTimer;
	/**
	 * Set by setOnSalesClick and handed out by getOnSalesClick; null until set.
	 */
	private Facade.ICallbackListener onSalesClick;
	private Activity activity;

	/**
	 * Static and package-private, these take the instance as an argument so helper classes can
	 * reach its private fields.
	 */
	static void setSubmitted(IvyCloud c, boolean v) {
		c.submitted = v;
	}

	static RelativeLayout getSalesContainer(IvyCloud c) {
		return c.salesContainer;
	}

	static WindowManager.LayoutParams getSalesWindowParams(IvyCloud c) {
		return c.salesWindowParams;
	}

	static void setSalesWindowParams(IvyCloud c, WindowManager.LayoutParams p) {
		c.salesWindowParams = p;
	}

	static void setSalesContainer(IvyCloud c, RelativeLayout v) {
		c.salesContainer = v;
	}

	static void setSalesLayoutParams(IvyCloud c, RelativeLayout.LayoutParams p) {
		c.salesLayoutParams = p;
	}

	static RelativeLayout.LayoutParams getSalesLayoutParams(IvyCloud c) {
		return c.salesLayoutParams;
	}

	static void setSalesTimer(IvyCloud c, Timer t) {
		c.salesTimer = t;
	}

	static Timer getSalesTimer(IvyCloud c) {
		return c.salesTimer;
	}

	static Facade.ICallbackListener getOnSalesClick(IvyCloud c) {
		return c.onSalesClick;
	}

	static Activity getActivity(IvyCloud c) {
		return c.activity;
	}

	static void showSales(IvyCloud c, Activity activity, int idx, int type, int id, int end, String path) {
		// Android views may only be touched on the UI thread, so the offer's view work is posted
		// there rather than run on the calling thread.
		activity.runOnUiThread(new ShowSalesRunnable(c, id, activity, idx, path, end, type));
	}

	/**
	 * Keeps the activity (the sales overlay shows on it) and reads the app's version code.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
		// getPackageInfo throws when the package can't be found; version then falls back to 0.
		try {
			version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			version = 0;
		}
	}

	public void setOnSalesClick(Facade.ICallbackListener l) {
		this.onSalesClick = l;
	}

	public String getAppID() {
		// Built from the config on each call; every request's appid comes from here.
		return String.valueOf(PluginConfig.CONF_APPID);
	}

	public String getUID() {
		return uid;
	}

	public String onEnterApp(String text) {
		// Returns text unchanged; nothing else is done on entry.
		return text;
	}

	/**
	 * Runs step with the uid: at once when there is one, else after signing in with the device's
	 * id (a failed sign-in reaches step's onFailure).
	 */
	private void ensureUid(IMyCloud.OnDataLoadedListener step) {
		if (uid != null) {
			// The step gets the uid as msg; steps such as NameRequest ignore msg and read
			// cloud.uid instead.
			step.onSuccess(uid);
		} else {
			// The device identifier is the pid; on failure NameRequest and NoticeRequest report
			// 10004 and SubmitScoreRequest reports FAILURE.
			signInCloud(Facade.Instance().getUniqueIdentifier(), step);
		}
	}

	/**
	 * Signs in as pid; the server's uid is kept and handed to l.
	 */
	public void signInCloud(String pid, IMyCloud.OnDataLoadedListener l) {
		// True means the retry is queued and will call this method again with the same arguments,
		// so returning here keeps the request from being sent twice.
		if (Facade.Instance().waitForCreate(new SignInRetry(this, pid, l))) return;
		// Sign-in needs no uid; params go as key/value pairs: v=1, a=signin, appid, pid.
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new SignInReceive(this, l), "v", "1", "a", "signin", "appid", getAppID(), "pid", pid);
	}

	public void requestNotice(IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new NoticeRetry(this, l))) return;
		ensureUid(new NoticeRequest(this, l));
	}

	public void requestMail(int start, int end, IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new MailListRetry(this, start, end, l))) return;
		ensureUid(new MailListRequest(this, new MailListResponse(this, l), start, end, l));
	}

	public void requestHasNewMail(IMyCloud.OnVerifiedListener l) {
		if (Facade.Instance().waitForCreate(new HasNewMailRetry(this, l))) return;
		ensureUid(new MailCheckSyncRequest(this, new HasNewMailResponse(this, l), l));
	}

	public void verifyMail(int mailId, IMyCloud.OnVerifiedListener l) {
		if (Facade.Instance().waitForCreate(new VerifyMailRetry(this, mailId, l))) return;
		ensureUid(new VerifyMailRequest(this, new VerifyMailResponse(this, l), mailId, l));
	}

	public void verifyCode(String code, IMyCloud.OnVerifiedListener l) {
		if (Facade.Instance().waitForCreate(new VerifyCodeRetry(this, code, l))) return;
		ensureUid(new VerifyCodeRequest(this, new VerifyCodeResponse(this, l), code, l));
	}

	public void requestName(IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new NameRetry(this, l))) return;
		ensureUid(new NameRequest(this, l));
	}

	public void submitName(String name, IMyCloud.OnSubmitListener l) {
		if (Facade.Instance().waitForCreate(new SubmitNameRetry(this, name, l))) return;
		ensureUid(new SubmitNameRequest(this, new SubmitNameResponse(this, l), name, l));
	}

	public void requestUserData(boolean compress, IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new UserDataRetry(this, compress, l))) return;
		ensureUid(new UserDataRequest(this, l));
	}

	public void saveUserData(String data, boolean compress, IMyCloud.OnSubmitListener l) {
		if (Facade.Instance().waitForCreate(new SaveUserDataRetry(this, data, compress, l))) return;
		ensureUid(new SaveUserDataRequest(this, new SaveUserDataResponse(this, l), data, l));
	}

	public void feedbackCloud(IMyCloud.CONTACT_TYPE type, String contact, String content, IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new FeedbackRetry(this, type, contact, content, l))) return;
		ensureUid(new FeedbackRequest(this, l, type, contact, content));
	}

	/**
	 * One board's scores from start to end; the reply is also cached under the board's id.
	 */
	public void requestLeaderBoardsData(String leaderBoardId, int start, int end, IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new LeaderBoardsDataRetry(this, leaderBoardId, start, end, l))) return;
		// Set true before any sign-in ensureUid may start; nothing in this class sets it back to
		// false.
		isSyncing = true;
		ensureUid(new LeaderBoardRankRequest(this, new LeaderBoardsDataCache(this, leaderBoardId, l), leaderBoardId, start, end, l));
	}

	public void requestLeaderBoardsTitle(String leaderBoardId, String langCode, IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new LeaderBoardTitleRetry(this, leaderBoardId, langCode, l))) return;
		ensureUid(new LeaderBoardTitleRequest(this, l, leaderBoardId, langCode));
	}

	public void requestLeaderBoardsCount(String langCode, IMyCloud.OnDataLoadedListener l) {
		// No retry class was made for this one: a lambda waits in its place.
		if (Facade.Instance().waitForCreate(() -> requestLeaderBoardsCount(langCode, l))) return;
		ensureUid(new UserCountRequest(this, l));
	}

	public void requestAllLeaderBoardsData(int start, int end, IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new AllLeaderBoardsDataRetry(this, start, end, l))) return;
		ensureUid(new AllLeaderBoardsRankRequest(this, l, start, end));
	}

	public void requestAllLeaderBoardsTitles(String langCode, IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new AllLeaderBoardTitlesRetry(this, langCode, l))) return;
		ensureUid(new AllLeaderBoardTitlesRequest(this, l, langCode));
	}

	/**
	 * Submits with no extra and no listener once there is a uid.
	 */
	public void submitScore(String leaderBoardId, long score) {
		// With no uid, ensureUid signs in, and QuietSubmitScoreRequest then calls the
		// four-argument submitScore with extra "" and a null listener, which passes waitForCreate
		// and ensureUid again before SubmitScoreRequest sends a=submit, so the result reaches no
		// one.
		if (Facade.Instance().waitForCreate(new QuietSubmitScoreRetry(this, leaderBoardId, score))) return;
		ensureUid(new QuietSubmitScoreRequest(this, leaderBoardId, score));
	}

	public void submitScore(String leaderBoardId, long score, String extra, IMyCloud.OnSubmitListener l) {
		if (Facade.Instance().waitForCreate(new SubmitScoreRetry(this, leaderBoardId, score, extra, l))) return;
		ensureUid(new SubmitScoreRequest(this, leaderBoardId, score, extra, l));
	}

	public void requestMSecTime(IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new MSecTimeRetry(this, l))) return;
		// The trimmed body reaches l; an empty body becomes 10003 and a failed request 10002.
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new IvyHttpReceiveHandler(l), "v", "1", "a", "time", "appid", getAppID());
	}

	public void requestExtra(int version, IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new ExtraRetry(this, version, l))) return;
		// The parameter version shadows the field, so the caller's number, not the app's version
		// code, is sent as sid.
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new IvyHttpReceiveHandler(l), "v", "1", "a", "extra", "appid", getAppID(), "sid", String.valueOf(version));
	}

	public void requestExtra(int version, String key, IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new UserExtraRetry(this, version, key, l))) return;
		// As above, with key added as a further parameter.
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new IvyHttpReceiveHandler(l), "v", "1", "a", "extra", "appid", getAppID(), "sid", String.valueOf(version), "key", key);
	}

	/**
	 * Asks for offer idx in lang; with autoShow the offer is shown over the activity.
	 */
	public void requestSales(int idx, IMyCloud.LANG_CODE lang, boolean autoShow, IMyCloud.OnDataLoadedListener l) {
		if (Facade.Instance().waitForCreate(new SalesRetry(this, idx, lang, autoShow, l))) return;
		// No uid step here: uid is sent as it stands, possibly null, and lang goes as its number,
		// e.g. JA as 3.
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new SalesResponse(this, l, autoShow, idx), "v", "1", "a", "sales", "appid", getAppID(), "idx", String.valueOf(idx), "lang", String.valueOf(lang.getCode()), "uid", uid);
	}

	public void requestSales(int idx, boolean autoShow, IMyCloud.OnDataLoadedListener l) {
		// Example: a code of "zh-HK" becomes "zh_HK", hits the prefix check and gives ZH_TW, sent
		// as 2; "fr_CA" gives FR.
		requestSales(idx, IMyCloud.LANG_CODE.parse(Facade.getLangCode()), autoShow, l);
	}

	public void showLeaderBoards(String leaderBoardId) {
		if (Facade.Instance().waitForCreate(new ShowLeaderBoardsRetry(this, leaderBoardId))) return;
		// String concatenation turns a null uid into the text "null" in the query.
		Facade.Instance().showInWebView(PluginConfig.RANK_URL + "?appid=" + getAppID() + "&uid=" + uid + "&tag=" + leaderBoardId);
	}

	public void showAllLeaderBoards() {
		if (Facade.Instance().waitForCreate(new ShowAllLeaderBoardsRetry(this))) return;
		Facade.Instance().showInWebView(PluginConfig.RANK_URL + "?appid=" + getAppID() + "&uid=" + uid);
	}

	/**
	 * The uid step of submitScore: sends the score (a=submit), or reports FAILURE when there is
	 * no uid.
	 */
	private static class SubmitScoreRequest implements IMyCloud.OnDataLoadedListener {
		private final IvyCloud cloud;
		private final String leaderBoardId;
		private final long score;
		private final String extra;
		/**
		 * May be null; a failed uid step then reports nothing.
		 */
		private final IMyCloud.OnSubmitListener listener;

		SubmitScoreRequest(IvyCloud cloud, String leaderBoardId, long score, String extra, IMyCloud.OnSubmitListener listener) {
			this.cloud = cloud;
			this.leaderBoardId = leaderBoardId;
			this.score = score;
			this.extra = extra;
			this.listener = listener;
		}

		@Override
		public void onSuccess(String msg) {
			// uid is read here, after the uid step, not when the request object was built; extra
			// is empty for the quiet submit.
			HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new SubmitScoreResponse(cloud, listener), "v", "1", "a", "submit", "appid", cloud.getAppID(), "uid", cloud.uid, "tag", leaderBoardId, "score", String.valueOf(score), "extra", extra);
		}

		@Override
		public void onFailure(String msg) {
			if (listener != null) {
				listener.onResult(IMyCloud.SUBMIT_RESULT.FAILURE);
			}
		}
	}
}
