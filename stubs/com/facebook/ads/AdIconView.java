// Stand-in for the ad service's SDK (not rebuilt): the ad's icon, drawn as its layout's
// background.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
