/*
 * Handles the RATE button of the game-exit dialog that InterstitialRunnable builds: it shows a
 * short toast, dismisses the dialog and, when a listener was given, reports the ad as hidden
 * through onAdHide.
 */
package com.h.a.z.u;

import android.content.DialogInterface;
import android.widget.Toast;

import com.h.a.z.u.ad.IAdListener;

class GameExitRateListener implements DialogInterface.OnClickListener {
    final InterstitialRunnable interstitial;
    private final IAdListener val$listener;

    GameExitRateListener(InterstitialRunnable interstitial, IAdListener iAdListener) {
        this.interstitial = interstitial;
        this.val$listener = iAdListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(Facade.getContext(), "RATE button pressed", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        if (this.val$listener != null) {
            this.val$listener.onAdHide();
        }
    }
}
