package app.launch;

import android.content.Intent;
import android.net.VpnService;
import android.view.View;

import com.google.android.gms.internal.ads.AppState;
import com.jalsalio.reality.tabvpn.activity.FullScreenGuidActivity;

import app.util.Analytics;

public final class VpnPrepareClickListener implements View.OnClickListener {
    public final FullScreenGuidActivity activity;

    public VpnPrepareClickListener(FullScreenGuidActivity fullScreenGuidActivity) {
        this.activity = fullScreenGuidActivity;
    }

    /**
     * Logs first, then sets AppState.isPreConnect before either branch. If the permission is already held, the
     * main screen opens right away with true and no prompt is shown.
     */
    public final void onClick(View view) {
        Analytics.logEvent("tab_pre_pop1", null);
        AppState.isPreConnect = true;
        // A non-null intent means the user still has to grant the VPN permission.
        Intent prepare = VpnService.prepare(activity);
        if (prepare != null) {
            Analytics.logEvent("tab_pre_pop2", null);
            activity.connectLauncher.launch(prepare);
            return;
        }
        activity.openMainActivity(true);
    }
}
