/*
 * Updates a sales countdown text each time it runs, taking the end time in epoch seconds minus the
 * current time. Once past the end it shows an expired text, then cancels and purges the cloud's
 * sales timer, which it reaches through the owning SalesTimerTask.
 */
package com.h.a.z.u;

import android.widget.TextView;

class SalesCountdownRunnable implements Runnable {
    final SalesTimerTask timerTask;
    private final int val$end;
    private final boolean val$isZh;
    private final TextView val$text;

    SalesCountdownRunnable(SalesTimerTask timerTask, int end, TextView textView, boolean isZh) {
        this.timerTask = timerTask;
        this.val$end = end;
        this.val$text = textView;
        this.val$isZh = isZh;
    }

    @Override
    public void run() {
        int left = this.val$end - ((int) (System.currentTimeMillis() / 1000));
        // Zero seconds left still shows 00:00:00; only a negative value ends the countdown.
        if (left < 0) {
            this.val$text.setText(this.val$isZh ? "已到期！" : "Has Expired!");
            IvyCloud.getSalesTimer(this.timerTask.showTask.cloud).cancel();
            IvyCloud.getSalesTimer(this.timerTask.showTask.cloud).purge();
            return;
        }
        String str = this.val$isZh ? "剩余" : "Left ";
        int day = 0;
        int hour = 0;
        int min = 0;
        // Example: 90061 seconds left gives 1 day, 1 hour, 1 minute and 1 second, shown as "Left 1
        // days 01:01:01".
        if (left >= 86400) {
            day = left / 86400;
            left -= 86400 * day;
        }
        if (left >= 3600) {
            hour = left / 3600;
            left -= 3600 * hour;
        }
        if (left >= 60) {
            min = left / 60;
            left -= 60 * min;
        }
        int sec = left;
        if (day > 0) {
            str = str + day + (this.val$isZh ? "天零" : " days ");
        }
        this.val$text.setText(str + (hour > 9 ? "" : "0") + hour + ":" + (min > 9 ? "" : "0") + min + ":" + (sec > 9 ? "" : "0") + sec);
    }
}
