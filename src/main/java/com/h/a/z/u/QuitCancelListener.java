/*
 * Handles CANCEL in the English quit dialog that QuitDialogRunnable builds: the callback, if any,
 * gets an empty string before the dialog is dismissed, and the activity stays open.
 */
package com.h.a.z.u;

import android.content.DialogInterface;

class QuitCancelListener implements DialogInterface.OnClickListener {
    final QuitDialogRunnable quitDialog;
    private final Facade.ICallbackListener val$callback;

    QuitCancelListener(QuitDialogRunnable quitDialog, Facade.ICallbackListener iCallbackListener) {
        this.quitDialog = quitDialog;
        this.val$callback = iCallbackListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.val$callback != null) {
            this.val$callback.callback("");
        }
        dialog.dismiss();
    }
}
