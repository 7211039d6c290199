/*
 * Retries a user data request: on the Facade completion listener's success it calls
 * IvyCloud.requestUserData again with the same compress flag and listener.
 */
package com.h.a.z.u;

class UserDataRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final boolean val$compress;
    private final IMyCloud.OnDataLoadedListener val$listener;

    UserDataRetry(IvyCloud cloud, boolean compress, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.cloud = cloud;
        this.val$compress = compress;
        this.val$listener = onDataLoadedListener;
    }

    @Override
    public void success() {
        this.cloud.requestUserData(this.val$compress, this.val$listener);
    }
}
