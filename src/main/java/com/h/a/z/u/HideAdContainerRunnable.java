package com.h.a.z.u;

import android.view.View;

class HideAdContainerRunnable implements Runnable {
    final Facade facade;

    HideAdContainerRunnable(Facade facade) {
        this.facade = facade;
    }

    @Override
    public void run() {
        // Clears and hides the container, and does nothing when none exists.
        if (Facade.getAdContainer(this.facade) != null) {
            Facade.getAdContainer(this.facade).removeAllViews();
            Facade.getAdContainer(this.facade).setVisibility(View.GONE);
        }
    }
}
