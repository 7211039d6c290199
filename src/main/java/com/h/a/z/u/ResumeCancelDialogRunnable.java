/*
 * Resumes the facade for the current context with no callback, then cancels the dialog that the
 * facade's map holds for that context, if there is one.
 */
package com.h.a.z.u;

import android.app.Dialog;

class ResumeCancelDialogRunnable implements Runnable {
    final Facade this$0;

    ResumeCancelDialogRunnable(Facade facade) {
        this.this$0 = facade;
    }

    @Override
    public void run() {
        this.this$0.onResume(Facade.context(), null);
        if (Facade.getDialogMap(this.this$0).containsKey(Facade.context())) {
            ((Dialog) Facade.getDialogMap(this.this$0).get(Facade.context())).cancel();
        }
    }
}
