/*
 * Main-thread task posted by Facade.hideAd that closes the interstitial for the position captured
 * when it was posted.
 */
package com.h.a.z.u;

import com.h.a.z.u.ad.IAd;

class CloseAdRunnable implements Runnable {
    final Facade facade;
    private final IAd.AD_POS val$position;

    CloseAdRunnable(Facade facade, IAd.AD_POS ad_pos) {
        this.facade = facade;
        this.val$position = ad_pos;
    }

    @Override
    public void run() {
        // closeAd dismisses only when the open interstitial was shown at this same position.
        Facade.closeAd(this.facade, this.val$position);
    }
}
