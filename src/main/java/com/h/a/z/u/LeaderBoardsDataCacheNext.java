/*
 * Handles the result of a leaderboard data load. On success it clears cloud.isSyncing, writes the
 * text to the local store under a key built from the leaderboard id, and only then forwards it
 * unchanged to listener.
 */
package com.h.a.z.u;

import com.h.a.z.u.df.PluginConfig;

class LeaderBoardsDataCacheNext implements IMyCloud.OnDataLoadedListener{
	final IvyCloud cloud;
	private final String leaderBoardId;
	private final IMyCloud.OnDataLoadedListener listener;

	LeaderBoardsDataCacheNext(IvyCloud cloud, String leaderBoardId, IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.leaderBoardId = leaderBoardId;
		this.listener = listener;
	}

	@Override
	public void onSuccess(String result) {	
		cloud.isSyncing = false;
		PluginConfig.putDB(".IVY.LEADBOARD." + leaderBoardId, result);

		if(listener != null){
			listener.onSuccess(result);
		}
	}

	@Override
	public void onFailure(String message) {
		// A failure passes the original message through and does not touch isSyncing.
		if(listener != null){
			listener.onFailure(message);
		}
	}

}
