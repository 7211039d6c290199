/*
 * Resumes the facade for the current context with its stored resume callback, then cancels the
 * progress dialog when one exists.
 */
package com.h.a.z.u;

class ResumeCancelProgressRunnable implements Runnable {
    final Facade facade;

    ResumeCancelProgressRunnable(Facade facade) {
        this.facade = facade;
    }

    @Override
    public void run() {
        this.facade.onResume(Facade.context(), Facade.getResumeCallback(this.facade));
        if (Facade.getProgressDialog(this.facade) != null) {
            Facade.getProgressDialog(this.facade).cancel();
        }
    }
}
