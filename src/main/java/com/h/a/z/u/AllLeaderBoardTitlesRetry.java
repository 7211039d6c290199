/*
 * Holds the language code and listener so that, when success() fires, the all-titles request runs
 * again with the same arguments on the shared IvyCloud.
 */
package com.h.a.z.u;

class AllLeaderBoardTitlesRetry implements Facade.ICompleteListener{
	final IvyCloud cloud;

	private final String langCode;
	private final IMyCloud.OnDataLoadedListener listener;
	AllLeaderBoardTitlesRetry(IvyCloud cloud, String langCode, IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.langCode = langCode;
		this.listener = listener;
	}

	@Override
	public void success() {
		cloud.requestAllLeaderBoardsTitles(langCode, listener);
	}
}
