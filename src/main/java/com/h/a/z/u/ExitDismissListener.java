/*
 * Reports a cancelled exit dialog, closed by back press or an outside touch, to the game as a
 * decline.
 */
package com.h.a.z.u;

import android.content.DialogInterface;

class ExitDismissListener implements DialogInterface.OnCancelListener {
    final ExitDialogRunnable exitDialog;
    private final Facade.ICallbackListener val$onCancel;

    ExitDismissListener(ExitDialogRunnable exitDialog, Facade.ICallbackListener iCallbackListener) {
        this.exitDialog = exitDialog;
        this.val$onCancel = iCallbackListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The callback is optional, and it gets a null result, the same as after RATE.
        if (this.val$onCancel != null) {
            this.val$onCancel.callback(null);
        }
    }
}
