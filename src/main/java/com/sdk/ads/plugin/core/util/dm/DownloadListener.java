/*
 * Callbacks along one download task's life, from start through progress, pause, resume, cancel and
 * retry to success or failure.
 */
package com.sdk.ads.plugin.core.util.dm;

/**
 * Events of one download task.
 */
public interface DownloadListener {
	void onDownloadStart(DownloadTask task);

	void onDownloadUpdated(DownloadTask task, long downloadedSize, long period);

	void onDownloadPaused(DownloadTask task);

	void onDownloadResumed(DownloadTask task);

	void onDownloadCanceled(DownloadTask task);

	void onDownloadRetry(DownloadTask task);

	void onDownloadSuccessed(DownloadTask task);

	void onDownloadFailed(DownloadTask task);
}
