/*
 * bind checks the three required children of the inflated root in turn and builds the binding only
 * when all are found. inflate inflates the layout detached and delegates to bind. The root must be
 * a LinearLayout, as getRoot returns it for the activity's content view.
 */
package com.safeTabBer.vpn.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.safeTabBer.vpn.app.R;

/**
 * View binding for layout activity_location, written by hand in the shape the build plugin
 * generates (no Android Gradle plugin here). LocationActivity builds it with its own lookups.
 */
public final class ActivityLocationBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView back;
    public final ComposeView composeView;
    public final Toolbar toolBar;

    public ActivityLocationBinding(LinearLayout root, ImageView back, ComposeView composeView, Toolbar toolBar) {
        this.root = root;
        this.back = back;
        this.composeView = composeView;
        this.toolBar = toolBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityLocationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_location, null, false));
    }

    public static ActivityLocationBinding bind(View rootView) {
        // id always holds the lookup in progress, so when a check fails the exception names
        // exactly that view. For example, a missing composeView reports composeView's resource
        // name.
        int id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
                id = R.id.toolBar;
                Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
                if (toolBar != null) {
                    // The cast throws ClassCastException if the root is not a LinearLayout.
                    return new ActivityLocationBinding((LinearLayout) rootView, back, composeView, toolBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
