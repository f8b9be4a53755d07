/*
 * Binds the result screen's layout: a back image, a Compose host, the native ad card and a toolbar
 * under a LinearLayout root. inflate creates the tree without a parent and hands it to bind, which
 * checks that every child exists before building the binding, so each field is non-null once
 * constructed.
 */
package com.safeTabBer.vpn.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.safeTabBer.vpn.app.R;

/**
 * View binding for layout activity_result, written by hand in the shape the build plugin
 * generates (no Android Gradle plugin here). ResultActivity builds it with its own lookups.
 */
public final class ActivityResultBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView back;
    public final ComposeView composeView;
    public final CardView nativeAdView;
    public final Toolbar toolBar;

    public ActivityResultBinding(LinearLayout root, ImageView back, ComposeView composeView,
            CardView nativeAdView, Toolbar toolBar) {
        this.root = root;
        this.back = back;
        this.composeView = composeView;
        this.nativeAdView = nativeAdView;
        this.toolBar = toolBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityResultBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_result, null, false));
    }

    /**
     * The four lookups nest in the order back, composeView, nativeAdView, toolBar, and each
     * success moves id to the next name, so when a lookup fails id still names that view. With
     * back and composeView found but the ad card missing, the message names nativeAdView and the
     * toolbar is never searched.
     */
    public static ActivityResultBinding bind(View rootView) {
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
                id = R.id.nativeAdView;
                CardView nativeAdView = ViewBindings.findChildViewById(rootView, id);
                if (nativeAdView != null) {
                    id = R.id.toolBar;
                    Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
                    if (toolBar != null) {
                        // The root is cast, not checked, so a root of another class throws
                        // ClassCastException here.
                        return new ActivityResultBinding((LinearLayout) rootView, back, composeView,
                                nativeAdView, toolBar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
