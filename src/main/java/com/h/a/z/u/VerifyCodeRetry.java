/*
 * Retries a code check: on the Facade completion listener's success it calls IvyCloud.verifyCode
 * again with the same code and listener.
 */
package com.h.a.z.u;

class VerifyCodeRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final String code;
    private final IMyCloud.OnVerifiedListener listener;

    VerifyCodeRetry(IvyCloud cloud, String code, IMyCloud.OnVerifiedListener onVerifiedListener) {
        this.cloud = cloud;
        this.code = code;
        this.listener = onVerifiedListener;
    }

    @Override
    public void success() {
        this.cloud.verifyCode(this.code, this.listener);
    }
}
