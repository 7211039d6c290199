/*
 * Passes a click to Facade.onButtonClick, whose body in the shown Facade is empty.
 */
package com.h.a.z.u;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final Facade this$0;

    ButtonClickListener(Facade facade) {
        this.this$0 = facade;
    }

    @Override
    public void onClick(View v) {
        Facade.onButtonClick(this.this$0);
    }
}
