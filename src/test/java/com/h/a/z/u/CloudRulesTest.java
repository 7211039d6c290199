/*
 * Checks the rules under the cloud jobs through the Unity facade. These cover the codes each job
 * reports once the server is stopped, refusals and unparsable replies, and calls made before
 * OnCreate being held until it runs. They also cover leaderboard rows being written to the local
 * DB. Each ask call returns what the named Unity message carried.
 */
package com.h.a.z.u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.h.a.z.u.df.PluginConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** The rules the cloud jobs rest on: failure codes, refusals, waiting for setup, the cache. */
public class CloudRulesTest extends CloudCase {
	@Test
	public void serverDown() {
		server.stop();
		// Without a uid the sign-in step fails first: 10004 (10002 for the sign-in itself).
		assertEquals("10002", ask("OnIvySignInFailure", () -> Facade4Unity.SignInIvyCloud("p")));
		assertEquals("10004", ask("OnIvyGetNoticeFailure", Facade4Unity::RequestIvyNotice));
		// Score submit and code verify report 0 here, not a network code.
		assertEquals("0", ask("OnIvySubmitScoreFailure", () -> Facade4Unity.SubmitIvyScore("lb1", 5)));
		assertEquals("0", ask("OnIvyVerifyCode", () -> Facade4Unity.VerifyIvyCode("GIFT2024")));
		// With a uid in place the sign-in step is passed, so each job below reaches its own
		// request and fails with 10002.
		IvyCloud.Instance().uid = "u1";
		assertEquals("10002", ask("OnIvyGetNameFailure", Facade4Unity::RequestIvyName));
		assertEquals("10002", ask("OnIvyGetMailFailure", () -> Facade4Unity.RequestIvyMail(0, 10)));
		assertEquals("10002", ask("OnIvyGetSalesFailure", () -> Facade4Unity.RequestIvySales(0, true)));
	}

	@Test
	public void refusalsAndBadReplies() {
		assertEquals("0", ask("OnIvyVerifyCode", () -> Facade4Unity.VerifyIvyCode("NOPE")));
		assertEquals("2", ask("OnIvySubmitNameFailure", () -> Facade4Unity.SubmitIvyName("Ann")));
		assertEquals("10003", ask("OnIvyGetExtraFailure", () -> Facade4Unity.RequestIvyExtra(9)));
		assertEquals("10003", ask("OnIvyGetSalesFailure", () -> Facade4Unity.RequestIvySales(5, true)));
		// A reply that is no result code is a FAILURE.
		PluginConfig.CLOUD_API_URL = server.rankUrl();
		// That FAILURE reaches Unity as 0, the same value as when the server is down.
		assertEquals("0", ask("OnIvySubmitScoreFailure", () -> Facade4Unity.SubmitIvyScore("lb1", 5)));
	}

	@Test
	public void callsBeforeSetupRunAfterIt() throws Exception {
		TestSupport.reset();
		config();
		Facade4Unity.RequestIvyNotice();
		Facade4Unity.ShowIvyAllLeaderBoards();
		// The sleep and the looper idle give any wrongly started job time to send its message, so
		// the empty check next shows both calls were held back.
		Thread.sleep(300);
		ShadowLooper.idleMainLooper();
		assertEquals("", TestSupport.unityMethods());
		// OnCreate runs the held calls, and the notice job then succeeds.
		Facade4Unity.OnCreate(activity);
		assertEquals(NOTICE, TestSupport.awaitUnity("OnIvyGetNoticeSuccess"));
	}

	@Test
	public void leaderBoardDataIsCached() {
		String rows = ask("OnIvyGetLeaderBoardsSuccess", () -> Facade4Unity.RequestIvyLeaderBoardsData("lb1", 0, 10));
		// The sync flag is cleared once the reply is in, and the rows Unity got are the ones
		// stored under the board's DB key.
		assertFalse(IvyCloud.Instance().isSyncing);
		assertEquals(rows, PluginConfig.getDB(".IVY.LEADBOARD.lb1", ""));
	}
}
