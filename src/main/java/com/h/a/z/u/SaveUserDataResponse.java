/*
 * Turns the cloud's reply to a user data save into a SUBMIT_RESULT for the caller. The body is
 * decoded, trimmed and given to SUBMIT_RESULT.parseString. A transport failure maps straight to
 * FAILURE. With a null listener, both paths do nothing.
 */
package com.h.a.z.u;

import com.h.a.z.u.u.HttpHelper;

class SaveUserDataResponse implements HttpHelper.IReceiveListener {
    final IvyCloud cloud;
    private final IMyCloud.OnSubmitListener listener;

    SaveUserDataResponse(IvyCloud cloud, IMyCloud.OnSubmitListener onSubmitListener) {
        this.cloud = cloud;
        this.listener = onSubmitListener;
    }

    /**
     * A null or empty body becomes "" before parsing, so parseString always gets a non-null
     * string.
     */
    @Override
    public void onSuccess(byte[] data) throws Exception {
        String result = "";
        if (data != null && data.length > 0) {
            result = new String(data).trim();
        }
        if (this.listener != null) {
            this.listener.onResult(IMyCloud.SUBMIT_RESULT.parseString(result));
        }
    }

    @Override
    public void onFailure(String message) {
        if (this.listener != null) {
            this.listener.onResult(IMyCloud.SUBMIT_RESULT.FAILURE);
        }
    }
}
