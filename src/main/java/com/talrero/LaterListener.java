/*
 * Later button of the rate prompt. It finishes the activity and leaves isRate unchanged, so the
 * prompt comes back next time.
 */
package com.talrero;

import android.content.DialogInterface;

class LaterListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    LaterListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
