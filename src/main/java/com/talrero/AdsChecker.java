/*
 * Tells callers whether ads may be shown, from the state of the device's active network.
 */
package com.talrero;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class AdsChecker {
    final Context context;

    AdsChecker(Context context) {
        this.context = context;
    }

    /**
     * Ads are allowed only while the active network is connected.
     */
    boolean canShowAds() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no default network exists, so the null test makes
        // that case false instead of throwing.
        return networkInfo != null && networkInfo.isConnected();
    }
}
