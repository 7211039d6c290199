package com.h.a.z.u;

/**
 * Resumes the facade with its stored resume callback, then cancels the progress dialog if one
 * exists.
 */
class Facade$11 implements Runnable {
    final Facade facade;

    Facade$11(Facade facade) {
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
