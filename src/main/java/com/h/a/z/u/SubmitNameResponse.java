package com.h.a.z.u;

import com.h.a.z.u.u.HttpHelper;

/**
 * Handles the submit response. The trimmed body is mapped through SUBMIT_RESULT.parseString, and a
 * null or empty body passes an empty string.
 */
class SubmitNameResponse implements HttpHelper.IReceiveListener {
    final IvyCloud cloud;
    private final IMyCloud.OnSubmitListener val$listener;

    SubmitNameResponse(IvyCloud cloud, IMyCloud.OnSubmitListener onSubmitListener) {
        this.cloud = cloud;
        this.val$listener = onSubmitListener;
    }

    @Override
    public void onSuccess(byte[] buffer) throws Exception {
        String str = "";
        if (buffer != null && buffer.length > 0) {
            str = new String(buffer).trim();
        }
        if (this.val$listener != null) {
            this.val$listener.onResult(IMyCloud.SUBMIT_RESULT.parseString(str));
        }
    }

    /**
     * Network errors become SUBMIT_RESULT.FAILURE.
     */
    @Override
    public void onFailure(String exception) {
        if (this.val$listener != null) {
            this.val$listener.onResult(IMyCloud.SUBMIT_RESULT.FAILURE);
        }
    }
}
