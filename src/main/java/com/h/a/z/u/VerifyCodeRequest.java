/*
 * Sends the code check to the cloud API once an earlier step succeeds, with the app id, the
 * cloud's uid and the code. The server reply goes to the given receive listener, while the
 * verified listener is used only when that earlier step fails, and then it gets false.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class VerifyCodeRequest implements IMyCloud.OnDataLoadedListener {
    final IvyCloud cloud;
    private final HttpHelper.IReceiveListener receiveListener;
    private final String code;
    private final IMyCloud.OnVerifiedListener listener;

    VerifyCodeRequest(IvyCloud cloud, HttpHelper.IReceiveListener iReceiveListener, String code, IMyCloud.OnVerifiedListener onVerifiedListener) {
        this.cloud = cloud;
        this.receiveListener = iReceiveListener;
        this.code = code;
        this.listener = onVerifiedListener;
    }

    @Override
    public void onSuccess(String data) {
        HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, this.receiveListener, "v", "1", "a", "verify", "appid", this.cloud.getAppID(), "uid", this.cloud.uid, "code", this.code);
    }

    @Override
    public void onFailure(String message) {
        if (this.listener != null) {
            this.listener.onVerified(false);
        }
    }
}
