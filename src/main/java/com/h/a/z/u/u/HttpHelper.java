/*
 * Builds url-encoded key/value pairs and sends them as a GET query or a form POST on a new thread
 * named HttpHelper. The listener then gets the response body or an error message. Both listener
 * calls run on that background thread, not on the main thread.
 */
package com.h.a.z.u.u;

import com.h.a.z.u.df.PluginConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends key/value pairs to a url on a background thread and hands the reply to a listener.
 */
public final class HttpHelper {

	public interface IReceiveListener {
		void onSuccess(byte[] data) throws Exception;

		void onFailure(String message);
	}

	private HttpHelper() {}

	/**
	 * @param post true for a form POST, false for a GET with the pairs in the query
	 * @param keyValues key, value, key, value, ...
	 */
	public static void makeRequest(final boolean post, final String url, final IReceiveListener listener, final String... keyValues) {
		new Thread(() -> {
			byte[] data;
			try {
				data = request(post, url, keyValues);
			} catch (Exception e) {
				PluginUtils.println("Request " + url + " failed : " + e);
				if (listener != null) {
					listener.onFailure(String.valueOf(e));
				}
				return;
			}
			// An exception thrown by onSuccess is turned into an onFailure call, so one request
			// can show a listener onSuccess and then onFailure.
			if (listener != null) {
				try {
					listener.onSuccess(data);
				} catch (Exception e) {
					listener.onFailure(String.valueOf(e));
				}
			}
		}, "HttpHelper").start();
	}

	private static byte[] request(boolean post, String url, String... keyValues) throws Exception {
		StringBuilder params = new StringBuilder();
		// Pairs are read two at a time, and a trailing key with no value is dropped; a null value
		// is sent as empty text. Example: a, 1, b, null gives a=1&b=.
		for (int i = 0; keyValues != null && i + 1 < keyValues.length; i += 2) {
			if (params.length() > 0) {
				params.append('&');
			}
			params.append(URLEncoder.encode(keyValues[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(keyValues[i + 1] == null ? "" : keyValues[i + 1], "UTF-8"));
		}
		String target = url;
		// A GET joins with & when the url already has a query. Example: p?x=1 with pairs a, 1
		// becomes p?x=1&a=1.
		if (!post && params.length() > 0) {
			target += (url.contains("?") ? "&" : "?") + params;
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
		try {
			conn.setConnectTimeout(PluginConfig.LOAD_TIME_OUT);
			conn.setReadTimeout(PluginConfig.LOAD_TIME_OUT);
			if (post) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				try (OutputStream os = conn.getOutputStream()) {
					os.write(params.toString().getBytes("UTF-8"));
				}
			}
			int code = conn.getResponseCode();
			// Any status outside 200 to 299 throws, so the listener gets onFailure with text such
			// as HTTP 404.
			if (code / 100 != 2) {
				throw new Exception("HTTP " + code);
			}
			try (InputStream is = conn.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				for (int n; (n = is.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
				return out.toByteArray();
			}
		} finally {
			conn.disconnect();
		}
	}
}
