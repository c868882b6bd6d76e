/*
 * OK button of the success alert. It calls showInterstitialOrExit, which shows a loaded
 * interstitial or else finishes the activity.
 */
package com.talrero;

import android.content.DialogInterface;

class OkClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    OkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showInterstitialOrExit();
    }
}
