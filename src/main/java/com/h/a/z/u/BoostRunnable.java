/*
 * Main-thread task posted by Facade.boost. It calls CommonUtil.boost with the activity the Facade
 * last stored.
 */
package com.h.a.z.u;

import com.h.a.z.u.u.CommonUtil;

class BoostRunnable implements Runnable {
    final Facade facade;

    BoostRunnable(Facade facade) {
        this.facade = facade;
    }

    @Override
    public void run() {
        CommonUtil.boost(Facade.getContext());
    }
}
