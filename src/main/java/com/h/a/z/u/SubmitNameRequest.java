/*
 * Second step of submitting a player name. When the preceding load succeeds, it posts the name to
 * the cloud API with app id and uid, and the given receive listener handles the reply. If the load
 * fails, the submit listener gets FAILURE and no request is sent.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class SubmitNameRequest implements IMyCloud.OnDataLoadedListener {
    final IvyCloud cloud;
    private final HttpHelper.IReceiveListener val$_listener;
    private final IMyCloud.OnSubmitListener val$listener;
    private final String val$name;

    SubmitNameRequest(IvyCloud cloud, HttpHelper.IReceiveListener iReceiveListener, String name, IMyCloud.OnSubmitListener onSubmitListener) {
        this.cloud = cloud;
        this.val$_listener = iReceiveListener;
        this.val$name = name;
        this.val$listener = onSubmitListener;
    }

    @Override
    public void onSuccess(String msg) {
        // The loaded message is unused. Only the load's success matters, and uid is read at send
        // time.
        HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, this.val$_listener, "v", "1", "a", "name", "appid", this.cloud.getAppID(), "uid", this.cloud.uid, "name", this.val$name);
    }

    @Override
    public void onFailure(String msg) {
        if (this.val$listener != null) {
            this.val$listener.onResult(IMyCloud.SUBMIT_RESULT.FAILURE);
        }
    }
}
