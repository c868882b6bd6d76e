/*
 * Handler for the picker's lock entry; it calls setWallpaperTarget with "lock", which sets only
 * the lock-screen wallpaper.
 */
package com.talrero;

import android.view.View;

class LockClickListener implements View.OnClickListener {
    final MainActivity activity;

    LockClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setWallpaperTarget("lock");
    }
}
