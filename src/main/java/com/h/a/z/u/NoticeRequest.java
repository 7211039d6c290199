/*
 * Runs the notice query once the request it listens to succeeds: it asks the cloud API for action
 * notice with only the app id, and IvyHttpReceiveHandler hands the reply to the listener; on
 * failure the listener gets 10004.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class NoticeRequest implements IMyCloud.OnDataLoadedListener {
    final IvyCloud cloud;
    private final IMyCloud.OnDataLoadedListener val$listener;

    NoticeRequest(IvyCloud cloud, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.cloud = cloud;
        this.val$listener = onDataLoadedListener;
    }

    @Override
    public void onSuccess(String msg) {
        HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new IvyHttpReceiveHandler(this.val$listener), "v", "1", "a", "notice", "appid", this.cloud.getAppID());
    }

    @Override
    public void onFailure(String msg) {
        if (this.val$listener != null) {
            this.val$listener.onFailure("10004");
        }
    }
}
