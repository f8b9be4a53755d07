package app.launch;

import android.content.Intent;
import android.net.VpnService;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.safeTabBer.vpn.app.databinding.ActivityFullScreenGuidBinding;

import com.google.android.gms.internal.ads.AppState;
import com.jalsalio.reality.tabvpn.activity.FullScreenGuidActivity;

import app.util.Analytics;

public final class HideGroupAndPrepareClickListener implements View.OnClickListener {
    public final FullScreenGuidActivity activity;

    public HideGroupAndPrepareClickListener(FullScreenGuidActivity fullScreenGuidActivity) {
        this.activity = fullScreenGuidActivity;
    }

    public final void onClick(View view) {
        Group group = ((ActivityFullScreenGuidBinding) activity.getBinding()).group;
        // GONE, not INVISIBLE, so the hidden group also gives up its layout space.
        group.setVisibility(View.GONE);
        Analytics.logEvent("tab_twice_pop1", null);
        AppState.isPreConnect = true;
        // Set before the prompt, so a later ShowGroupClickListener click skips the group and opens
        // the main screen with false.
        activity.resultPending = true;
        // A non-null intent means the user still has to grant the VPN permission.
        Intent prepare = VpnService.prepare(activity);
        if (prepare != null) {
            Analytics.logEvent("tab_twice_pop2", null);
            activity.connectLauncher.launch(prepare);
            return;
        }
        activity.openMainActivity(true);
    }
}
