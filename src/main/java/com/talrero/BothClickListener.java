/*
 * Handler for the picker's both-screens entry; it calls setWallpaperTarget with "both", which sets
 * the home and lock wallpapers together.
 */
package com.talrero;

import android.view.View;

class BothClickListener implements View.OnClickListener {
    final MainActivity activity;

    BothClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setWallpaperTarget("both");
    }
}
