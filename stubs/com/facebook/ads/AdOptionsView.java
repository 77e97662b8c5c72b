// Stand-in for the ad service's SDK (not rebuilt): the AdChoices mark, a small grey square.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdOptionsView extends View {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setBackgroundColor(Color.GRAY);
        setMinimumWidth(24);
        setMinimumHeight(24);
    }
}
