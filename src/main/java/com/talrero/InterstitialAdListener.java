/*
 * Callback attached to the interstitial in loadInterstitialAd. Each override only calls the base
 * method and adds nothing, so nothing here reacts when the ad closes, loads or fails.
 */
package com.talrero;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final MainActivity activity;

    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
