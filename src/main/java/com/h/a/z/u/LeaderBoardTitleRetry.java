/*
 * Remembers a leaderboard id, a language code and a listener, and on success() calls
 * requestLeaderBoardsTitle on the shared IvyCloud with them, repeating the single-title request.
 */
package com.h.a.z.u;

class LeaderBoardTitleRetry implements Facade.ICompleteListener{
	final IvyCloud cloud;

	private final String leaderBoardId;
	private final String langCode;
	private final IMyCloud.OnDataLoadedListener listener;
	LeaderBoardTitleRetry(IvyCloud cloud, String leaderBoardId, String langCode, IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.leaderBoardId = leaderBoardId;
		this.langCode = langCode;
		this.listener = listener;
	}

	@Override
	public void success() {
		cloud.requestLeaderBoardsTitle(leaderBoardId, langCode, listener);
	}
}
