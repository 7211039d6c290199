/*
 * Builds and shows the exit confirmation dialog when run: Chinese texts and the Zh listeners when
 * the language code starts with zh, and English texts with QuitConfirmListener and
 * QuitCancelListener otherwise. In both cases QuitDismissListener handles back or an outside
 * touch.
 */
package com.h.a.z.u;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;

class QuitDialogRunnable implements Runnable {
    private final Activity val$context;
    private final Facade.ICallbackListener val$callback;

    QuitDialogRunnable(Activity activity, Facade.ICallbackListener iCallbackListener) {
        this.val$context = activity;
        this.val$callback = iCallbackListener;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void run() {
        // Everything sits in the try, so a failure to build or show the dialog is only printed;
        // then no dialog appears and the callback is never called.
        try {
            AlertDialog.Builder quitDlg = new AlertDialog.Builder(this.val$context);
            if (Facade.getLangCode().toLowerCase().startsWith("zh")) {
                quitDlg.setTitle("退出").setMessage("您确认退出吗?").setPositiveButton("确定", new ZhQuitConfirmListener(this, this.val$context)).setNegativeButton("取消", new ZhQuitCancelListener(this, this.val$callback));
            } else {
                quitDlg.setTitle("EXIT").setMessage("Are you sure to exit?").setPositiveButton("YES", new QuitConfirmListener(this, this.val$context)).setNegativeButton("CANCEL", new QuitCancelListener(this, this.val$callback));
            }
            quitDlg.setOnCancelListener(new QuitDismissListener(this, this.val$callback));
            quitDlg.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
