package com.h.a.z.u;

import android.view.View;

/**
 * Close button: empties the overlay container and hides it (8 is View.GONE).
 */
class IvyCloud$38$3 implements View.OnClickListener {
    final IvyCloud$38 this$1;

    IvyCloud$38$3(IvyCloud$38 showTask) {
        this.this$1 = showTask;
    }

    @Override
    public void onClick(View v) {
        IvyCloud.access$5(this.this$1.this$0).removeAllViews();
        IvyCloud.access$5(this.this$1.this$0).setVisibility(8);
    }
}
