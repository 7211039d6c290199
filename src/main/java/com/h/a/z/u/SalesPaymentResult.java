/*
 * Records a successful sales purchase as a stored flag keyed by bill id; failure, cancel and
 * timeout results change nothing.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.f.IPaymentResult;

class SalesPaymentResult implements IPaymentResult {
    final SalesImageClickListener clickListener;

    SalesPaymentResult(SalesImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(int billId, Object... arguments) {
        // The key BILLING_SUCCESS_<billId> is the flag ShowSalesRunnable reads to skip offers that
        // may not be bought twice.
        PluginConfig.putDB("BILLING_SUCCESS_" + billId, true);
        PluginConfig.saveDB();
    }

    @Override
    public void onFailure(int billId, Object... arguments) {
    }

    @Override
    public void onCancel(int billId, Object... arguments) {
    }

    @Override
    public void onTimesOut(int billId, Object... arguments) {
    }
}
