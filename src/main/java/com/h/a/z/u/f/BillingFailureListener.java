/*
 * Handles a dialog button by reporting a failed purchase, for the billing id given at
 * construction, to the shared default result. It then logs the id together with tempCallback,
 * whichever button was pressed.
 */
package com.h.a.z.u.f;

import android.content.DialogInterface;

import com.h.a.z.u.u.PluginUtils;

class BillingFailureListener implements DialogInterface.OnClickListener {
	final AbsPaymentAdaptor adaptor;
	private final int billingId;

	BillingFailureListener(AbsPaymentAdaptor adaptor, int billingId) {
		this.adaptor = adaptor;
		this.billingId = billingId;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(AbsPaymentAdaptor.callback != null) {
			AbsPaymentAdaptor.callback.onFailure(billingId);
		}
		PluginUtils.println("Do Billing failed : "
				+ billingId + ", callback : "
				+ AbsPaymentAdaptor.tempCallback);
	}
}
