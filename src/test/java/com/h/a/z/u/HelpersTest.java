/*
 * Tests standalone helpers against a local HttpServer that echoes each request: the enum parsers
 * and HttpHelper's GET, POST and failure paths. They also test IvyHttpReceiveHandler's mapping of
 * replies to cloud callbacks and DownloadManager's events. Every listener feeds one blocking
 * queue, and next waits up to ten seconds for each entry, so each assertion waits on the callback
 * it expects.
 */
package com.h.a.z.u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.h.a.z.u.IMyCloud.LANG_CODE;
import com.h.a.z.u.IMyCloud.SUBMIT_RESULT;
import com.h.a.z.u.ad.IAd;
import com.h.a.z.u.u.CommonUtil;
import com.h.a.z.u.u.HttpHelper;
import com.sdk.ads.plugin.core.util.dm.DownloadListener;
import com.sdk.ads.plugin.core.util.dm.DownloadManager;
import com.sdk.ads.plugin.core.util.dm.DownloadTask;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	private HttpServer server;
	private String url;
	/**
	 * Shared by Rec and the download proxy; entries are taken in arrival order.
	 */
	private final BlockingQueue<String> got = new LinkedBlockingQueue<>();

	/** Records what a cloud or http listener receives; throws from onSuccess when told to. */
	private class Rec implements HttpHelper.IReceiveListener, IMyCloud.OnDataLoadedListener {
		boolean fail;

		public void onSuccess(byte[] data) throws Exception {
			if (fail) {
				throw new Exception("bad");
			}
			// Decodes the bytes as UTF-8 so the echoed request can be compared as text.
			got.add("ok " + new String(data, "UTF-8"));
		}

		public void onSuccess(String msg) {
			got.add("ok " + msg);
		}

		public void onFailure(String msg) {
			got.add("fail " + msg);
		}
	}

	@Before
	public void setUp() throws Exception {
		TestSupport.reset();
		// Answers "<method> <query> <body>"; /missing is a 404
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			// The echo has three space-separated parts. A GET body is empty, so its reply ends in
			// a space, and a POST with no query shows "null".
			byte[] out = (x.getRequestMethod() + " " + x.getRequestURI().getQuery() + " "
					+ new String(x.getRequestBody().readAllBytes(), "UTF-8")).getBytes("UTF-8");
			x.sendResponseHeaders(x.getRequestURI().getPath().equals("/missing") ? 404 : 200, out.length);
			x.getResponseBody().write(out);
			x.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private String next() throws InterruptedException {
		// poll returns null after ten seconds, which fails the equality check instead of blocking
		// the test forever.
		return got.poll(10, TimeUnit.SECONDS);
	}

	@Test
	public void enumMappings() {
		assertEquals(SUBMIT_RESULT.SUCCESS, SUBMIT_RESULT.parseString("1"));
		assertEquals(SUBMIT_RESULT.EXISTS, SUBMIT_RESULT.parseString("2"));
		// Any text other than "1" or "2" parses as FAILURE.
		assertEquals(SUBMIT_RESULT.FAILURE, SUBMIT_RESULT.parseString("error"));
		assertEquals(LANG_CODE.ZH_CN, LANG_CODE.parse("zh"));
		assertEquals(LANG_CODE.ZH_TW, LANG_CODE.parse("zh-TW"));
		assertEquals(LANG_CODE.EN, LANG_CODE.parse("en_US"));
		// Unknown codes fall back to EN, while "zh" and "zh-TW" map to different codes.
		assertEquals(LANG_CODE.EN, LANG_CODE.parse("xx"));
		assertEquals(LANG_CODE.JA, LANG_CODE.valueOf(3));
		assertEquals("email", IMyCloud.CONTACT_TYPE.valueOf(1).toString());
		assertEquals(IAd.AD_POS.POS_BOTTOM_CENTER, IAd.AD_POS.valueOf(16));
		// An unknown position such as 99 maps to GAME_CUSTOM.
		assertEquals(IAd.AD_POS.GAME_CUSTOM, IAd.AD_POS.valueOf(99));
		assertEquals(IAd.AD_MODE.BANNER, IAd.AD_MODE.valueOf(1));
	}

	@Test
	public void httpHelper() throws Exception {
		Rec rec = new Rec();
		HttpHelper.makeRequest(true, url + "/a", rec, "k", "v 1", "n", "2");
		// POST form-encodes the pairs into the body, so "v 1" becomes "v+1", and leaves the query
		// empty.
		assertEquals("ok POST null k=v+1&n=2", next());
		HttpHelper.makeRequest(false, url + "/a", rec, "k", "v");
		// GET puts the pairs in the query and sends an empty body.
		assertEquals("ok GET k=v ", next());
		// Binding port 0 and closing the socket at once gives a port nobody listens on, so the
		// request is refused.
		ServerSocket free = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		free.close();
		HttpHelper.makeRequest(false, "http://127.0.0.1:" + free.getLocalPort() + "/", rec);
		assertTrue(next().startsWith("fail "));
		rec.fail = true;
		HttpHelper.makeRequest(false, url + "/a", rec);
		// An exception thrown from the listener's onSuccess goes to onFailure as its toString.
		assertEquals("fail java.lang.Exception: bad", next());
	}

	@Test
	public void cloudReplies() throws Exception {
		IvyHttpReceiveHandler h = new IvyHttpReceiveHandler(new Rec());
		// Whitespace around the reply is trimmed before it is passed on.
		h.onSuccess(" {\"uid\":1}\n".getBytes());
		h.onSuccess(new byte[0]);
		h.onFailure("refused");
		// An empty reply becomes failure code 10003 and a transport failure becomes 10002; the
		// failure message text is not passed on.
		assertEquals("[ok {\"uid\":1}, fail 10003, fail 10002]", got.toString());
	}

	@Test
	public void download() throws Exception {
		// The proxy records each listener call as method name plus task status, whichever method
		// is called.
		DownloadListener l = (DownloadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {DownloadListener.class}, (p, m, a) -> {
					got.add(m.getName() + " " + ((DownloadTask) a[0]).getStatus());
					return null;
				});
		// The file sits in a subfolder "p" that does not exist yet, named by the md5 of the url.
		File file = new File(Files.createTempDirectory("dl").toFile(), "p/" + CommonUtil.md5(url));
		DownloadTask task = new DownloadTask();
		task.setUrl(url + "/img");
		task.setDownloadSavePath(file.getPath());
		DownloadManager.getInstance().addDownloadTask(task, l);
		assertEquals("onDownloadStart " + DownloadTask.STATUS_WAITING, next());
		assertEquals("onDownloadSuccessed " + DownloadTask.STATUS_SUCCESS, next());
		// The saved file holds the echo of a plain GET, so the response body was written to the
		// chosen path.
		assertEquals("GET null ", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		task = new DownloadTask();
		task.setUrl(url + "/missing");
		DownloadManager.getInstance().addDownloadTask(task, l);
		// Skips the start event; the 404 from /missing then makes the task fail.
		next();
		assertEquals("onDownloadFailed " + DownloadTask.STATUS_FAILED, next());
	}
}
