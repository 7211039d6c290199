package com.h.a.z.u;

import com.h.a.z.u.u.CommonUtil;

/**
 * Runs the shared boost routine against the facade's context.
 */
class BoostRunnable implements Runnable {
    final Facade this$0;

    BoostRunnable(Facade facade) {
        this.this$0 = facade;
    }

    @Override
    public void run() {
        CommonUtil.boost(Facade.getContext());
    }
}
