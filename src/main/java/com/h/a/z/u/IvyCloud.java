package com.h.a.z.u;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.Timer;

/**
 * SKELETON (contract only; bodies to be written). No anonymous classes here: javac would name
 * them IvyCloud$1, IvyCloud$2... which clash with the IvyCloud$N files.
 */
public class IvyCloud {
	private static IvyCloud instance;

	public static IvyCloud Instance() {
		if (instance == null) {
			instance = new IvyCloud();
		}
		return instance;
	}

	public String uid;
	public int version;
	public boolean isSyncing;

	private boolean submitted;
	private RelativeLayout salesContainer;
	private WindowManager.LayoutParams salesWindowParams;
	private RelativeLayout.LayoutParams salesLayoutParams;
	private Timer salesTimer;
	private Facade.ICallbackListener onSalesClick;
	private Activity activity;

	static String access$1(IvyCloud c) { return c.uid; }
	static void access$2(IvyCloud c, boolean v) { c.submitted = v; }
	static RelativeLayout access$5(IvyCloud c) { return c.salesContainer; }
	static WindowManager.LayoutParams access$6(IvyCloud c) { return c.salesWindowParams; }
	static void access$7(IvyCloud c, WindowManager.LayoutParams p) { c.salesWindowParams = p; }
	static void access$8(IvyCloud c, RelativeLayout v) { c.salesContainer = v; }
	static void access$9(IvyCloud c, RelativeLayout.LayoutParams p) { c.salesLayoutParams = p; }
	static RelativeLayout.LayoutParams access$10(IvyCloud c) { return c.salesLayoutParams; }
	static void access$11(IvyCloud c, Timer t) { c.salesTimer = t; }
	static Timer access$12(IvyCloud c) { return c.salesTimer; }
	static Facade.ICallbackListener access$13(IvyCloud c) { return c.onSalesClick; }
	static Activity access$14(IvyCloud c) { return c.activity; }
	static void access$15(IvyCloud c, Activity activity, int idx, int type, int id, int end, String path) {
		activity.runOnUiThread(new IvyCloud$38(c, id, activity, idx, path, end, type));
	}

	public void setActivity(Activity activity) { this.activity = activity; }
	public void setOnSalesClick(Facade.ICallbackListener l) { this.onSalesClick = l; }
	public String getAppID() { return null; }
	public String getUID() { return uid; }
	public String onEnterApp(String text) { return text; }

	public void signInCloud(String pid, IMyCloud.OnDataLoadedListener l) {}
	public void requestNotice(IMyCloud.OnDataLoadedListener l) {}
	public void requestMail(int start, int end, IMyCloud.OnDataLoadedListener l) {}
	public void requestHasNewMail(IMyCloud.OnVerifiedListener l) {}
	public void verifyMail(int mailId, IMyCloud.OnVerifiedListener l) {}
	public void verifyCode(String code, IMyCloud.OnVerifiedListener l) {}
	public void requestName(IMyCloud.OnDataLoadedListener l) {}
	public void submitName(String name, IMyCloud.OnSubmitListener l) {}
	public void requestUserData(boolean compress, IMyCloud.OnDataLoadedListener l) {}
	public void saveUserData(String data, boolean compress, IMyCloud.OnSubmitListener l) {}
	public void feedbackCloud(IMyCloud.CONTACT_TYPE type, String contact, String content, IMyCloud.OnDataLoadedListener l) {}
	public void requestLeaderBoardsData(String leaderBoardId, int start, int end, IMyCloud.OnDataLoadedListener l) {}
	public void requestLeaderBoardsTitle(String leaderBoardId, String langCode, IMyCloud.OnDataLoadedListener l) {}
	public void requestLeaderBoardsCount(String langCode, IMyCloud.OnDataLoadedListener l) {}
	public void requestAllLeaderBoardsData(int start, int end, IMyCloud.OnDataLoadedListener l) {}
	public void requestAllLeaderBoardsTitles(String langCode, IMyCloud.OnDataLoadedListener l) {}
	public void submitScore(String leaderBoardId, long score) {}
	public void submitScore(String leaderBoardId, long score, String extra, IMyCloud.OnSubmitListener l) {}
	public void requestMSecTime(IMyCloud.OnDataLoadedListener l) {}
	public void requestExtra(int version, IMyCloud.OnDataLoadedListener l) {}
	public void requestExtra(int version, String key, IMyCloud.OnDataLoadedListener l) {}
	public void requestSales(int idx, IMyCloud.LANG_CODE lang, boolean autoShow, IMyCloud.OnDataLoadedListener l) {}
	public void requestSales(int idx, boolean autoShow, IMyCloud.OnDataLoadedListener l) {}
	public void showLeaderBoards(String leaderBoardId) {}
	public void showAllLeaderBoards() {}
}
