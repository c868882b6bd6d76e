/*
 * Click handler that opens the store's listing of the maker's apps, or shows a toast when no app
 * can open it.
 */
package com.talrero;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OtherAppClickListener implements View.OnClickListener {
    final MainActivity activity;

    OtherAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The store lists all of the maker's apps.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Talrero"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            // startActivity throws ActivityNotFoundException when nothing handles the market:
            // scheme, and catching it keeps the click from crashing the activity.
            Toast.makeText(activity, "No app store found.", Toast.LENGTH_SHORT).show();
        }
    }
}
