// Stand-in for the ad service's SDK (not rebuilt): a full-screen ad that loadAd() makes ready and
// show() uses up.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private boolean adLoaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        adLoaded = true;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public boolean show() {
        boolean shown = adLoaded;
        adLoaded = false;
        return shown;
    }
}
