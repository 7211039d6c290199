package com.h.a.z.u;

class VerifyCodeRetry implements Facade.ICompleteListener {
    final IvyCloud this$0;
    private final String code;
    private final IMyCloud.OnVerifiedListener listener;

    /**
     * Keeps the code and listener so verifyCode can be called again with them.
     */
    VerifyCodeRetry(IvyCloud ivyCloud, String code, IMyCloud.OnVerifiedListener onVerifiedListener) {
        this.this$0= ivyCloud;
        this.code = code;
        this.listener = onVerifiedListener;
    }

    @Override
    public void success() {
        // Called only after the facade completes, so verification runs later.
        this.this$0.verifyCode(this.code, this.listener);
    }
}
