/*
 * Drives each cloud request through Facade4Unity against the seeded test server. Each test checks
 * the message Unity receives, or the dialog and views shown. Results depend only on the seed and
 * earlier steps in the same test.
 */
package com.h.a.z.u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The cloud through Facade4Unity, to what reaches Unity or the screen. */
public class CloudJobsTest extends CloudCase {
	@Test
	public void signIn() {
		String uid = ask("OnIvySignInSuccess", () -> Facade4Unity.SignInIvyCloud("player-7"));
		assertTrue(uid.length() > 0);
		// Sign-in stores the uid it reports, so GetIvyUID returns the same text.
		assertEquals(uid, Facade4Unity.GetIvyUID());
	}

	@Test
	public void notice() {
		assertEquals(NOTICE, ask("OnIvyGetNoticeSuccess", Facade4Unity::RequestIvyNotice));
	}

	@Test
	public void mail() throws Exception {
		JSONArray mails = new JSONArray(ask("OnIvyGetMailSuccess", () -> Facade4Unity.RequestIvyMail(0, 10)));
		// The seed holds two mails, and the second one is titled Weekend.
		assertEquals(2, mails.length());
		assertEquals("Weekend", mails.getJSONObject(1).getString("title"));
	}

	@Test
	public void hasNewMailWhileAnyIsUnread() {
		// New mail is reported as 1 while any mail is unread; verifying mails 1 and 2 turns it to
		// 0.
		assertEquals("1", ask("OnIvyHasNewMail", Facade4Unity::RequestIvyHasNewMail));
		ask("OnIvyVerifyMail", () -> Facade4Unity.VerifyIvyMail(1));
		ask("OnIvyVerifyMail", () -> Facade4Unity.VerifyIvyMail(2));
		assertEquals("0", ask("OnIvyHasNewMail", Facade4Unity::RequestIvyHasNewMail));
	}

	@Test
	public void verifyMailOnce() {
		assertEquals("1", ask("OnIvyVerifyMail", () -> Facade4Unity.VerifyIvyMail(2)));
		// A mail verifies only once: a second try on the same id answers 0.
		assertEquals("0", ask("OnIvyVerifyMail", () -> Facade4Unity.VerifyIvyMail(2)));
	}

	@Test
	public void verifyCode() {
		assertEquals("1", ask("OnIvyVerifyCode", () -> Facade4Unity.VerifyIvyCode("GIFT2024")));
	}

	@Test
	public void mSecTime() {
		long before = System.currentTimeMillis();
		long time = Long.parseLong(ask("OnIvyGetMSecTimeSuccess", Facade4Unity::RequestIvyMSecTime));
		// The server time must fall between two device readings, so it is the live time in
		// milliseconds.
		assertTrue(time >= before && time <= System.currentTimeMillis());
	}

	@Test
	public void extra() {
		assertEquals("bonus=2", ask("OnIvyGetExtraSuccess", () -> Facade4Unity.RequestIvyExtra(1)));
		// The overload with a user name answers under a different Unity method, with that user's
		// extra.
		assertEquals("vip=1", ask("OnIvyGetUserExtraSuccess", () -> Facade4Unity.RequestIvyExtra(1, "alice")));
	}

	@Test
	public void leaderBoardDataBestFirst() throws Exception {
		// The player's 300 ranks below Ann's seeded 500, so rows come best first and the second
		// row carries the player's uid.
		ask("OnIvySubmitScoreSuccess", () -> Facade4Unity.SubmitIvyScore("lb1", 300));
		JSONArray rows = new JSONArray(ask("OnIvyGetLeaderBoardsSuccess", () -> Facade4Unity.RequestIvyLeaderBoardsData("lb1", 0, 10)));
		assertEquals("Ann", rows.getJSONObject(0).getString("name"));
		assertEquals(500, rows.getJSONObject(0).getLong("score"));
		assertEquals(Facade4Unity.GetIvyUID(), rows.getJSONObject(1).getString("uid"));
		assertEquals(300, rows.getJSONObject(1).getLong("score"));
	}

	@Test
	public void leaderBoardTitle() {
		assertEquals("高分榜", ask("OnIvyGetLeaderBoardsTitlesSuccess", () -> Facade4Unity.RequestIvyLeaderBoardsTitle("lb1", "zh")));
	}

	@Test
	public void leaderBoardsCount() {
		ask("OnIvySubmitScoreSuccess", () -> Facade4Unity.SubmitIvyScore("lb2", 7));
		// The count 2 matches the two boards, lb1 and lb2, that the all-titles test lists for en.
		assertEquals("2", ask("OnIvyGetLeaderBoardsCountSuccess", () -> Facade4Unity.RequestIvyLeaderBoardsCount("en")));
	}

	@Test
	public void allLeaderBoardsData() throws Exception {
		JSONObject all = new JSONObject(ask("OnIvyGetAllLeaderBoardsSuccess", () -> Facade4Unity.RequestIvyAllLeaderBoardsData(0, 10)));
		assertEquals(500, all.getJSONArray("lb1").getJSONObject(0).getLong("score"));
		// The result maps each board tag to its rows, best first; for example, lb2's first row has
		// the score 42.
		assertEquals(42, all.getJSONArray("lb2").getJSONObject(0).getLong("score"));
	}

	@Test
	public void allLeaderBoardsTitles() {
		assertEquals("{\"lb1\":\"High Scores\",\"lb2\":\"Fastest Runs\"}",
				ask("OnIvyGetAllLeaderBoardsTitlesSuccess", () -> Facade4Unity.RequestIvyAllLeaderBoardsTitles("en")));
	}

	@Test
	public void submitScoreBothForms() throws Exception {
		assertEquals("1", ask("OnIvySubmitScoreSuccess", () -> Facade4Unity.SubmitIvyScore("lb2", 50, "car=red")));
		assertEquals("1", ask("OnIvySubmitScoreSuccess", () -> Facade4Unity.SubmitIvyScore("lb2", 60)));
		// With a count of 1 only the best row comes back: 60 beats 50 and the seeded 42.
		JSONArray rows = new JSONArray(ask("OnIvyGetLeaderBoardsSuccess", () -> Facade4Unity.RequestIvyLeaderBoardsData("lb2", 0, 1)));
		assertEquals(1, rows.length());
		assertEquals(60, rows.getJSONObject(0).getLong("score"));
	}

	@Test
	public void name() {
		// A submitted name is read back unchanged.
		assertEquals("1", ask("OnIvySubmitNameSuccess", () -> Facade4Unity.SubmitIvyName("Bob")));
		assertEquals("Bob", ask("OnIvyGetNameSuccess", Facade4Unity::RequestIvyName));
	}

	@Test
	public void rankingPageInAWebView() {
		Facade4Unity.ShowIvyLeaderBoards("lb1");
		ShadowLooper.idleMainLooper();
		// Showing one board loads the rank page, carrying tag=lb1, into a WebView in a dialog; the
		// all-boards page carries no tag.
		String url = shadowOf(webView()).getLastLoadedUrl();
		assertTrue(url, url.startsWith(server.rankUrl()) && url.contains("tag=lb1"));
		Facade4Unity.ShowIvyAllLeaderBoards();
		ShadowLooper.idleMainLooper();
		url = shadowOf(webView()).getLastLoadedUrl();
		assertTrue(url, url.startsWith(server.rankUrl()) && !url.contains("tag="));
	}

	private static WebView webView() {
		// The WebView is taken as the first child of the newest dialog's content view.
		return (WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void feedback() {
		assertEquals("1", ask("OnIvyFeedbackSuccess", () -> Facade4Unity.FeedbackIvyCloud(1, "a@b.example", "Great game")));
	}

	@Test
	public void salesOverlay() throws Exception {
		// The device's clock reads the server's time (Robolectric's starts in 1970).
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		// The returned offer has id 3.
		JSONObject offer = new JSONObject(ask("OnIvyGetSalesSuccess", () -> Facade4Unity.RequestIvySales(0, 0, true)));
		assertEquals(3, offer.getInt("id"));
		// The offer's timer fills the countdown text, so the looper runs until the text appears.
		idleUntil(() -> view("lefttime") != null && ((TextView) view("lefttime")).length() > 0);
		String left = ((TextView) view("lefttime")).getText().toString();
		// The pattern allows the first tick to land either just under or exactly at two hours
		// left.
		assertTrue(left, left.matches("Left (01:59:\\d\\d|02:00:00)"));
		assertNotNull(((ImageView) view("imgview")).getDrawable());
		// The overlay is visible once the offer is shown.
		View overlay = IvyCloud.getSalesContainer(IvyCloud.Instance());
		assertEquals(View.VISIBLE, overlay.getVisibility());
		view("closebtn").performClick();
		assertEquals(View.GONE, overlay.getVisibility());

		ask("OnIvyGetSalesSuccess", () -> Facade4Unity.RequestIvySales(0, true));
		idleUntil(() -> view("imgview") != null);
		// Clicking the offer image sends the offer's id, 3, to Unity under OnIvySalesClick and
		// also hides the overlay.
		assertEquals("3", ask("OnIvySalesClick", () -> view("imgview").performClick()));
		assertEquals(View.GONE, overlay.getVisibility());
	}
}
