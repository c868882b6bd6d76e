/*
 * Share App menu action. It sends a plain-text message with a Play Store link built from the
 * package name, through a system chooser titled Share App.
 */
package com.talrero;

import android.content.Intent;
import android.view.MenuItem;

class ShareListener implements MenuItem.OnMenuItemClickListener {
    final MainActivity activity;

    ShareListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Set pure black color wallpaper to save your phone battery.\nDownload the app from https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(shareIntent, "Share App"));
        // Returning true consumes the click, so the menu's default item handling does not also
        // run.
        return true;
    }
}
