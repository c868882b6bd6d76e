/*
 * Ad callback for the banner. It keeps the AdView it was built with, so onAdLoaded can change that
 * same view.
 */
package com.talrero;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class BannerAdListener extends AdListener {
    final MainActivity activity;
    /**
     * The view passed in by loadBannerAd, which is the only place that attaches this listener.
     */
    final AdView adView;

    BannerAdListener(MainActivity mainActivity, AdView adView) {
        activity = mainActivity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The banner is made VISIBLE only after callback onAdLoaded() runs.
        adView.setVisibility(View.VISIBLE);
    }
}
