package com.h.a.z.u.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Reaches the UMeng analytics framework.
 */
public final class UMengHelper {
	private UMengHelper() {}

	/** Lets UMeng save its data before the process is ended. */
	public static void onKillProcess(Context context) {
		MobclickAgent.onKillProcess(context);
	}
}
