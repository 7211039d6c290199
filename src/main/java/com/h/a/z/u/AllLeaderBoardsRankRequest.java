/*
 * Once the step before it succeeds, issues a "rank" query with no tag, carrying the app id, the
 * current uid and the start and end bounds, and routes the reply to listener through
 * IvyHttpReceiveHandler.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class AllLeaderBoardsRankRequest implements IMyCloud.OnDataLoadedListener{
	final IvyCloud cloud;

	private final IMyCloud.OnDataLoadedListener listener;
	private final int start;
	private final int end;

	AllLeaderBoardsRankRequest(IvyCloud cloud, IMyCloud.OnDataLoadedListener listener, int start, int end){
		this.cloud = cloud;
		this.listener = listener;
		this.start = start;
		this.end = end;
	}

	@Override
	public void onSuccess(String result) {
		// Bounds go out as decimal text: start 0 and end 9 become "0" and "9".
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new IvyHttpReceiveHandler(listener),
				"v", "1",
				"a", "rank",
				"appid", cloud.getAppID(),
				"uid", cloud.uid, 
				"start", String.valueOf(start),
				"end", String.valueOf(end)
		);
	}

	@Override
	public void onFailure(String message) {
		if(listener != null){
			// The incoming message is dropped and the fixed code "10004" is reported instead.
			listener.onFailure("10004");
		}
	}

}
