/*
 * Completion listener that, once Facade reports success, calls the cloud's requestNotice again
 * with the data listener captured at construction.
 */
package com.h.a.z.u;

class NoticeRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final IMyCloud.OnDataLoadedListener val$listener;

    NoticeRetry(IvyCloud cloud, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.cloud = cloud;
        this.val$listener = onDataLoadedListener;
    }

    @Override
    public void success() {
        this.cloud.requestNotice(this.val$listener);
    }
}
