// Stand-in for the ad service's banner, which can't be had here: an empty view whose loadAd
// reports onAdLoaded() to its listener on the main looper, since the listener is set after loadAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Always reports a load and never calls onAdFailedToLoad, unlike the real banner, which
        // reports failures.
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoaded());
    }
}
