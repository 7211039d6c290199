/*
 * Handles a tap on a sales image. Type 1 hands the billing id as text to the cloud's sales-click
 * callback. Any other type starts billing for that id, first installing SalesPaymentResult as the
 * payment callback unless repeat is set. In every case the tap is tracked as SALES_CLICK with the
 * index, and the sales container is cleared and hidden.
 */
package com.h.a.z.u;

import android.view.View;

class SalesImageClickListener implements View.OnClickListener {
    final ShowSalesRunnable showTask;
    private final int val$billingId;
    private final int val$idx;
    private final boolean val$repeat;
    private final int val$type;

    SalesImageClickListener(ShowSalesRunnable showTask, int type, int billingId, boolean repeat, int idx) {
        this.showTask = showTask;
        this.val$type = type;
        this.val$billingId = billingId;
        this.val$repeat = repeat;
        this.val$idx = idx;
    }

    @Override
    public void onClick(View v) {
        if (this.val$type == 1) {
            if (IvyCloud.getOnSalesClick(this.showTask.cloud) != null) {
                IvyCloud.getOnSalesClick(this.showTask.cloud).callback(String.valueOf(this.val$billingId));
            }
            IvyCloud.getSalesContainer(this.showTask.cloud).removeAllViews();
            IvyCloud.getSalesContainer(this.showTask.cloud).setVisibility(View.GONE);
        } else {
            if (!this.val$repeat) {
                Facade.Instance().setPaymentCallback(new SalesPaymentResult(this));
            }
            Facade.Instance().doBilling(this.val$billingId);
        }
        // The index is sent as the event label, with a value of 0.
        Facade.Instance().trackEvent("SALES_CLICK", new StringBuilder(String.valueOf(this.val$idx)).toString(), Long.valueOf(0));
        IvyCloud.getSalesContainer(this.showTask.cloud).removeAllViews();
        IvyCloud.getSalesContainer(this.showTask.cloud).setVisibility(View.GONE);
    }
}
