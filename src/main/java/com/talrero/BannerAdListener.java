package com.talrero;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class BannerAdListener extends AdListener {
    final MainActivity activity;
    final AdView adView;

    BannerAdListener(MainActivity mainActivity, AdView adView) {
        activity = mainActivity;
        this.adView = adView;
    }

    @Override
    public void d() {
        super.d();
        // The banner is made VISIBLE only after callback d() runs.
        adView.setVisibility(View.VISIBLE);
    }
}
