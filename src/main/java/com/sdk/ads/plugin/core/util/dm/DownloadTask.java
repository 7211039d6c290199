package com.sdk.ads.plugin.core.util.dm;

/** SKELETON: to be written. */
public class DownloadTask {
	private String url;
	private String downloadSavePath;
	private String id;
	private String name;
	private int status;

	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public void setDownloadSavePath(String path) { this.downloadSavePath = path; }
	public void setId(String id) { this.id = id; }
	public void setName(String name) { this.name = name; }
	public int getStatus() { return status; }
}
