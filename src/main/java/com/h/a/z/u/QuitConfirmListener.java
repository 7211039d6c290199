/*
 * Handles YES in the English quit dialog: it calls UMengHelper.onKillProcess, finishes the
 * activity, and also exits the whole process when PluginConfig.getDB("QUIT", true) gives true.
 */
package com.h.a.z.u;

import android.app.Activity;
import android.content.DialogInterface;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.umeng.UMengHelper;

class QuitConfirmListener implements DialogInterface.OnClickListener {
    final QuitDialogRunnable quitDialog;
    private final Activity val$context;

    QuitConfirmListener(QuitDialogRunnable quitDialog, Activity activity) {
        this.quitDialog = quitDialog;
        this.val$context = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UMengHelper.onKillProcess(this.val$context);
        this.val$context.finish();
        if (PluginConfig.getDB("QUIT", true)) {
            System.exit(0);
        }
    }
}
