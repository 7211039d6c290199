/*
 * Downloads user data once an earlier step succeeds, calling the cloud API with the app id and
 * uid; IvyHttpReceiveHandler passes the reply on to the caller's listener.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class UserDataRequest implements IMyCloud.OnDataLoadedListener {
    final IvyCloud cloud;
    private final IMyCloud.OnDataLoadedListener listener;

    UserDataRequest(IvyCloud cloud, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.cloud = cloud;
        this.listener = onDataLoadedListener;
    }

    @Override
    public void onSuccess(String data) {
        HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new IvyHttpReceiveHandler(this.listener), "v", "1", "a", "userdata", "appid", this.cloud.getAppID(), "uid", this.cloud.uid);
    }

    @Override
    public void onFailure(String message) {
        if (this.listener != null) {
            // The incoming message is dropped, and the fixed code 10004 is reported instead.
            this.listener.onFailure("10004");
        }
    }
}
