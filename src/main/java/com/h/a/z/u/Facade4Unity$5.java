package com.h.a.z.u;

import android.app.Activity;

import com.h.a.z.u.df.PluginConfig;

import unnamed.SalesClickListener;

final class Facade4Unity$5 implements Runnable {
	private final Activity activity;

	Facade4Unity$5(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Both callbacks are no-ops, and the final flag is always true.
		Facade.Instance().onCreate(activity, new Runnable() {
			@Override
			public void run() {
			}
		}, new Runnable() {
			@Override
			public void run() {
			}
		}, true);

		// The payment callback is set only when payment is configured, and only after onCreate.
		if (PluginConfig.HAS_PAYMENT) {
			Facade.Instance().setPaymentCallback(new SalesClickListener());
		}
	}
}
