// Stand-in for the TalkingData analytics SDK (a closed outside service): the members the SDK's
// TalkingDataHelper calls, each logging the event and keeping it for a look afterwards.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TCAgent {
	public static boolean LOG_ON = true;
	/** Every call received, as text, oldest first. */
	public static final List<String> events = new ArrayList<>();

	private static void log(String event) {
		Log.i("TCAgent", event);
		synchronized (events) {
			events.add(event);
		}
	}

	public static void init(Context context) {
		log("init");
	}

	public static void setReportUncaughtExceptions(boolean report) {
		log("reportUncaughtExceptions " + report);
	}

	public static void onResume(Activity activity) {
		log("resume " + activity.getClass().getSimpleName());
	}

	public static void onPause(Activity activity) {
		log("pause " + activity.getClass().getSimpleName());
	}

	public static void onError(Context context, Throwable e) {
		log("error " + e);
	}

	public static void onPageStart(Context context, String page) {
		log("pageStart " + page);
	}

	public static void onPageEnd(Context context, String page) {
		log("pageEnd " + page);
	}

	public static void onEvent(Context context, String eventId) {
		log("event " + eventId);
	}

	public static void onEvent(Context context, String eventId, String label) {
		log("event " + eventId + " " + label);
	}

	public static void onEvent(Context context, String eventId, String label, Map<String, String> params) {
		log("event " + eventId + " " + label + " " + params);
	}
}
