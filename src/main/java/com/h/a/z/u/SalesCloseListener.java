package com.h.a.z.u;

import android.view.View;

/**
 * Close button: empties the overlay container and hides it.
 */
class SalesCloseListener implements View.OnClickListener {
    final ShowSalesRunnable this$1;

    SalesCloseListener(ShowSalesRunnable showTask) {
        this.this$1 = showTask;
    }

    @Override
    public void onClick(View v) {
        IvyCloud.getSalesContainer(this.this$1.this$0).removeAllViews();
        IvyCloud.getSalesContainer(this.this$1.this$0).setVisibility(View.GONE);
    }
}
