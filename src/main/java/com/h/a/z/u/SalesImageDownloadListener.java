/*
 * Waits for a sales image download to finish. On success it shows the sales offer through
 * IvyCloud.showSales on the cloud's activity, using the index, type, id and end time captured at
 * construction and the downloaded file's path. On failure it toasts the URL and status, then the
 * tip when one is set. Every other download event is ignored.
 */
package com.h.a.z.u;

import com.h.a.z.u.u.CommonUtil;
import com.sdk.ads.plugin.core.util.dm.DownloadListener;
import com.sdk.ads.plugin.core.util.dm.DownloadTask;

import java.io.File;

class SalesImageDownloadListener implements DownloadListener {
    final SalesResponse response;
    private final int val$end;
    private final File val$file;
    private final int val$id;
    private final int val$idx;
    private final String val$tip;
    private final int val$type;

    SalesImageDownloadListener(SalesResponse response, int idx, int type, int id, int end, File file, String tip) {
        this.response = response;
        this.val$idx = idx;
        this.val$type = type;
        this.val$id = id;
        this.val$end = end;
        this.val$file = file;
        this.val$tip = tip;
    }

    /**
     * Start, progress, pause, resume, cancel and retry events need no action; only success and
     * failure matter.
     */
    @Override
    public void onDownloadStart(DownloadTask task) {
    }

    @Override
    public void onDownloadUpdated(DownloadTask task, long downloadedSize, long period) {
    }

    @Override
    public void onDownloadPaused(DownloadTask task) {
    }

    @Override
    public void onDownloadResumed(DownloadTask task) {
    }

    @Override
    public void onDownloadCanceled(DownloadTask task) {
    }

    @Override
    public void onDownloadRetry(DownloadTask task) {
    }

    @Override
    public void onDownloadSuccessed(DownloadTask task) {
        IvyCloud.showSales(this.response.cloud, IvyCloud.getActivity(this.response.cloud), this.val$idx, this.val$type, this.val$id, this.val$end, this.val$file.getAbsolutePath());
    }

    @Override
    public void onDownloadFailed(DownloadTask task) {
        CommonUtil.Toast("Download [" + task.getUrl() + "] error : " + task.getStatus());
        // A null or empty tip adds no second toast.
        if (this.val$tip != null && this.val$tip.length() > 0) {
            CommonUtil.Toast(this.val$tip);
        }
    }
}
