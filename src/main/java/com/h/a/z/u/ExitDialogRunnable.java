/*
 * Main-thread task that builds and shows the exit confirmation dialog. Facade.onQuit posts it when
 * there is no billing helper. YES closes the game and may end the process, while RATE and a cancel
 * both report a decline to onCancel.
 */
package com.h.a.z.u;

import android.app.AlertDialog;

class ExitDialogRunnable implements Runnable {
    final Facade facade;
    private final Facade.ICallbackListener val$onCancel;
    private final boolean val$quit;

    ExitDialogRunnable(Facade facade, boolean quit, Facade.ICallbackListener iCallbackListener) {
        this.facade = facade;
        this.val$quit = quit;
        this.val$onCancel = iCallbackListener;
    }

    @Override
    public void run() {
        // quit comes from onCreate's argument, and the same onCancel is given to both the RATE
        // button and the cancel listener.
        new AlertDialog.Builder(Facade.getContext()).setTitle("EXIT").setMessage("Are you sure?").setPositiveButton("YES", new ExitYesListener(this, this.val$quit)).setNegativeButton("RATE", new ExitRateListener(this, this.val$onCancel)).setOnCancelListener(new ExitDismissListener(this, this.val$onCancel)).show();
    }
}
