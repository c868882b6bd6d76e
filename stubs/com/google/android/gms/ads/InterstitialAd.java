// Stand-in for the ad service's full-screen ad, which can't be had here: loadAd marks the ad
// loaded on the main looper and reports onAdLoaded(); isLoaded() tells whether one is loaded;
// show() shows nothing and uses the loaded ad up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            adListener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Never leads to onAdClosed, unlike the real ad, which reports it when closed.
        loaded = false;
    }
}
