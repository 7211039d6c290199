/*
 * Turns the score submit's HTTP reply into a SUBMIT_RESULT for the caller's listener, which may be
 * null. A reply body is trimmed and mapped through parseString, and a transport failure gives
 * FAILURE.
 */
package com.h.a.z.u;

import com.h.a.z.u.u.HttpHelper;

class SubmitScoreResponse implements HttpHelper.IReceiveListener {
    final IvyCloud cloud;
    private final IMyCloud.OnSubmitListener listener;

    SubmitScoreResponse(IvyCloud cloud, IMyCloud.OnSubmitListener onSubmitListener) {
        this.cloud = cloud;
        this.listener = onSubmitListener;
    }

    @Override
    public void onSuccess(byte[] data) throws Exception {
        String result = "";
        if (data != null && data.length > 0) {
            // A null or empty body becomes "" so parseString never sees null.
            result = new String(data).trim();
        }
        if (this.listener != null) {
            this.listener.onResult(IMyCloud.SUBMIT_RESULT.parseString(result));
        }
        // This runs after any reply, whatever parseString returned and even with no listener; a
        // failure leaves the submitted flag untouched.
        IvyCloud.setSubmitted(this.cloud, true);
    }

    @Override
    public void onFailure(String message) {
        if (this.listener != null) {
            this.listener.onResult(IMyCloud.SUBMIT_RESULT.FAILURE);
        }
    }
}
