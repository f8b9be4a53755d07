/*
 * Binds the small native ad layout: the same NativeAdView root and body, call-to-action, headline
 * and icon views as the large layout, but no media view. bind casts the root and requires each
 * child, so any missing one stops the binding.
 */
package com.safeTabBer.vpn.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.safeTabBer.vpn.app.R;

/** View binding of layout_native_small_type, written by hand in the shape view binding gives. */
public final class LayoutNativeSmallTypeBinding implements ViewBinding {
    private final NativeAdView rootView;
    public final TextView bodyView;
    public final TextView callToActionView;
    public final TextView headerLineView;
    public final ImageView iconView;

    public LayoutNativeSmallTypeBinding(NativeAdView root, TextView bodyView, TextView callToActionView,
                                        TextView headerLineView, ImageView iconView) {
        this.rootView = root;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.headerLineView = headerLineView;
        this.iconView = iconView;
    }

    @Override
    public NativeAdView getRoot() {
        return rootView;
    }

    public static LayoutNativeSmallTypeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_native_small_type, null, false));
    }

    public static LayoutNativeSmallTypeBinding bind(View rootView) {
        // Arguments run left to right: the root cast first, then bodyView, callToActionView,
        // headerLineView and iconView, so the exception names the earliest missing id in that
        // order.
        return new LayoutNativeSmallTypeBinding((NativeAdView) rootView,
                (TextView) required(rootView, R.id.bodyView),
                (TextView) required(rootView, R.id.callToActionView),
                (TextView) required(rootView, R.id.headerLineView),
                (ImageView) required(rootView, R.id.iconView));
    }

    private static View required(View rootView, int id) {
        // The lookup starts at the root, so an id on the root itself or on any deeper descendant
        // counts as found.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
