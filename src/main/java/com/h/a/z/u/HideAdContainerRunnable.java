package com.h.a.z.u;

class HideAdContainerRunnable implements Runnable {
    final Facade this$0;

    HideAdContainerRunnable(Facade facade) {
        this.this$0 = facade;
    }

    @Override
    public void run() {
        // Clears and hides the container (8 is View.GONE), and does nothing when none exists.
        if (Facade.getAdContainer(this.this$0) != null) {
            Facade.getAdContainer(this.this$0).removeAllViews();
            Facade.getAdContainer(this.this$0).setVisibility(8);
        }
    }
}
