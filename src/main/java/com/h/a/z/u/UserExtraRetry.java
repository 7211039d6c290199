/*
 * Retries an extra data request: on the Facade completion listener's success it calls
 * IvyCloud.requestExtra again with the stored version, key and listener, in that order.
 */
package com.h.a.z.u;

class UserExtraRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final String val$key;
    private final IMyCloud.OnDataLoadedListener val$listener;
    private final int val$version;

    UserExtraRetry(IvyCloud cloud, int version, String key, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.cloud = cloud;
        this.val$version = version;
        this.val$key = key;
        this.val$listener = onDataLoadedListener;
    }

    @Override
    public void success() {
        this.cloud.requestExtra(this.val$version, this.val$key, this.val$listener);
    }
}
