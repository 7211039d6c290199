/*
 * Completion listener that, once Facade reports success, calls the cloud's requestName again with
 * the data listener captured at construction.
 */
package com.h.a.z.u;

class NameRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final IMyCloud.OnDataLoadedListener val$listener;

    NameRetry(IvyCloud cloud, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.cloud = cloud;
        this.val$listener = onDataLoadedListener;
    }

    @Override
    public void success() {
        this.cloud.requestName(this.val$listener);
    }
}
