/*
 * Checks the rules behind the Facade's jobs, reusing FacadeJobsTest's start, idle and title
 * helpers. These cover which payment callback is kept and the GAME_EXIT interstitial showing with
 * ads off. They also cover the value each exit dialog hands its callback, replacing and cancelling
 * schedules by id, and the more-games prompt under billing.
 */
package com.h.a.z.u;

import static com.h.a.z.u.FacadeJobsTest.idle;
import static com.h.a.z.u.FacadeJobsTest.start;
import static com.h.a.z.u.FacadeJobsTest.title;
import static com.h.a.z.u.TestSupport.awaitNative;
import static com.h.a.z.u.TestSupport.awaitUnity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.cmgame.billing.api.GameInterface;

import com.h.a.z.u.f.AbsPaymentAdaptor;
import com.unity3d.player.UnityPlayer;

import example.NativeGame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules the Facade's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FacadeRulesTest {
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void paymentCallbacks() throws Exception {
		start(activity, true);
		// Unpaid by default; the native one-shot callback is cleared after use, Unity's kept.
		JNIApi.doBilling(1);
		// An unpaid purchase reaches the native side with result 2.
		assertEquals("onPaymentResult(1,2)", awaitNative("onPaymentResult"));
		assertNull(AbsPaymentAdaptor.getCallback());
		assertNotNull(AbsPaymentAdaptor.tempCallback);
		assertFalse(Facade4Unity.IsBillingPurchased(1));
		// A native purchase sends nothing to Unity.
		assertTrue(UnityPlayer.messages.isEmpty());
		// Paid only once the test says so.
		GameInterface.setPaidForTest(true);
		Facade4Unity.DoBilling(1);
		assertEquals("1", awaitUnity("OnIvySalesClick"));
		// The native game still holds only the earlier unpaid result; the Unity purchase reached
		// Unity alone.
		assertEquals(1, NativeGame.calls.size());
		assertTrue(Facade4Unity.IsBillingPurchased(1));
	}

	@Test
	public void gameExitInterstitial() throws Exception {
		start(activity, false);
		// Even with ads off, GAME_EXIT shows the exit dialog and reports it shown at once.
		Facade4Unity.SetAdEnabled(false);
		Facade4Unity.ShowInterstitial(5);
		awaitUnity("OnInterstitialAdShow");
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("EXIT", title(exit));
		// The negative button closes the dialog and sends the hide message.
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		awaitUnity("OnInterstitialAdHide");
		assertFalse(exit.isShowing());
		// Back or an outside touch hides it too.
		UnityPlayer.messages.clear();
		Facade4Unity.ShowInterstitial(5);
		awaitUnity("OnInterstitialAdShow");
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		awaitUnity("OnInterstitialAdHide");
	}

	@Test
	public void exitDialogCallbacks() throws Exception {
		start(activity, false);
		List<String> got = new ArrayList<>();
		// ExitDialogRunnable: RATE and cancel give null.
		Facade.Instance().onQuit(got::add);
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Facade.Instance().onQuit(got::add);
		idle();
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		// QuitDialogRunnable: CANCEL and cancel give "".
		Facade.showQuitDlg(activity, got::add);
		AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("EXIT", title(dlg));
		dlg.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		Facade.showQuitDlg(activity, got::add);
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		idle();
		// Four values in order: two nulls from the exit dialog, then two empty strings from the
		// quit dialog.
		assertEquals(Arrays.asList(null, null, "", ""), got);
	}

	@Test
	public void scheduleReplaceAndCancel() throws Exception {
		start(activity, false);
		List<String> runs = Collections.synchronizedList(new ArrayList<>());
		Facade4Unity.scheduleDelay("t", 300, c -> runs.add("old"));
		// Reusing id "t" replaces the 300 ms task, so only "new" may run.
		Facade4Unity.scheduleDelay("t", 0, c -> runs.add("new"));
		FacadeJobsTest.await(() -> runs.contains("new"));
		// Sleeping 500 ms, past the old 300 ms deadline, shows the replaced task never fires.
		Thread.sleep(500);
		assertEquals(Collections.singletonList("new"), runs);
		// Nothing left to cancel: a task already run, or an unknown id.
		assertFalse(Facade4Unity.cancelSchedule("t"));
		assertFalse(Facade4Unity.cancelSchedule("none"));
		Facade4Unity.scheduleDelay("u", 200, c -> runs.add("u"));
		// Cancelled before its 200 ms delay, "u" never runs, so the list still holds only "new"
		// after 400 ms.
		assertTrue(Facade4Unity.cancelSchedule("u"));
		Thread.sleep(400);
		assertEquals(1, runs.size());
	}

	@Test
	public void moreGamesAskBillingFirst() throws Exception {
		start(activity, true);
		JNIApi.showMoreGame();
		// With billing, the native more-games call shows a prompt and starts no activity yet.
		assertEquals("More games", title(ShadowAlertDialog.getLatestAlertDialog()));
		assertNull(shadowOf(activity).getNextStartedActivity());
		GameInterface.setMusicEnabledForTest(false);
		// IsMusicOn follows the cm billing's music flag.
		assertFalse(Facade4Unity.IsMusicOn());
	}
}
