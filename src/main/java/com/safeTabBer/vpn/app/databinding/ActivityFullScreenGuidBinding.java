/*
 * bind looks up each required child of the inflated root by id and fails fast with the missing
 * id's resource name, then casts the found views into the fields. inflate only inflates the layout
 * detached and calls bind. The root must be the layout's ConstraintLayout, and getRoot returns it
 * for use as the content view.
 */
package com.safeTabBer.vpn.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.safeTabBer.vpn.app.R;

/**
 * View binding for layout activity_full_screen_guid, written by hand (no Android Gradle plugin
 * here). It holds the views the guide page uses; FullScreenGuidActivity builds it after checking
 * that every view of the layout is present.
 */
public final class ActivityFullScreenGuidBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bgView;
    public final TextView button;
    public final TextView cancel;
    public final Group group;
    public final TextView ok;
    public final TextView skip;
    public final Toolbar toolBar;

    public ActivityFullScreenGuidBinding(ConstraintLayout root, View bgView, TextView button, TextView cancel,
            Group group, TextView ok, TextView skip, Toolbar toolBar) {
        this.root = root;
        this.bgView = bgView;
        this.button = button;
        this.cancel = cancel;
        this.group = group;
        this.ok = ok;
        this.skip = skip;
        this.toolBar = toolBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityFullScreenGuidBinding inflate(LayoutInflater inflater) {
        // With a null parent and false attach flag, the root stays detached, so its own
        // layout_width and layout_height have no parent to apply to here.
        return bind(inflater.inflate(R.layout.activity_full_screen_guid, null, false));
    }

    public static ActivityFullScreenGuidBinding bind(View rootView) {
        // The array order is the constructor's argument order, from views[0] as bgView through
        // views[6] as toolBar. Reordering one without the other mis-casts: for example, a TextView
        // cast to Group throws ClassCastException.
        int[] ids = {R.id.bgView, R.id.button, R.id.cancel, R.id.group, R.id.ok, R.id.skip, R.id.toolBar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // Only the first missing id is reported.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new ActivityFullScreenGuidBinding((ConstraintLayout) rootView, views[0], (TextView) views[1],
                (TextView) views[2], (Group) views[3], (TextView) views[4], (TextView) views[5],
                (Toolbar) views[6]);
    }
}
