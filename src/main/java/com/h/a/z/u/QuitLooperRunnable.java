package com.h.a.z.u;

import android.os.Looper;

/**
 * Runs the action, then quits the current thread's looper so that thread's loop can return.
 */
class QuitLooperRunnable implements Runnable {
    private final Runnable val$action;

    QuitLooperRunnable(Runnable runnable) {
        this.val$action = runnable;
    }

    @Override
    public void run() {
        if (this.val$action != null) {
            this.val$action.run();
        }
        // Stop the looper of the thread this ran on, if it has one
        if (Looper.myLooper() != null) {
            Looper.myLooper().quit();
        }
    }
}
