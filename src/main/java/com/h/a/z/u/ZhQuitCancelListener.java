package com.h.a.z.u;

import android.content.DialogInterface;

/**
 * Cancel button: passes an empty string to the optional callback, then dismisses the dialog.
 */
class ZhQuitCancelListener implements DialogInterface.OnClickListener {
    final QuitDialogRunnable this$1;
    private final Facade.ICallbackListener val$callback;

    ZhQuitCancelListener(QuitDialogRunnable this$1, Facade.ICallbackListener iCallbackListener) {
        this.this$1 = this$1;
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
