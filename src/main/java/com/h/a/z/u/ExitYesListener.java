/*
 * Handles YES on the exit dialog. It finishes the game's activity and, when quit was set at
 * onCreate, also ends the process.
 */
package com.h.a.z.u;

import android.content.DialogInterface;
import android.widget.Toast;

class ExitYesListener implements DialogInterface.OnClickListener {
    final ExitDialogRunnable exitDialog;
    private final boolean val$quit;

    ExitYesListener(ExitDialogRunnable exitDialog, boolean quit) {
        this.exitDialog = exitDialog;
        this.val$quit = quit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Toast.makeText(Facade.getContext(), "YES button pressed", Toast.LENGTH_SHORT).show();
        // The activity is null until Facade.onCreate or onResume has stored one.
        if (Facade.getActivity() != null) {
            Facade.getActivity().finish();
        }
        // With quit false, only the activity closes and the process keeps running. With quit true,
        // System.exit follows killProcess.
        if (this.val$quit) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }
}
