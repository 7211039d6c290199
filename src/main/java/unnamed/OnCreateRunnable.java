/*
 * Starts the Facade singleton on the held activity, passing two callbacks that do nothing and the
 * flag true.
 */
package unnamed;

import com.h.a.z.u.Facade;

import android.app.Activity;

import com.h.a.z.u.df.PluginConfig;


public final class OnCreateRunnable implements Runnable {
	private final Activity activity;

	public OnCreateRunnable(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Facade.Instance().onCreate(activity, new Runnable() {
			@Override
			public void run() {
			}
		}, new Runnable() {
			@Override
			public void run() {
			}
		}, true);

		// The payment callback is set only after onCreate, and never when HAS_PAYMENT is false.
		if (PluginConfig.HAS_PAYMENT) {
			Facade.Instance().setPaymentCallback(new SalesClickListener());
		}
	}
}
