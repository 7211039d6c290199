package com.h.a.z.u;

import android.content.DialogInterface;

/**
 * Back or an outside touch counts as declining, so the callback gets the same empty string.
 */
class QuitDismissListener implements DialogInterface.OnCancelListener {
    final QuitDialogRunnable this$1;
    private final Facade.ICallbackListener val$callback;

    QuitDismissListener(QuitDialogRunnable this$1, Facade.ICallbackListener iCallbackListener) {
        this.this$1 = this$1;
        this.val$callback = iCallbackListener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.val$callback != null) {
            this.val$callback.callback("");
        }
    }
}
