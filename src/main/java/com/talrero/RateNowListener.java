/*
 * Rate Now button of the rate prompt. It turns the prompt off, opens the store listing for this
 * package through a market: URI, then finishes the activity.
 */
package com.talrero;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class RateNowListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateNowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The flag is committed before the store launch, so the prompt stays off even when no
            // app can handle the intent.
            activity.prefsEditor.putBoolean("isRate", false);
            activity.prefsEditor.commit();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            // NEW_TASK opens the store in its own task, apart from this activity, which finishes
            // right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            // On any exception, such as ActivityNotFoundException, finish is skipped and a toast
            // tells the user.
            activity.finish();
        } catch (Exception e) {
            Toast.makeText(activity, "No app store found.", Toast.LENGTH_SHORT).show();
        }
    }
}
