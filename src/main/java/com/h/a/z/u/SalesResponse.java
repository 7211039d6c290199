/*
 * Handles the HTTP reply to a sales offer request. A body counts only if it parses as JSON with a
 * non-empty url. In that case the raw JSON goes to the listener's onSuccess. With autoShow set,
 * the offer image is looked up in a local cache folder and shown at once if present, or else
 * queued for download with a SalesImageDownloadListener that carries the offer's values. An empty
 * body, bad JSON or missing url reports failure 10003, and a transport failure reports 10002.
 */
package com.h.a.z.u;

import android.os.Environment;

import com.h.a.z.u.u.CommonUtil;
import com.h.a.z.u.u.HttpHelper;
import com.h.a.z.u.u.PluginUtils;
import com.sdk.ads.plugin.core.util.dm.DownloadManager;
import com.sdk.ads.plugin.core.util.dm.DownloadTask;

import java.io.File;

import org.json.JSONObject;

class SalesResponse implements HttpHelper.IReceiveListener {
    final IvyCloud cloud;
    /**
     * When true, the offer is displayed right after delivery, not only handed to the listener.
     */
    private final boolean val$autoShow;
    private final int val$idx;
    private final IMyCloud.OnDataLoadedListener val$listener;

    SalesResponse(IvyCloud cloud, IMyCloud.OnDataLoadedListener onDataLoadedListener, boolean autoShow, int idx) {
        this.cloud = cloud;
        this.val$listener = onDataLoadedListener;
        this.val$autoShow = autoShow;
        this.val$idx = idx;
    }

    @Override
    public void onSuccess(byte[] buffer) throws Exception {
        String data = "";
        // Set before anything after delivery can throw, so an exception caught later does not also
        // send a failure to a listener that already got onSuccess.
        boolean delivered = false;
        if (buffer != null && buffer.length > 0) {
            // new String(byte[]) decodes with the platform default charset.
            data = new String(buffer).trim();
            try {
                JSONObject adObj = new JSONObject(data);
                String url = adObj.optString("url");
                // optString yields "" for a missing key, so a reply without url falls through to
                // the 10003 failure below.
                if (url != null && url.length() > 0) {
                    if (this.val$listener != null) {
                        this.val$listener.onSuccess(data);
                    }
                    delivered = true;
                    if (this.val$autoShow) {
                        String path;
                        // id, end and type are required to show it. A missing one throws; the
                        // offer was already delivered by onSuccess, so no failure follows.
                        int id = adObj.getInt("id");
                        int end = adObj.getInt("end");
                        int type = adObj.getInt("type");
                        // Uses shared external storage when it is mounted, and the app's private
                        // files directory otherwise.
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.ivyapps/p/";
                        } else {
                            path = IvyCloud.getActivity(this.cloud).getFilesDir().getAbsolutePath() + "/p/";
                        }
                        // The file name depends only on the url, so a later offer with the same
                        // image url finds the cached file and skips the download.
                        String filename = CommonUtil.md5(url);
                        File file = new File(path + filename);
                        // A directory at that path counts as missing and leads to a download.
                        if (!file.exists() || !file.isFile()) {
                            String tip = adObj.optString("tip");
                            DownloadTask task = new DownloadTask();
                            task.setUrl(url);
                            task.setDownloadSavePath(file.getAbsolutePath());
                            task.setId(filename);
                            task.setName(filename);
                            // The download listener is given idx, type, id, end, the target file
                            // and tip.
                            DownloadManager.getInstance().addDownloadTask(task, new SalesImageDownloadListener(this, this.val$idx, type, id, end, file, tip));
                            return;
                        }
                        IvyCloud.showSales(this.cloud, IvyCloud.getActivity(this.cloud), this.val$idx, type, id, end, file.getAbsolutePath());
                        return;
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached after an empty body, a parse exception or an empty url. The raw text is printed
        // before the failure code is sent.
        if (this.val$listener != null && !delivered) {
            PluginUtils.println(data);
            this.val$listener.onFailure("10003");
        }
    }

    @Override
    public void onFailure(String exception) {
        if (this.val$listener != null) {
            // Code 10002 marks a transport failure, as opposed to 10003 for a reply that arrived
            // but was unusable.
            this.val$listener.onFailure("10002");
        }
    }
}
