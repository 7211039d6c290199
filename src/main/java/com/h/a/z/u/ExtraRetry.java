/*
 * Repeats IvyCloud.requestExtra with the same version and listener when success is called. It is
 * an ICompleteListener, the type that Facade.waitForCreate holds until onCreate runs.
 */
package com.h.a.z.u;

class ExtraRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final IMyCloud.OnDataLoadedListener val$listener;
    private final int val$version;

    ExtraRetry(IvyCloud cloud, int version, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.cloud = cloud;
        this.val$version = version;
        this.val$listener = onDataLoadedListener;
    }

    @Override
    public void success() {
        this.cloud.requestExtra(this.val$version, this.val$listener);
    }
}
