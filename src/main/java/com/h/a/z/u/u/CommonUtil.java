package com.h.a.z.u.u;

import android.content.Context;

import java.io.InputStream;

/** SKELETON: to be written. */
public final class CommonUtil {
	private CommonUtil() {}

	public static void Toast(String msg) {}

	public static void Toast(String msg, boolean longDuration) {}

	public static void ShowAlertDialog(String title, String message, String positiveTitle, String negativeTitle, String neutralTitle, boolean linkify) {}

	public static void boost(Context context) {}

	public static String md5(String text) { return text; }

	public static String decrypt(InputStream is) throws Exception { return null; }
}
