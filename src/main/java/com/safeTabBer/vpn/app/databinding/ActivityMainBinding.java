/*
 * Binds the main screen's layout: inflate builds the view tree without a parent and hands it to
 * bind, which looks up the Compose host and the native ad card under the root and fails fast when
 * either is absent. The fields are set once in the constructor, so a built binding always holds
 * both children.
 */
package com.safeTabBer.vpn.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.safeTabBer.vpn.app.R;

/**
 * View binding for layout activity_main, written by hand in the shape the build plugin generates
 * (no Android Gradle plugin here).
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout root;
    public final ComposeView composeView;
    public final CardView nativeAdView;

    public ActivityMainBinding(LinearLayout root, ComposeView composeView, CardView nativeAdView) {
        this.root = root;
        this.composeView = composeView;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Looks the children up in layout order and leaves id on the last one tried, so the exception
     * names the first missing view; e.g. with composeView present but nativeAdView absent, the
     * message names nativeAdView.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.composeView;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView != null) {
            id = R.id.nativeAdView;
            CardView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView != null) {
                return new ActivityMainBinding((LinearLayout) rootView, composeView, nativeAdView);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
