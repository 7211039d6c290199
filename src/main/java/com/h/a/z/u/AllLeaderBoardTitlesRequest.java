/*
 * Once the preceding step reports success, sends a "title" query for the current app and user in
 * the language langCode, and the reply reaches listener through an IvyHttpReceiveHandler.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class AllLeaderBoardTitlesRequest implements IMyCloud.OnDataLoadedListener{
	final IvyCloud cloud;

	private final IMyCloud.OnDataLoadedListener listener;
	private final String langCode;

	AllLeaderBoardTitlesRequest(IvyCloud cloud, IMyCloud.OnDataLoadedListener listener, String langCode){
		this.cloud = cloud;
		this.listener = listener;
		this.langCode = langCode;
	}

	@Override
	public void onSuccess(String result) {
		// The incoming result is ignored, because this callback only triggers the query.
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new IvyHttpReceiveHandler(listener),
				"v", "1",
				"a", "title",
				"appid", cloud.getAppID(),
				"uid", cloud.uid,
				"lang", langCode
		);
	}

	@Override
	public void onFailure(String message) {
		if(listener != null){
			// Reports the fixed code "10004" in place of the incoming message. Nothing is sent
			// when listener is null.
			listener.onFailure("10004");
		}
	}

}
