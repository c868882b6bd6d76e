package com.talrero;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateNowListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateNowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The flag is committed before the store intent, so the prompt stays off even if
            // startActivity throws.
            activity.prefsEditor.putBoolean("isRate", false);
            activity.prefsEditor.commit();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            // The store opens in its own task, separate from this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            // Any exception, such as ActivityNotFoundException, is swallowed, and then finish is
            // skipped.
            activity.finish();
        } catch (Exception ignored) {
        }
    }
}
