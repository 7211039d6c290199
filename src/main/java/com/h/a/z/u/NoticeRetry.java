package com.h.a.z.u;

/**
 * Deferred call that runs requestNotice again with the same listener once the Facade completion
 * fires.
 */
class NoticeRetry implements Facade.ICompleteListener {
    final IvyCloud this$0;
    private final IMyCloud.OnDataLoadedListener val$listener;

    NoticeRetry(IvyCloud ivyCloud, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.this$0 = ivyCloud;
        this.val$listener = onDataLoadedListener;
    }

    @Override
    public void success() {
        this.this$0.requestNotice(this.val$listener);
    }
}
