/*
 * Handles a dialog button by reporting a cancelled purchase, for the billing id given at
 * construction, to the shared default result. It then logs the id together with tempCallback.
 */
package com.h.a.z.u.f;

import android.content.DialogInterface;

import com.h.a.z.u.u.PluginUtils;

class BillingCancelListener implements DialogInterface.OnClickListener {
	final AbsPaymentAdaptor adaptor;
	private final int billingId;

	BillingCancelListener(AbsPaymentAdaptor adaptor, int billingId) {
		this.adaptor = adaptor;
		this.billingId = billingId;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(AbsPaymentAdaptor.callback != null)
			AbsPaymentAdaptor.callback.onCancel(billingId);
		PluginUtils.println("Do Billing canceled : "
				+ billingId + ", callback : "
				+ AbsPaymentAdaptor.tempCallback);
	}
}
