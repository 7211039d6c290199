package com.h.a.z.u.u;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import com.h.a.z.u.Facade;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

/**
 * Small UI and text helpers shared by the SDK: toasts, alert dialogs, the memory boost, md5 and
 * the reading of the config assets.
 */
public final class CommonUtil {
	private CommonUtil() {}

	public static void Toast(String msg) {
		Toast(msg, false);
	}

	/**
	 * Shows msg with the current activity; callers may be on any thread.
	 */
	public static void Toast(String msg, boolean longDuration) {
		Context context = Facade.getContext();
		if (context != null) {
			show(context, msg, longDuration);
		}
	}

	private static void show(final Context context, final String msg, final boolean longDuration) {
		new Handler(Looper.getMainLooper()).post(() -> android.widget.Toast.makeText(context, msg,
				longDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT).show());
	}

	/**
	 * A dialog whose buttons only close it; an empty or null title leaves that button out.
	 * @param linkify makes the links in the message clickable
	 */
	public static void ShowAlertDialog(final String title, final String message, final String positiveTitle, final String negativeTitle, final String neutralTitle, final boolean linkify) {
		final Context context = Facade.getContext();
		if (context == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(() -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
			if (positiveTitle != null && positiveTitle.length() > 0) {
				builder.setPositiveButton(positiveTitle, null);
			}
			if (negativeTitle != null && negativeTitle.length() > 0) {
				builder.setNegativeButton(negativeTitle, null);
			}
			if (neutralTitle != null && neutralTitle.length() > 0) {
				builder.setNeutralButton(neutralTitle, null);
			}
			AlertDialog dialog = builder.show();
			TextView text = (TextView) dialog.findViewById(android.R.id.message);
			if (linkify && text != null) {
				Linkify.addLinks(text, Linkify.ALL);
				text.setMovementMethod(LinkMovementMethod.getInstance());
			}
		});
	}

	/**
	 * Ends the background processes of other apps and toasts the memory that freed.
	 */
	public static void boost(Context context) {
		if (context == null) {
			return;
		}
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo before = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(before);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		int count = 0;
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo p : processes) {
				if (p.pid == android.os.Process.myPid() || p.pkgList == null) {
					continue;
				}
				for (String pkg : p.pkgList) {
					if (!pkg.equals(context.getPackageName())) {
						am.killBackgroundProcesses(pkg);
						count++;
					}
				}
			}
		}
		ActivityManager.MemoryInfo after = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(after);
		long freed = Math.max(0, after.availMem - before.availMem) / (1024 * 1024);
		show(context, "Ended " + count + " background apps, freed " + freed + " MB", false);
	}

	/** Lower-case hex md5 of the text's UTF-8 bytes. */
	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Returns the stream's text as read (UTF-8); it decodes nothing.
	 */
	public static String decrypt(InputStream is) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = is.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		is.close();
		return out.toString("UTF-8");
	}
}
