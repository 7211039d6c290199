/*
 * Scheduled callback that shows a notification with the title, description and tip captured at
 * construction, passing Facade.getContext() rather than the context handed to callback.
 */
package com.h.a.z.u;

import android.content.Context;

class NotifAtCallback implements Facade.IScheduleCallback {
    final Facade facade;
    private final String val$desc;
    private final String val$title;
    private final String val$tip;

    NotifAtCallback(Facade facade, String title, String desc, String tip) {
        this.facade = facade;
        this.val$title = title;
        this.val$desc = desc;
        this.val$tip = tip;
    }

    @Override
    public void callback(Context context) {
        Facade.startNotif(Facade.getContext(), this.val$title, this.val$desc, this.val$tip);
    }
}
