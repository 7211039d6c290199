/*
 * Handles a dialog's cancel choice: it passes an empty string to the optional callback first, then
 * dismisses the dialog.
 */
package com.h.a.z.u;

import android.content.DialogInterface;

class ZhQuitCancelListener implements DialogInterface.OnClickListener {
    final QuitDialogRunnable quitDialog;
    private final Facade.ICallbackListener val$callback;

    ZhQuitCancelListener(QuitDialogRunnable quitDialog, Facade.ICallbackListener iCallbackListener) {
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
