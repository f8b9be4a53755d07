/*
 * Binds the large native ad layout, whose root is the NativeAdView itself, exposing its body,
 * call-to-action, headline, icon and media views. bind casts the root and fetches each child
 * through required, so a binding exists only when all five children are found; the root stays
 * private and is reached through getRoot.
 */
package com.safeTabBer.vpn.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.safeTabBer.vpn.app.R;

/** View binding of layout_native_big_type, written by hand in the shape view binding gives. */
public final class LayoutNativeBigTypeBinding implements ViewBinding {
    private final NativeAdView rootView;
    public final TextView bodyView;
    public final TextView callToActionView;
    public final TextView headerLineView;
    public final ImageView iconView;
    public final MediaView mediaView;

    public LayoutNativeBigTypeBinding(NativeAdView root, TextView bodyView, TextView callToActionView,
                                      TextView headerLineView, ImageView iconView, MediaView mediaView) {
        this.rootView = root;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.headerLineView = headerLineView;
        this.iconView = iconView;
        this.mediaView = mediaView;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    public static LayoutNativeBigTypeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_native_big_type, null, false));
    }

    public static LayoutNativeBigTypeBinding bind(View rootView) {
        // Java evaluates the arguments left to right, so the root cast is checked first and then
        // the children in the order shown; the first absent id, e.g. callToActionView when
        // bodyView exists, is the one the exception names.
        return new LayoutNativeBigTypeBinding((NativeAdView) rootView,
                (TextView) required(rootView, R.id.bodyView),
                (TextView) required(rootView, R.id.callToActionView),
                (TextView) required(rootView, R.id.headerLineView),
                (ImageView) required(rootView, R.id.iconView),
                (MediaView) required(rootView, R.id.mediaView));
    }

    private static View required(View rootView, int id) {
        // findViewById also matches the root itself and searches every descendant, not only direct
        // children.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
