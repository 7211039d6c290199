/*
 * Retries a user data save after Facade reports completion. It replays saveUserData with the same
 * data, compress flag and submit listener, so the caller hears only the result of the repeated
 * save.
 */
package com.h.a.z.u;

class SaveUserDataRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final String data;
    private final boolean compress;
    private final IMyCloud.OnSubmitListener listener;

    SaveUserDataRetry(IvyCloud cloud, String data, boolean compress, IMyCloud.OnSubmitListener onSubmitListener) {
        this.cloud = cloud;
        this.data = data;
        this.compress = compress;
        this.listener = onSubmitListener;
    }

    @Override
    public void success() {
        this.cloud.saveUserData(this.data, this.compress, this.listener);
    }
}
