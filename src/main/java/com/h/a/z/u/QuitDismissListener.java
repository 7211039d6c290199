/*
 * Cancel listener for the quit dialog: back or an outside touch hands the callback, if any, an
 * empty string, as the English CANCEL button does, without exiting.
 */
package com.h.a.z.u;

import android.content.DialogInterface;

class QuitDismissListener implements DialogInterface.OnCancelListener {
    final QuitDialogRunnable quitDialog;
    private final Facade.ICallbackListener val$callback;

    QuitDismissListener(QuitDialogRunnable quitDialog, Facade.ICallbackListener iCallbackListener) {
        this.quitDialog = quitDialog;
        this.val$callback = iCallbackListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.val$callback != null) {
            this.val$callback.callback("");
        }
    }
}
