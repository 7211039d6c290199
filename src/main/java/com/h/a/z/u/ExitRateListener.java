/*
 * Handles the exit dialog's RATE button. It shows a toast and reports a decline to quit, and it
 * opens no store page.
 */
package com.h.a.z.u;

import android.content.DialogInterface;
import android.widget.Toast;

class ExitRateListener implements DialogInterface.OnClickListener {
    final ExitDialogRunnable exitDialog;
    private final Facade.ICallbackListener val$onCancel;

    ExitRateListener(ExitDialogRunnable exitDialog, Facade.ICallbackListener iCallbackListener) {
        this.exitDialog = exitDialog;
        this.val$onCancel = iCallbackListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(Facade.getContext(), "RATE button pressed", Toast.LENGTH_SHORT).show();
        if (this.val$onCancel != null) {
            this.val$onCancel.callback(null);
        }
        // dismiss does not fire the OnCancelListener, so the decline reaches onCancel once. It is
        // reported before the dialog closes.
        dialog.dismiss();
    }
}
