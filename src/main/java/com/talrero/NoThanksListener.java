/*
 * No,Thanks button of the rate prompt. It commits isRate as false before finishing, so later back
 * presses skip the prompt and use the double-press exit.
 */
package com.talrero;

import android.content.DialogInterface;

class NoThanksListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    NoThanksListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.prefsEditor.putBoolean("isRate", false);
        activity.prefsEditor.commit();
        activity.finish();
    }
}
