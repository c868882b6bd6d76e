// Stand-in for the ad service's listener, which can't be had here: every callback does nothing.
// onAdLoaded() reports that the ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
