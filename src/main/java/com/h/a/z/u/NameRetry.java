package com.h.a.z.u;

/**
 * Deferred call that runs requestName again with the same listener once the Facade completion
 * fires.
 */
class NameRetry implements Facade.ICompleteListener {
    final IvyCloud this$0;
    private final IMyCloud.OnDataLoadedListener val$listener;

    NameRetry(IvyCloud ivyCloud, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.this$0 = ivyCloud;
        this.val$listener = onDataLoadedListener;
    }

    @Override
    public void success() {
        this.this$0.requestName(this.val$listener);
    }
}
