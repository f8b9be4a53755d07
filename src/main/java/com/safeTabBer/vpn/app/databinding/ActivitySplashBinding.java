/*
 * Binds the splash layout, a FrameLayout root holding one Compose host; inflate creates the tree
 * unparented and bind checks that the host exists before wrapping both.
 */
package com.safeTabBer.vpn.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.safeTabBer.vpn.app.R;

/**
 * View binding for layout activity_splash, written by hand in the shape the build plugin
 * generates (no Android Gradle plugin here).
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final FrameLayout root;
    public final ComposeView composeView;

    public ActivitySplashBinding(FrameLayout root, ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_splash, null, false));
    }

    /**
     * With a single child there is no id to track, so the lookup result is checked directly; a
     * missing composeView throws before the root is cast, and a root of another class fails in the
     * cast afterwards.
     */
    public static ActivitySplashBinding bind(View rootView) {
        ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.composeView)));
        }
        return new ActivitySplashBinding((FrameLayout) rootView, composeView);
    }
}
