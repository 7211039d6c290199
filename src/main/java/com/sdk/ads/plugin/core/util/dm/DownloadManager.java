package com.sdk.ads.plugin.core.util.dm;

/** SKELETON: to be written. */
public class DownloadManager {
	private static DownloadManager instance;

	public static DownloadManager getInstance() {
		if (instance == null) {
			instance = new DownloadManager();
		}
		return instance;
	}

	public void addDownloadTask(DownloadTask task, DownloadListener listener) {}
}
