/*
 * Runs the name query once the request it listens to succeeds: it asks the cloud API for action
 * name with the app id and the cloud's uid, and IvyHttpReceiveHandler hands the reply to the
 * listener; on failure the listener gets 10004.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class NameRequest implements IMyCloud.OnDataLoadedListener {
    final IvyCloud cloud;
    private final IMyCloud.OnDataLoadedListener val$listener;

    NameRequest(IvyCloud cloud, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.cloud = cloud;
        this.val$listener = onDataLoadedListener;
    }

    @Override
    public void onSuccess(String msg) {
        HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new IvyHttpReceiveHandler(this.val$listener), "v", "1", "a", "name", "appid", this.cloud.getAppID(), "uid", this.cloud.uid);
    }

    @Override
    public void onFailure(String msg) {
        if (this.val$listener != null) {
            this.val$listener.onFailure("10004");
        }
    }
}
