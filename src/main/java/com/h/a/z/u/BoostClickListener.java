/*
 * Passes a click to Facade.onBoostClick, which posts a BoostRunnable to the main thread.
 */
package com.h.a.z.u;

import android.view.View;

class BoostClickListener implements View.OnClickListener {
    final Facade facade;

    BoostClickListener(Facade facade) {
        this.facade = facade;
    }

    @Override
    public void onClick(View v) {
        Facade.onBoostClick(this.facade);
    }
}
