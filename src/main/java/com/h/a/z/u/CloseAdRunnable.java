package com.h.a.z.u;

import com.h.a.z.u.ad.IAd;

/**
 * Closes the ad at the captured position when this runnable is run.
 */
class CloseAdRunnable implements Runnable {
    final Facade this$0;
    private final IAd.AD_POS val$position;

    CloseAdRunnable(Facade facade, IAd.AD_POS ad_pos) {
        this.this$0 = facade;
        this.val$position = ad_pos;
    }

    @Override
    public void run() {
        Facade.closeAd(this.this$0, this.val$position);
    }
}
