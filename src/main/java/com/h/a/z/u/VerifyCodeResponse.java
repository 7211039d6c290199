/*
 * Turns the code check reply into a yes or no for the verified listener, which may be null.
 */
package com.h.a.z.u;

import com.h.a.z.u.u.HttpHelper;

class VerifyCodeResponse implements HttpHelper.IReceiveListener {
    final IvyCloud cloud;
    private final IMyCloud.OnVerifiedListener listener;

    VerifyCodeResponse(IvyCloud cloud, IMyCloud.OnVerifiedListener onVerifiedListener) {
        this.cloud = cloud;
        this.listener = onVerifiedListener;
    }

    @Override
    public void onSuccess(byte[] data) throws Exception {
        String result = "";
        if (data != null && data.length > 0) {
            result = new String(data).trim();
        }
        if (this.listener != null) {
            // Only a trimmed body of exactly 1 counts: " 1\n" trims to "1" and gives true, while
            // "true", "01" or an empty body give false.
            this.listener.onVerified(result.equals("1"));
        }
    }

    @Override
    public void onFailure(String message) {
        if (this.listener != null) {
            this.listener.onVerified(false);
        }
    }
}
