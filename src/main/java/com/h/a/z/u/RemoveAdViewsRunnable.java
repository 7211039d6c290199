/*
 * When run, calls Facade.removeAdViews on the facade captured at construction.
 */
package com.h.a.z.u;

class RemoveAdViewsRunnable implements Runnable {
    final Facade this$0;

    RemoveAdViewsRunnable(Facade facade) {
        this.this$0 = facade;
    }

    @Override
    public void run() {
        Facade.removeAdViews(this.this$0);
    }
}
