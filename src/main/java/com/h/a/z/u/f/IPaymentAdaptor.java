/*
 * Declares the calls a billing channel answers: purchases by numeric id, purchase and feature
 * queries, lifecycle hooks and a type number.
 */
package com.h.a.z.u.f;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

/**
 * A billing channel, driven by the Facade through the activity's lifecycle.
 */
public interface IPaymentAdaptor {
	JSONObject getPaymentInfo();

	void doBilling(int id);

	void doBilling(int id, int buyCount, String sign);

	boolean isBillingSupported();

	/**
	 * Looks a purchase up by index, while doBilling takes an id.
	 */
	boolean isBillingPurchased(int index);

	boolean isMusicOn();

	boolean moreGame();

	boolean onCreate(Activity activity, JSONObject data);

	void onStart();

	void onPause();

	void onStop();

	void onResume();

	void onDestroy();

	boolean onActivityResult(int requestCode, int resultCode, Intent data);

	boolean onQuit();

	void setContext(Activity activity);

	int getType();
}
