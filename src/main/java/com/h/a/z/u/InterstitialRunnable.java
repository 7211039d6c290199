/*
 * Shows the ad for one position when run. For GAME_EXIT it shows a YES/RATE exit dialog in place
 * of an ad, with GameExitYesListener and GameExitRateListener handling the buttons; any other
 * position goes to Facade.showAdInternal.
 */
package com.h.a.z.u;

import android.app.AlertDialog;

import com.h.a.z.u.ad.IAd;
import com.h.a.z.u.ad.IAdListener;

class InterstitialRunnable implements Runnable {
    final Facade facade;
    private final IAdListener val$listener;
    private final IAd.AD_POS val$position;

    InterstitialRunnable(Facade facade, IAd.AD_POS position, IAdListener iAdListener) {
        this.facade = facade;
        this.val$position = position;
        this.val$listener = iAdListener;
    }

    @Override
    public void run() {
        if (this.val$position == IAd.AD_POS.GAME_EXIT) {
            new AlertDialog.Builder(Facade.getContext()).setTitle("EXIT").setMessage("Are you sure?").setPositiveButton("YES", new GameExitYesListener(this)).setNegativeButton("RATE", new GameExitRateListener(this, this.val$listener)).setOnCancelListener(dialog -> {
                // Back or an outside touch hides the dialog as RATE does, so the listener hears it.
                if (this.val$listener != null) {
                    this.val$listener.onAdHide();
                }
            }).show();
            // onAdShow is reported as soon as the dialog is shown, so a listener hears show before
            // the hide that RATE or a cancel sends.
            if (this.val$listener != null) {
                this.val$listener.onAdShow();
            }
            return;
        }
        Facade.showAdInternal(this.facade, this.val$position);
    }
}
