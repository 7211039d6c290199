/*
 * Reaches the cloud's sales container through the owning show task when the close control is
 * clicked.
 */
package com.h.a.z.u;

import android.view.View;

/**
 * Close button: empties the overlay container and hides it.
 */
class SalesCloseListener implements View.OnClickListener {
    final ShowSalesRunnable showTask;

    SalesCloseListener(ShowSalesRunnable showTask) {
        this.showTask = showTask;
    }

    @Override
    public void onClick(View v) {
        // Children are removed as well as hidden, so the container is left empty rather than
        // keeping the old offer views.
        IvyCloud.getSalesContainer(this.showTask.cloud).removeAllViews();
        IvyCloud.getSalesContainer(this.showTask.cloud).setVisibility(View.GONE);
    }
}
