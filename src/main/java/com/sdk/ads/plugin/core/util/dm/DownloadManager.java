/*
 * Starts a download by marking the task running and fetching its url with a GET through
 * HttpHelper. The whole body is then written to the task's save path, and the task's status and
 * listener report the outcome.
 */
package com.sdk.ads.plugin.core.util.dm;

import com.h.a.z.u.u.HttpHelper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Fetches a task's url into its save path on a background thread.
 */
public class DownloadManager {
	private static DownloadManager instance;

	public static DownloadManager getInstance() {
		if (instance == null) {
			instance = new DownloadManager();
		}
		return instance;
	}

	public void addDownloadTask(final DownloadTask task, final DownloadListener listener) {
		// onDownloadStart fires on the caller's thread before the request; the success or failure
		// event fires later on HttpHelper's background thread.
		listener.onDownloadStart(task);
		task.setStatus(DownloadTask.STATUS_RUNNING);
		HttpHelper.makeRequest(false, task.getUrl(), new HttpHelper.IReceiveListener() {
			@Override
			public void onSuccess(byte[] data) throws Exception {
				File file = new File(task.getDownloadSavePath());
				file.getParentFile().mkdirs();
				try (FileOutputStream out = new FileOutputStream(file)) {
					out.write(data);
				}
				task.setStatus(DownloadTask.STATUS_SUCCESS);
				listener.onDownloadSuccessed(task);
			}

			@Override
			public void onFailure(String message) {
				task.setStatus(DownloadTask.STATUS_FAILED);
				listener.onDownloadFailed(task);
			}
		});
	}
}
