package com.h.a.z.u;

import android.view.View;

class HideAdContainerRunnable implements Runnable {
    final Facade this$0;

    HideAdContainerRunnable(Facade facade) {
        this.this$0 = facade;
    }

    @Override
    public void run() {
        // Clears and hides the container, and does nothing when none exists.
        if (Facade.getAdContainer(this.this$0) != null) {
            Facade.getAdContainer(this.this$0).removeAllViews();
            Facade.getAdContainer(this.this$0).setVisibility(View.GONE);
        }
    }
}
