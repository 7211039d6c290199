/*
 * Exercises the Facade4Unity and JNIApi entry points under Robolectric, one test per area: startup
 * and lifecycle, quit prompts, billing, services, helpers, ads and schedules. Each test starts
 * from the state setUp resets. It then boots the SDK with start, optionally with one billing
 * point, and drains the main looper with idle or await before checking. Results are read from
 * Robolectric shadows, the recorded TCAgent events and the messages sent to Unity or the native
 * game.
 */
package com.h.a.z.u;

import static com.h.a.z.u.TestSupport.awaitNative;
import static com.h.a.z.u.TestSupport.awaitUnity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.cmgame.billing.api.GameInterface;

import com.h.a.z.u.ad.IAd;
import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.f.AbsPaymentAdaptor;
import com.h.a.z.u.f.MyApplication;
import com.tendcloud.tenddata.TCAgent;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The Facade's entries as the games call them: setup, billing, services, helpers, ads, schedules. */
@RunWith(RobolectricTestRunner.class)
public class FacadeJobsTest {
	/**
	 * A fresh activity for each test, handed to start and used to read the intents the SDK
	 * started.
	 */
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		// Both resets keep a previous test's SDK state and recorded analytics events from showing
		// up in this one.
		TestSupport.reset();
		TCAgent.events.clear();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Starts the SDK; with billing, as a cm game with billing point 1 ("001"). */
	static void start(Activity activity, boolean billing) throws Exception {
		if (billing) {
			PluginConfig.HAS_PAYMENT = true;
			// Maps billing point 1 to index "001"; billingQueries reads it back through
			// PaymentJson.
			PluginConfig.setPaymentData(activity, new JSONObject("{\"1\":{\"index\":\"001\"}}"));
		}
		Facade4Unity.OnCreate(activity);
		// Runs whatever OnCreate posted to the main looper before callers check results.
		idle();
	}

	static void idle() {
		ShadowLooper.idleMainLooper();
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		// Tries up to 1000 times with a 10 ms sleep, about ten seconds, and idles the looper each
		// round so posted work can make the condition true. The assert after the loop fails the
		// test if it never does.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			idle();
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	static String title(AlertDialog d) {
		// String.valueOf turns a missing title into "null" instead of throwing.
		return String.valueOf(shadowOf(d).getTitle());
	}

	/** The view a dialog shows (its content's first child). */
	static View content(Dialog d) {
		// getChildAt(0) gives null when the content frame is empty.
		return ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void startRunsSetup() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		List<String> ran = new ArrayList<>();
		// Before OnCreate, waitForCreate queues the runnable and returns true.
		assertTrue(Facade.Instance().waitForCreate(() -> ran.add("queued")));
		start(activity, true);
		assertEquals(Collections.singletonList("queued"), ran);
		// Once setup has run it returns false.
		assertFalse(Facade.Instance().waitForCreate(() -> ran.add("late")));
		// No signature is configured: PluginConfig's check ends the process (recorded here).
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(TCAgent.events.contains("init"));
		// With billing configured the payment type reads 2.
		assertEquals(2, Facade4Unity.GetPaymentType());
		// The activity given to OnCreate is the one IvyCloud holds.
		assertSame(activity, IvyCloud.getActivity(IvyCloud.Instance()));
	}

	@Test
	public void lifecycle() throws Exception {
		start(activity, true);
		// The banner creates the ad container, so the final null check shows OnDestroy dropped it.
		Facade4Unity.ShowBanner(16);
		Facade4Unity.OnResume();
		Facade4Unity.OnPause();
		Facade4Unity.OnStart();
		Facade4Unity.OnStop();
		Facade4Unity.OnDestroy();
		idle();
		assertTrue(TCAgent.events.contains("resume Activity") && TCAgent.events.contains("pause Activity"));
		assertNull(Facade.getAdContainer(Facade.Instance()));
	}

	@Test
	public void quit() throws Exception {
		start(activity, false);
		// OnQuit returns true and posts the EXIT dialog, hence the idle before reading it.
		assertTrue(Facade4Unity.OnQuit());
		idle();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("EXIT", title(exit));
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(exit.isShowing());
		// With cm billing its own exit prompt shows; Cancel keeps the game.
		TestSupport.reset();
		start(activity, true);
		JNIApi.onQuit();
		AlertDialog cm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit", title(cm));
		cm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void billing() throws Exception {
		start(activity, true);
		// Without this the cm billing reports unpaid, as FacadeRulesTest shows.
		GameInterface.setPaidForTest(true);
		Facade4Unity.DoBilling(1);
		assertEquals("1", awaitUnity("OnIvySalesClick"));
		JNIApi.doBilling(1);
		// The native side gets point 1 and result 1 for a paid purchase.
		assertEquals("onPaymentResult(1,1)", awaitNative("onPaymentResult"));
		// Clearing the messages means the next wait can only match the message from the
		// three-argument DoBilling.
		UnityPlayer.messages.clear();
		Facade4Unity.DoBilling(1, 2, "order-1");
		assertEquals("1", awaitUnity("OnIvySalesClick"));
	}

	@Test
	public void billingQueries() throws Exception {
		start(activity, true);
		assertTrue(Facade4Unity.IsBillingSupported());
		assertFalse(Facade4Unity.IsBillingPurchased(1));
		assertEquals(2, Facade4Unity.GetPaymentType());
		assertEquals("001", new JSONObject(Facade4Unity.PaymentJson()).getJSONObject("1").getString("index"));
	}

	@Test
	public void signIn() throws Exception {
		start(activity, false);
		Facade4Unity.SignIn();
		assertTrue(Facade4Unity.HasAuthorised());
		Facade4Unity.SignOut();
		assertFalse(Facade4Unity.HasAuthorised());
	}

	@Test
	public void leaderboards() throws Exception {
		start(activity, false);
		// Each board keeps its best score: 20 after 30 leaves 30 for lb1.
		Facade4Unity.SubmitScore("lb1", 30);
		Facade4Unity.SubmitScore("lb1", 20);
		Facade4Unity.SubmitScore("lb2", 5);
		Facade4Unity.ShowLeaderBoards("lb1");
		idle();
		assertEquals("Best: 30", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		Facade4Unity.ShowAllLeaderBoards();
		idle();
		// The all-boards view lists each board as "name: best" on its own line.
		assertEquals("lb1: 30\nlb2: 5\n", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void achievements() throws Exception {
		start(activity, false);
		Facade4Unity.UnlockAchievement("a1");
		Facade4Unity.RevealAchievement("a2");
		Facade4Unity.IncrementAchievement("a2", 3);
		Facade4Unity.ShowAchievements();
		idle();
		// a1 is unlocked with 0 steps, and a2 is revealed, then raised by 3 steps.
		assertEquals("a1: unlocked, 0 steps\na2: revealed, 3 steps\n", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		Facade4Unity.LoadAchievements();
		// LoadAchievements sends a JSON array in the same order, so index 1 is a2.
		JSONObject a2 = new org.json.JSONArray(awaitUnity("OnAchievementsLoaded")).getJSONObject(1);
		assertEquals("a2 false true 3", a2.getString("id") + " " + a2.get("unlocked") + " " + a2.get("revealed") + " " + a2.get("steps"));
	}

	@Test
	public void cloudSave() throws Exception {
		start(activity, false);
		Facade4Unity.SaveToCloud(2, "level=7");
		// Slot 2 gives back exactly the text saved to it.
		Facade4Unity.LoadFromCloud(2);
		assertEquals("level=7", awaitUnity("OnLoadFromCloud"));
	}

	@Test
	public void share() throws Exception {
		start(activity, false);
		Facade4Unity.Share("Title", "Text", false);
		Facade4Unity.Share(false);
		JNIApi.share("T2", "Native", false);
		idle();
		// The latest started comes first.
		String[] texts = {"Native", PluginConfig.GOOGLE_URL + "com.h.a.z.u", "Text"};
		for (String text : texts) {
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
		}
		// With a screenshot: the stored image goes out beside the text.
		Facade4Unity.Share("Shot", "Pic", true);
		idle();
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// A screenshot share changes the type to image/jpeg and keeps the text.
		assertEquals("image/jpeg Pic", send.getType() + " " + send.getStringExtra(Intent.EXTRA_TEXT));
		assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void storePage() throws Exception {
		start(activity, false);
		Facade4Unity.Rate();
		Facade4Unity.GotoGooglePlay();
		// No market app here: the web page.
		for (int i = 0; i < 2; i++) {
			Intent it = shadowOf(activity).getNextStartedActivity();
			// Rate and GotoGooglePlay both open the same store page built from GOOGLE_URL plus the
			// package name.
			assertEquals(Intent.ACTION_VIEW + " " + PluginConfig.GOOGLE_URL + "com.h.a.z.u", it.getAction() + " " + it.getData());
		}
	}

	/** Needs CommonUtil.boost (another helper's). */
	@Test
	public void boost() throws Exception {
		start(activity, false);
		Facade4Unity.Boost();
		idle();
		// Only checks that some toast appeared, not its text.
		assertNotNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void analytics() throws Exception {
		start(activity, false);
		Facade4Unity.TrackEvent("act", "lab", 3L);
		Facade4Unity.TrackEvent("cat", "act", "lab", 4L);
		Facade4Unity.TrackView("menu");
		Facade4Unity.TrackView("game");
		Facade4Unity.TrackException("boom", true);
		Facade4Unity.TrackTiming("load", 250, "level", "l1");
		Facade4Unity.TrackSocial("net", "like", "page");
		String events = TCAgent.events.toString();
		// The joined event list is searched for fragments, so the order of parameters inside a
		// recorded map does not matter. A second TrackView ends the first page before starting its
		// own, and a fatal exception is recorded with a "fatal:" prefix.
		for (String e : new String[] {"event act lab {value=3}", "event cat act {", "value=4", "pageStart menu, pageEnd menu, pageStart game",
				"error java.lang.Exception: fatal: boom", "event load level {", "interval=250", "event net like {target=page}"}) {
			assertTrue(e, events.contains(e));
		}
	}

	/** Needs CommonUtil's dialog and toasts (another helper's). */
	@Test
	public void dialogAndToast() throws Exception {
		start(activity, false);
		// Empty labels hide their buttons: OK stays visible and the negative button is GONE.
		Facade4Unity.ShowAlertDialog("Title", "Message", "OK", "", "", false);
		idle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", title(d));
		assertEquals(View.VISIBLE, d.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
		assertEquals(View.GONE, d.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		Facade4Unity.Toast("hello", false);
		idle();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		JNIApi.Toast("native");
		idle();
		assertEquals("native", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void config() throws Exception {
		start(activity, false);
		PluginConfig.CONF_APPID = 42;
		PluginConfig.setProperties(new JSONObject("{\"k\":3,\"s\":\"v\"}"));
		// GetProperty returns the stored value typed like the default, and the default when the
		// key is absent.
		assertEquals(3, Facade4Unity.GetProperty("k", 0));
		assertEquals("v", Facade4Unity.GetProperty("s", "d"));
		assertEquals("d", Facade4Unity.GetProperty("none", "d"));
		assertEquals(42, Facade4Unity.GetAppId());
		// GetXData without a key gives the whole properties JSON; with a key, that one value as a
		// string.
		assertEquals(new JSONObject("{\"k\":3,\"s\":\"v\"}").toString(), Facade4Unity.GetXData());
		assertEquals("3", Facade4Unity.GetXData("k"));
		// Music reads as on by default through both entry points.
		assertTrue(Facade4Unity.IsMusicOn() && JNIApi.isMusicOn());
	}

	@Test
	public void device() throws Exception {
		start(activity, false);
		assertEquals("US", Facade4Unity.GetCountryCode());
		assertEquals("en_US", Facade4Unity.GetLangCode());
		// No ANDROID_ID: a UUID kept in the DB.
		String id = Facade4Unity.GetUniqueIdentifier();
		// 36 characters is the hyphenated UUID form; the second call returns the same value from
		// the DB.
		assertEquals(36, id.length());
		assertEquals(id, Facade4Unity.GetUniqueIdentifier());
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
		// Once ANDROID_ID exists it takes precedence over the stored UUID.
		assertEquals("a1b2", Facade4Unity.GetUniqueIdentifier());
	}

	@Test
	public void joinParams() {
		// Joins with "|" and writes null as "null"; an empty array gives "0".
		assertEquals("a|3|null", Facade4Unity.joinParams(new Object[] {"a", 3, null}));
		assertEquals("0", Facade4Unity.joinParams(new Object[0]));
	}

	@Test
	public void banner() throws Exception {
		start(activity, false);
		Facade4Unity.ShowBanner(16);
		awaitUnity("OnBannerAdShow");
		ViewGroup container = Facade.getAdContainer(Facade.Instance());
		// The container is added directly to the activity's content frame.
		assertSame(activity.findViewById(android.R.id.content), container.getParent());
		// Position 16 is POS_BOTTOM_CENTER in IAd.AD_POS.
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) container.getChildAt(0).getLayoutParams()).gravity);
		Facade4Unity.ShowBanner(IAd.BANNER_SIZE.LARGE_BANNER, 12);
		idle();
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getChildAt(0).getLayoutParams();
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, lp.gravity);
		// LARGE_BANNER is 100 dp tall, converted by display density; at density 1.5 that is 150
		// px. Position 12 places it top-centre.
		assertEquals((int) (100 * activity.getResources().getDisplayMetrics().density), lp.height);
		UnityPlayer.messages.clear();
		Facade4Unity.CloseBanner();
		awaitUnity("OnBannerAdHide");
		// Closing removes the banner view and hides the container, which stays in place for reuse.
		assertEquals(0, container.getChildCount());
		assertEquals(View.GONE, container.getVisibility());
		JNIApi.showBanner(11);
		idle();
		// Position 11 places the native call's banner top-left.
		assertEquals(Gravity.TOP | Gravity.LEFT, ((FrameLayout.LayoutParams) container.getChildAt(0).getLayoutParams()).gravity);
		JNIApi.closeBanner();
		idle();
		assertEquals(0, container.getChildCount());
	}

	@Test
	public void interstitial() throws Exception {
		start(activity, false);
		Facade4Unity.ShowInterstitial(1);
		awaitUnity("OnInterstitialAdShow");
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		// HideAd and ShowAd take the ad mode first: 1 is a banner, 2 the interstitial.
		Facade4Unity.HideAd(2);
		awaitUnity("OnInterstitialAdHide");
		assertFalse(ad.isShowing());
		// Mode 1 at position 16 shows a bottom-centre banner.
		Facade4Unity.ShowAd(1, 16);
		awaitUnity("OnBannerAdShow");
		JNIApi.showAd(2, 3);
		idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		JNIApi.hideAd(2);
		idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void adEnabled() throws Exception {
		start(activity, false);
		assertTrue(Facade4Unity.GetAdEnabled());
		Facade4Unity.SetAdEnabled(false);
		assertFalse(Facade4Unity.GetAdEnabled());
		// Disabled: no banner, no interstitial.
		Facade4Unity.ShowBanner(16);
		Facade4Unity.ShowInterstitial(1);
		idle();
		// With ads disabled, no container is created and no dialog is shown.
		assertNull(Facade.getAdContainer(Facade.Instance()));
		assertNull(ShadowDialog.getLatestDialog());
		Facade4Unity.SetAdEnabled(true);
		assertTrue(Facade4Unity.GetAdEnabled());
	}

	@Test
	public void moreGames() throws Exception {
		PluginConfig.CONF_MORE_URL = "file:///more.html";
		start(activity, false);
		// Setting CONF_MORE_URL before start makes the more-games entry available.
		assertTrue(Facade4Unity.IsHasMoreGame());
		assertEquals("file:///more.html", Facade4Unity.GetMoreUrl());
		Facade4Unity.ShowMoreGame(true);
		idle();
		// ShowMoreGame(true) loads the URL in a WebView dialog, and ShowInWebView does the same
		// for any URL.
		assertEquals("file:///more.html", shadowOf((WebView) content(ShadowDialog.getLatestDialog())).getLastLoadedUrl());
		Facade4Unity.ShowInWebView("file:///page.html");
		idle();
		assertEquals("file:///page.html", shadowOf((WebView) content(ShadowDialog.getLatestDialog())).getLastLoadedUrl());
		Facade4Unity.ShowMoreGame(false);
		JNIApi.showMoreGame();
		for (int i = 0; i < 2; i++) {
			// ShowMoreGame(false) and the native call instead start an outside activity with that
			// URL.
			assertEquals("file:///more.html", shadowOf(activity).getNextStartedActivity().getDataString());
		}
	}

	@Test
	public void freeCoin() throws Exception {
		start(activity, false);
		assertTrue(Facade4Unity.HasFreeCoin());
		Facade4Unity.OnResume();
		Facade4Unity.ShowFreeCoin();
		idle();
		// Clicking the dialog's view grants 100 coins through GetFreeGoldSuccess.
		content(ShadowDialog.getLatestDialog()).performClick();
		assertEquals("100", awaitUnity("GetFreeGoldSuccess"));
		PluginConfig.setSetting(PluginConfig.SETTING_IDX.FREECOIN, 0);
		// Setting FREECOIN to 0 turns the offer off.
		assertFalse(Facade4Unity.HasFreeCoin());
	}

	@Test
	public void notifSchedules() throws Exception {
		start(activity, false);
		long now = System.currentTimeMillis();
		Facade4Unity.scheduleNotifDelay("a", 0, 0, "A", "desc", "tip");
		Facade4Unity.scheduleNotifDelay("b", 0, 0, "B", "desc", "tip", "extra");
		Facade4Unity.scheduleNotifDelay("c", 0, "C", "desc", "tip");
		Facade4Unity.scheduleNotifAt("d", now, 0, "D", "desc", "tip", "extra");
		NotificationManager nm = activity.getSystemService(NotificationManager.class);
		// Zero delays and an "at" time of now make all four notifications post almost at once.
		await(() -> shadowOf(nm).size() == 4);
		// The second text argument becomes the notification's body text.
		assertEquals("desc", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.text"));
	}

	@Test
	public void schedules() throws Exception {
		start(activity, false);
		List<String> runs = Collections.synchronizedList(new ArrayList<>());
		Facade4Unity.scheduleDelay("once", 0, c -> runs.add("once"));
		Facade4Unity.scheduleAt("at", System.currentTimeMillis(), 0, c -> runs.add("at"));
		// The extra 10 is a repeat interval, so "rep" has to run at least twice.
		Facade4Unity.scheduleDelay("rep", 0, 10, c -> runs.add("rep"));
		await(() -> runs.contains("once") && runs.contains("at") && Collections.frequency(runs, "rep") >= 2);
		// Cancelling a repeating task still counts as cancelling a pending one.
		assertTrue(Facade4Unity.cancelSchedule("rep"));
		Facade4Unity.scheduleDelay("later", 60000, c -> runs.add("later"));
		Facade4Unity.clearAllSchedule();
		// clearAllSchedule removed the pending 60-second task, so cancelling it afterwards finds
		// nothing.
		assertFalse(Facade4Unity.cancelSchedule("later"));
	}

	@Test
	public void pluginConfig() throws Exception {
		start(activity, false);
		Facade4Unity.SetAdEnabled(false);
		// SetAdEnabled stores its value in the DB under AD_ENABLED.
		assertTrue(PluginConfig.hasDB("AD_ENABLED"));
		PluginConfig.removeDB("AD_ENABLED");
		assertFalse(PluginConfig.hasDB("AD_ENABLED"));
		// With the key gone, GetAdEnabled falls back to its default of true.
		assertTrue(Facade4Unity.GetAdEnabled());
		PluginConfig.saveDB();
		// Settings: an unsaved change is dropped by saveSetting(null); a saved one stays.
		PluginConfig.setSetting(PluginConfig.SETTING_IDX.FREECOIN, 0);
		PluginConfig.saveSetting(null);
		assertTrue(Facade4Unity.HasFreeCoin());
		PluginConfig.saveSetting("20111101110001");
		assertFalse(Facade4Unity.HasFreeCoin());
	}

	@Test
	public void analyticsHelperAndChannel() throws Exception {
		start(activity, false);
		// Start alone records only these two events.
		assertEquals("[init, reportUncaughtExceptions true]", TCAgent.events.toString());
		// With no EGAME_CHANNEL meta-data the channel reads 7.
		assertEquals("7", AbsPaymentAdaptor.getChannel(activity));
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData.putString("EGAME_CHANNEL", "store");
		assertEquals("store", AbsPaymentAdaptor.getChannel(activity));
	}
}
