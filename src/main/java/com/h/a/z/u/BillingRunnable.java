/*
 * Runs a billing on the main thread. Facade.doBilling posts it with the billing id, and it passes
 * that id to the Facade's billing helper.
 */
package com.h.a.z.u;

class BillingRunnable implements Runnable {
    final Facade this$0;
    private final int val$billingId;

    BillingRunnable(Facade facade, int billingId) {
        this.this$0 = facade;
        this.val$billingId = billingId;
    }

    @Override
    public void run() {
        // There is no helper before onCreate, or when HAS_PAYMENT was false then, and the billing
        // is dropped.
        if (Facade.getBillingHelper(this.this$0) != null) {
            Facade.getBillingHelper(this.this$0).doBilling(this.val$billingId);
        }
    }
}
