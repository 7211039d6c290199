/*
 * Once the preceding step succeeds, sends a "count" query with only the app id and the current
 * uid. The reply goes to listener through IvyHttpReceiveHandler, and a failure of that step
 * becomes "10004".
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class UserCountRequest implements IMyCloud.OnDataLoadedListener{
	final IvyCloud cloud;

	private final IMyCloud.OnDataLoadedListener listener;

	UserCountRequest(IvyCloud cloud, IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.listener = listener;
	}

	@Override
	public void onSuccess(String result) {
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new IvyHttpReceiveHandler(listener),
				"v", "1",
				"a", "count",
				"appid", cloud.getAppID(),
				"uid", cloud.uid
		);
	}

	@Override
	public void onFailure(String message) {
		if(listener != null){
			listener.onFailure("10004");
		}
	}

}
