package com.h.a.z.u;

/**
 * Deferred call that runs requestMSecTime again with the same listener once the Facade completion
 * fires.
 */
class MSecTimeRetry implements Facade.ICompleteListener {
    final IvyCloud this$0;
    private final IMyCloud.OnDataLoadedListener val$listener;

    MSecTimeRetry(IvyCloud ivyCloud, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.this$0 = ivyCloud;
        this.val$listener = onDataLoadedListener;
    }

    @Override
    public void success() {
        this.this$0.requestMSecTime(this.val$listener);
    }
}
