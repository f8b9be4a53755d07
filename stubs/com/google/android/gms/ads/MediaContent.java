// Stand-in for the Mobile Ads SDK (not served): what a native ad's media view shows.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}
