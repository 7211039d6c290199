/*
 * After the preceding step succeeds, asks for the "title" of one leaderboard, named by tag, in
 * language langCode. The reply reaches listener through IvyHttpReceiveHandler.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.HttpHelper;

class LeaderBoardTitleRequest implements IMyCloud.OnDataLoadedListener{
	final IvyCloud cloud;

	private final IMyCloud.OnDataLoadedListener listener;
	private final String leaderBoardId;
	private final String langCode;

	LeaderBoardTitleRequest(IvyCloud cloud, IMyCloud.OnDataLoadedListener listener, String leaderBoardId, String langCode){
		this.cloud = cloud;
		this.listener = listener;
		this.leaderBoardId = leaderBoardId;
		this.langCode = langCode;
	}

	@Override
	public void onSuccess(String result) {
		HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new IvyHttpReceiveHandler(listener),
				"v", "1",
				"a", "title",
				"appid", cloud.getAppID(),
				"uid", cloud.uid,
				"tag", leaderBoardId,
				"lang", langCode
		);
	}

	@Override
	public void onFailure(String message) {
		if(listener != null){
			// A failure of the preceding step is reported as "10004" and the incoming message is
			// dropped. Nothing is sent when listener is null.
			listener.onFailure("10004");
		}
	}

}
