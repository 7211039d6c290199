/*
 * Handles YES on the exit dialog InterstitialRunnable shows for GAME_EXIT; unlike RATE or cancel,
 * it never calls onAdHide, since the app ends.
 */
package com.h.a.z.u;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * YES on the GAME_EXIT dialog finishes the activity, then ends the process unconditionally.
 */
class GameExitYesListener implements DialogInterface.OnClickListener {
    final InterstitialRunnable interstitial;

    GameExitYesListener(InterstitialRunnable interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(Facade.getContext(), "YES button pressed", Toast.LENGTH_SHORT).show();
        Facade.getActivity().finish();
        // System.exit below is a second way out should killProcess return.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
