/*
 * Wraps an action so that running the wrapper runs the action, and does nothing when the action is
 * null.
 */
package com.h.a.z.u;

class PostRunnable implements Runnable {
    private final Runnable val$action;

    PostRunnable(Runnable runnable) {
        this.val$action = runnable;
    }

    @Override
    public void run() {
        if (this.val$action != null) {
            this.val$action.run();
        }
    }
}
