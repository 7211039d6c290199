package com.h.a.z.u;

/**
 * Deferred call that runs submitName again with the captured name and listener once the Facade
 * completion fires.
 */
class SubmitNameRetry implements Facade.ICompleteListener {
    final IvyCloud this$0;
    private final IMyCloud.OnSubmitListener val$listener;
    private final String val$name;

    SubmitNameRetry(IvyCloud ivyCloud, String name, IMyCloud.OnSubmitListener onSubmitListener) {
        this.this$0 = ivyCloud;
        this.val$name = name;
        this.val$listener = onSubmitListener;
    }

    @Override
    public void success() {
        this.this$0.submitName(this.val$name, this.val$listener);
    }
}
