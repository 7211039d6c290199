/*
 * Retries a name submit: when the Facade completion listener's success fires, it calls
 * IvyCloud.submitName again with the same name and listener.
 */
package com.h.a.z.u;

class SubmitNameRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final IMyCloud.OnSubmitListener val$listener;
    private final String val$name;

    SubmitNameRetry(IvyCloud cloud, String name, IMyCloud.OnSubmitListener onSubmitListener) {
        this.cloud = cloud;
        this.val$name = name;
        this.val$listener = onSubmitListener;
    }

    @Override
    public void success() {
        this.cloud.submitName(this.val$name, this.val$listener);
    }
}
