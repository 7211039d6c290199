package com.h.a.z.u;

import com.h.a.z.u.u.CommonUtil;

/**
 * Runs the shared boost routine against the facade's context.
 */
class Facade$16 implements Runnable {
    final Facade this$0;

    Facade$16(Facade facade) {
        this.this$0 = facade;
    }

    @Override
    public void run() {
        CommonUtil.boost(Facade.getContext());
    }
}
