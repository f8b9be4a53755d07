/*
 * A full-screen guide that the back key can't close and that hands off to MainActivity. initView
 * sets ReferrerManager.referrerChecked and logs an event. It also disables Skip, starts the skip
 * timer and attaches click listeners to five views. connectLauncher is registered at construction;
 * when the launched activity returns RESULT_OK, it opens MainActivity with autoConnect true.
 * resultPending only adds analytics events to that outcome. createBinding inflates the layout and
 * throws if any required view is missing, so initView can use the binding's views directly.
 */
package com.jalsalio.reality.tabvpn.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.viewbinding.ViewBindings;

import com.safeTabBer.vpn.app.R;

import app.ads.BaseComposeActivity;
import com.safeTabBer.vpn.app.databinding.ActivityFullScreenGuidBinding;
import app.install.ReferrerManager;
import app.launch.EmptyClickListener;
import app.launch.HideGroupAndPrepareClickListener;
import app.launch.HideGroupClickListener;
import app.launch.ShowGroupClickListener;
import app.launch.SkipTimerCoroutineKt;
import app.launch.VpnPrepareClickListener;
import app.util.Analytics;

public final class FullScreenGuidActivity extends BaseComposeActivity {


    public static final int NO_EXTRA = 0;
    public final ActivityResultLauncher<Intent> connectLauncher;
    /**
     * Read only in the result callback, where it adds an event: tab_twice_pop4 after RESULT_OK,
     * tab_twice_pop3 after any other code.
     */
    public boolean resultPending;
    /**
     * Seconds left on the skip countdown; skipTimer counts it down to 0 and then enables Skip.
     */
    public int skipSeconds = 8;

    /**
     * Empty and never calls super, so the system back key does nothing on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * Puts autoConnect into the intent extras, starts MainActivity and finishes this activity, so
     * going back from MainActivity doesn't return here.
     */
    public final void openMainActivity(boolean autoConnect) {
        Intent intent = new Intent(FullScreenGuidActivity.this, MainActivity.class);
        intent.putExtra("autoConnect", autoConnect);
        startActivity(intent);
        finish();
    }

    /**
     * Registering in the constructor meets the Activity Result API rule that
     * registerForActivityResult runs before the activity reaches STARTED.
     */
    public FullScreenGuidActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // On RESULT_OK the main screen is opened with auto connect
        connectLauncher = registerForActivityResult(contract,
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public final void onActivityResult(ActivityResult activityResult) {
                        if (activityResult.getResultCode() == RESULT_OK) {
                            openMainActivity(true);
                            // Checked after openMainActivity; finish() only schedules closing, so
                            // the event is still logged.
                            if (resultPending) {
                                Analytics.logEvent("tab_twice_pop4", null);
                            }
                        } else if (resultPending) {
                            Analytics.logEvent("tab_twice_pop3", null);
                        }
                    }
                });
    }

    @Override
    public final ActivityFullScreenGuidBinding createBinding() {
        // Inflated with no parent and attachToRoot false; the layout's top view becomes the
        // binding's root and is cast to ConstraintLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_full_screen_guid, null, false);
        // missingId always holds the id being checked, so the exception names the first view that is
        // missing.
        int missingId = R.id.bgView;
        View bgView = ViewBindings.findChildViewById(root, R.id.bgView);
        if (bgView != null) {
            missingId = R.id.button;
            TextView button = ViewBindings.findChildViewById(root, R.id.button);
            if (button != null) {
                missingId = R.id.cancel;
                TextView cancel = ViewBindings.findChildViewById(root, R.id.cancel);
                if (cancel != null) {
                    missingId = R.id.desc;
                    // All eleven ids are required, so a missing one throws even though desc,
                    // dialogView, imageView and titleView are not stored in the binding.
                    ImageView desc = ViewBindings.findChildViewById(root, R.id.desc);
                    if (desc != null) {
                        missingId = R.id.dialogView;
                        ConstraintLayout dialogView = ViewBindings.findChildViewById(root, R.id.dialogView);
                        if (dialogView != null) {
                            missingId = R.id.group;
                            Group group = ViewBindings.findChildViewById(root, R.id.group);
                            if (group != null) {
                                missingId = R.id.imageView;
                                ImageView imageView = ViewBindings.findChildViewById(root, R.id.imageView);
                                if (imageView != null) {
                                    missingId = R.id.ok;
                                    TextView ok = ViewBindings.findChildViewById(root, R.id.ok);
                                    if (ok != null) {
                                        missingId = R.id.skip;
                                        TextView skip = ViewBindings.findChildViewById(root, R.id.skip);
                                        if (skip != null) {
                                            missingId = R.id.titleView;
                                            TextView titleView = ViewBindings.findChildViewById(root, R.id.titleView);
                                            if (titleView != null) {
                                                missingId = R.id.toolBar;
                                                Toolbar toolBar = ViewBindings.findChildViewById(root, R.id.toolBar);
                                                if (toolBar != null)
                                                    return new ActivityFullScreenGuidBinding((ConstraintLayout) root, bgView, button, cancel,
                                                            group, ok, skip, toolBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName gives the full package:type/entry
        // name of that id.
        String resName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void initView(Intent intent) {
        // The static flag is set to true each time this screen initializes.
        ReferrerManager.referrerChecked = true;
        Analytics.logEvent("tab_pre_pop", null);
        Analytics.setupToolbar(((ActivityFullScreenGuidBinding) getBinding()).toolBar);
        ((ActivityFullScreenGuidBinding) getBinding()).skip.setEnabled(false);
        SkipTimerCoroutineKt.startSkipTimer(this);
        ((ActivityFullScreenGuidBinding) getBinding()).button.setOnClickListener(new VpnPrepareClickListener(this));
        ((ActivityFullScreenGuidBinding) getBinding()).skip.setOnClickListener(new ShowGroupClickListener(this));
        ((ActivityFullScreenGuidBinding) getBinding()).cancel.setOnClickListener(new HideGroupClickListener(this));
        ((ActivityFullScreenGuidBinding) getBinding()).ok.setOnClickListener(new HideGroupAndPrepareClickListener(this));
        ((ActivityFullScreenGuidBinding) getBinding()).bgView.setOnClickListener(new EmptyClickListener());
    }

}
