/*
 * Completion listener that, once Facade reports success, repeats the cloud's requestMSecTime call
 * with the same data listener it was built with.
 */
package com.h.a.z.u;

class MSecTimeRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final IMyCloud.OnDataLoadedListener val$listener;

    MSecTimeRetry(IvyCloud cloud, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.cloud = cloud;
        this.val$listener = onDataLoadedListener;
    }

    @Override
    public void success() {
        this.cloud.requestMSecTime(this.val$listener);
    }
}
