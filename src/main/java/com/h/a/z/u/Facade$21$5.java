package com.h.a.z.u;

import android.content.DialogInterface;

/**
 * Back or an outside touch counts as declining, so the callback gets the same empty string.
 */
class Facade$21$5 implements DialogInterface.OnCancelListener {
    final Facade$21 this$1;
    private final Facade.ICallbackListener val$callback;

    Facade$21$5(Facade$21 this$1, Facade.ICallbackListener iCallbackListener) {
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
