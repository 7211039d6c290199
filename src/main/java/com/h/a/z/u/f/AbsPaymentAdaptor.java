/*
 * Base payment adaptor that holds the host Activity and a JSON table of billing entries. It gives
 * default answers for the billing, lifecycle and menu queries, and reads a channel id from the
 * app's manifest meta-data. onCreate must run first, because it stores the Activity and the JSON
 * that subclasses read later. Results go through static callback slots that are shared by every
 * adaptor and by the dialog listeners in this package.
 */
package com.h.a.z.u.f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.h.a.z.u.Facade;

import org.json.JSONObject;

import unnamed.DefaultPaymentResult;
import unnamed.QuitCallback;

public abstract class AbsPaymentAdaptor implements IPaymentAdaptor {
	protected Activity context;
	protected JSONObject paymentInfo;
	protected int _type = 0;
	/**
	 * Written by setCallback and returned by getCallback. The listeners in this package and the cm
	 * adaptor report to callback instead.
	 */
	public static IPaymentResult userCallback;
	public static IPaymentResult tempCallback;
	protected final static IPaymentResult callback = new DefaultPaymentResult();
	/*
	 * Get packaged channel
	 */
	public static String getChannel(Context context) {
		// Returns "default" when context is null, when the meta-data is missing, or when no lookup
		// yields a value.
		String channel = "default";
		if(context != null) {
			Exception e = null;
			try {
				Context appContext = context.getApplicationContext();
				ApplicationInfo info = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 
						PackageManager.GET_META_DATA);
				// Each cast throws on a value of another type (Bundle's getters would give 0 instead),
				// so the next type is tried.
				try {
					channel = ((Integer) info.metaData.get("EGAME_CHANNEL")).toString();
				} catch (Exception e1) {
					try {
						channel = ((Long) info.metaData.get("EGAME_CHANNEL")).toString();
					} catch (Exception e2) {
						try {
							// Bundle.getString returns null for a non-string value, and the null
							// checks below turn that into "default". If metaData itself is null,
							// every branch throws and e3 is the exception kept.
							channel = info.metaData.getString("EGAME_CHANNEL");
						} catch (Exception e3) {
							e = e3;
						}
					}
				}
			} catch (Exception ex) {
				e = ex;
			}
			if(e != null) {
				e.printStackTrace();
				channel = (channel == null) ? "default" : channel;
			}
		}
		channel = (channel == null) ? "default" : channel;
		return channel;
	}
	@Override
	public JSONObject getPaymentInfo() {
		return paymentInfo;
	}

    @Override
    public void doBilling(int id) {
        // Makes a single-unit purchase with no sign. The three-argument form here does nothing, so
        // a subclass must override it for billing to happen.
        doBilling(id, 1, null);
    }

    @Override
    public void doBilling(int id, int buyCount, String sign) {

    }

	@Override
	public boolean isBillingSupported() {
		return true;
	}

	@Override
	public boolean isBillingPurchased(int index) {
		return true;
	}

	@Override
	public boolean isMusicOn() {
		return true;
	}

	@Override
	public boolean moreGame() {
		return false;
	}

    @Override
    public boolean onCreate(Activity activity, JSONObject data) {
        context = activity;
        paymentInfo = data;
        return true;
    }

    @Override
    public void onStart() {}

    @Override
    public void onPause() {}

    @Override
    public void onStop() {}

    @Override
    public void onResume() {}

    @Override
    public void onDestroy() {}

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public boolean onQuit() {
        // Shows the quit dialog and returns false. Exiting is left to the QuitCallback built with
        // this adaptor.
        Facade.showQuitDlg(context, new QuitCallback(this));
        return false;
    }

	@Override
	public void setContext(Activity activity) {
		this.context = activity;
	}

	@Override
	public int getType() {
		return _type;
	}

	public static IPaymentResult getCallback() {
		return userCallback;
	}

	public static void setCallback(IPaymentResult paymentResult) {
		userCallback = paymentResult;
	}

	public static void setTempCallback(IPaymentResult paymentResult) {
		tempCallback = paymentResult;
	}

}
