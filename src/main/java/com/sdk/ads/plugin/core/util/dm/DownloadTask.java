/*
 * Holds a download's url, save path and status; the status starts at STATUS_WAITING.
 */
package com.sdk.ads.plugin.core.util.dm;

/**
 * One file to fetch: its url, where to save it and how far it got.
 */
public class DownloadTask {
	/**
	 * Status codes 0 to 3 stand for waiting, running, success and failed.
	 */
	public static final int STATUS_WAITING = 0;
	public static final int STATUS_RUNNING = 1;
	public static final int STATUS_SUCCESS = 2;
	public static final int STATUS_FAILED = 3;

	private String url;
	private String downloadSavePath;
	private String id;
	private String name;
	private int status = STATUS_WAITING;

	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public String getDownloadSavePath() { return downloadSavePath; }
	public void setDownloadSavePath(String path) { this.downloadSavePath = path; }
	public void setId(String id) { this.id = id; }
	public void setName(String name) { this.name = name; }
	public int getStatus() { return status; }
	/**
	 * This setter is package-private, so only code in this package, such as DownloadManager, moves
	 * the status.
	 */
	void setStatus(int status) { this.status = status; }
}
