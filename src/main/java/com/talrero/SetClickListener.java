/*
 * Set button handler. On Android N and later it opens the picker so the user can choose screens;
 * before N it sets both screens at once, since per-screen targets aren't used there.
 */
package com.talrero;

import android.os.Build;
import android.view.View;

class SetClickListener implements View.OnClickListener {
    final MainActivity activity;

    SetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) activity.wallpaperDialog.show();
        else activity.setWallpaperTarget("both");
    }
}
