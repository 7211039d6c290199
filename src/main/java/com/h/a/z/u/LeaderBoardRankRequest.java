/*
 * Once the preceding step succeeds, sends a "rank" query for the leaderboard given as tag, bounded
 * by start and end, together with the app id and current uid.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class LeaderBoardRankRequest implements IMyCloud.OnDataLoadedListener{
	final IvyCloud cloud;

	/**
	 * This listener is wrapped in IvyHttpReceiveHandler to get the reply, while the separate
	 * listener field only hears about a failure of the preceding step.
	 */
	private final IMyCloud.OnDataLoadedListener handlerListener;
	private final String leaderBoardId;
	private final int start;
	private final int end;
	private final IMyCloud.OnDataLoadedListener listener;

	LeaderBoardRankRequest(IvyCloud cloud, IMyCloud.OnDataLoadedListener handlerListener, String leaderBoardId, int start, int end, IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.handlerListener = handlerListener;
		this.leaderBoardId = leaderBoardId;
		this.start = start;
		this.end = end;
		this.listener = listener;
	}

	@Override
	public void onSuccess(String result) {
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new IvyHttpReceiveHandler(handlerListener),
				"v", "1",
				"a", "rank",
				"appid", cloud.getAppID(),
				"uid", cloud.uid,
				"tag", leaderBoardId, 
				"start", String.valueOf(start),
				"end", String.valueOf(end)
		);
	}

	@Override
	public void onFailure(String message) {
		if(listener != null){
			// Reports the fixed code "10004" rather than the incoming message.
			listener.onFailure("10004");
		}
	}

}
