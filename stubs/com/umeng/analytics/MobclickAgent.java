// Stand-in for the UMeng analytics SDK (a closed outside service): the one member the SDK calls.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	/** How often the app said it is about to end its process. */
	public static int killCount;

	public static void onKillProcess(Context context) {
		killCount++;
		Log.i("MobclickAgent", "onKillProcess");
	}
}
