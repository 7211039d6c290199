/*
 * Drives each cloud job through JNIApi and checks the callback text the native game receives for
 * it. The jobs covered are sign-in, notice, mail, code check, score and name submits, sales and
 * the combined ranks. Each askNative call takes the start of the expected callback and the job
 * that should produce it.
 */
package com.h.a.z.u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The cloud calls from JNIApi, to the native game's callbacks. */
public class CloudNativeTest extends CloudCase {
	@Test
	public void cloudJobsReachTheNativeGame() {
		String signIn = askNative("onDataLoadedSuccess(0,", () -> JNIApi.signInIvyCloud("native-1"));
		// The sign-in callback carries the same uid that getIvyUID returns after it.
		assertEquals("onDataLoadedSuccess(0," + JNIApi.getIvyUID() + ")", signIn);
		// The two-argument submit reports nothing: its score shows in the ranks below.
		JNIApi.submitIvyScore("lb2", 90);
		assertEquals("onDataLoadedSuccess(8," + NOTICE + ")", askNative("onDataLoadedSuccess(8,", JNIApi::requestIvyNotice));
		assertEquals("hasNewMail(true)", askNative("hasNewMail", JNIApi::requestIvyHasNewMail));
		assertEquals("onVerifyMail(true)", askNative("onVerifyMail", () -> JNIApi.verifyIvyMail("1")));
		assertEquals("onVerifyCode(true)", askNative("onVerifyCode", () -> JNIApi.verifyIvyCode("WELCOME")));
		// Result 1 reads as SUCCESS in SUBMIT_RESULT, so the submit comes back as success code 2
		// with value 1.
		assertEquals("onDataLoadedSuccess(2,1)", askNative("onDataLoadedSuccess(2,", () -> JNIApi.submitIvyScore("lb1", 800, "x")));
		// Result 2 reads as EXISTS, and a name submit reports it through the failure callback for
		// job 9.
		assertEquals("onDataLoadedFailure(9,2)", askNative("onDataLoadedFailure(9,", () -> JNIApi.submitIvyName("Ann")));
		assertTrue(askNative("onDataLoadedSuccess(11,", () -> JNIApi.requestIvySales(0, false)).contains("\"id\":3"));
		String ranks = askNative("onDataLoadedSuccess(3,", () -> JNIApi.requestIvyAllLeaderBoardsData(0, 10));
		// The ranks must hold both scores, 800 and 90, so the two-argument submit did reach the
		// server.
		assertTrue(ranks, ranks.contains("\"score\":800") && ranks.contains("\"score\":90"));
	}
}
