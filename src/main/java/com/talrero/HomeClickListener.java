/*
 * Handler for the picker's home entry; it calls setWallpaperTarget with "home", which sets only
 * the system wallpaper.
 */
package com.talrero;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final MainActivity activity;

    HomeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setWallpaperTarget("home");
    }
}
