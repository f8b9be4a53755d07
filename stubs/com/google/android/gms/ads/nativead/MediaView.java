// Stand-in for the Mobile Ads SDK (not served): the view a native ad's media shows in; it shows
// the media's main image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent content) {
        // Only the main image, as background; the SDK's also plays video.
        setBackground(content != null ? content.getMainImage() : null);
    }
}
