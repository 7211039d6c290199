/*
 * Second step of saving user data. When the preceding load succeeds, it posts the data to the
 * cloud API with the app id and uid, and the given receive listener handles the reply. If the load
 * fails, the submit listener gets FAILURE and nothing is sent.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class SaveUserDataRequest implements IMyCloud.OnDataLoadedListener {
    final IvyCloud cloud;
    private final HttpHelper.IReceiveListener receiveListener;
    private final String data;
    private final IMyCloud.OnSubmitListener submitListener;

    SaveUserDataRequest(IvyCloud cloud, HttpHelper.IReceiveListener iReceiveListener, String data, IMyCloud.OnSubmitListener onSubmitListener) {
        this.cloud = cloud;
        this.receiveListener = iReceiveListener;
        this.data = data;
        this.submitListener = onSubmitListener;
    }

    @Override
    public void onSuccess(String loaded) {
        // The loaded value is unused. cloud.uid is read when the request is sent, not when this
        // object was built.
        HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, this.receiveListener, "v", "1", "a", "userdata", "appid", this.cloud.getAppID(), "uid", this.cloud.uid, "data", this.data);
    }

    @Override
    public void onFailure(String message) {
        if (this.submitListener != null) {
            this.submitListener.onResult(IMyCloud.SUBMIT_RESULT.FAILURE);
        }
    }
}
