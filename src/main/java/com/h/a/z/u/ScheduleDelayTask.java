/*
 * Timer task with the same behaviour as ScheduleAtTask: when fired, it calls Facade.doSchedule
 * with the stored context and task id.
 */
package com.h.a.z.u;

import android.content.Context;

import java.util.TimerTask;

class ScheduleDelayTask extends TimerTask {
    final Facade facade;
    private final Context val$context;
    private final String val$taskId;

    ScheduleDelayTask(Facade facade, Context context, String taskId) {
        this.facade = facade;
        this.val$context = context;
        this.val$taskId = taskId;
    }

    @Override
    public void run() {
        this.facade.doSchedule(this.val$context, this.val$taskId);
    }
}
