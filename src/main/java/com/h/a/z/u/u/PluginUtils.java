/*
 * Logs a message at info level under the tag Plugin; a null message logs as null.
 */
package com.h.a.z.u.u;

import android.util.Log;

public final class PluginUtils {
	private static final String TAG = "Plugin";

	private PluginUtils() {}

	public static void println(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}
}
