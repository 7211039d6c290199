/*
 * One tick of the sales countdown. ShowSalesRunnable schedules it every 1000 ms on a Timer thread.
 * Each tick posts a SalesCountdownRunnable to the activity's UI thread, because the TextView may
 * only be changed there.
 */
package com.h.a.z.u;

import android.app.Activity;
import android.widget.TextView;

import java.util.TimerTask;

class SalesTimerTask extends TimerTask {
    final ShowSalesRunnable showTask;
    private final Activity val$context;
    private final int val$end;
    private final boolean val$isZh;
    private final TextView val$text;

    SalesTimerTask(ShowSalesRunnable showTask, Activity activity, int end, TextView textView, boolean isZh) {
        this.showTask = showTask;
        this.val$context = activity;
        this.val$end = end;
        this.val$text = textView;
        this.val$isZh = isZh;
    }

    @Override
    public void run() {
        this.val$context.runOnUiThread(new SalesCountdownRunnable(this, this.val$end, this.val$text, this.val$isZh));
    }
}
