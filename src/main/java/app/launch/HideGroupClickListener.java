/*
 * On click, hides the activity binding's group, opens the main screen with false, and only then
 * logs "tab_twice_pop0". Unlike the other guide listeners, it never sets AppState.isPreConnect and
 * never asks for VPN permission.
 */
package app.launch;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.safeTabBer.vpn.app.databinding.ActivityFullScreenGuidBinding;

import com.jalsalio.reality.tabvpn.activity.FullScreenGuidActivity;

import app.util.Analytics;

public final class HideGroupClickListener implements View.OnClickListener {
    public final FullScreenGuidActivity activity;

    public HideGroupClickListener(FullScreenGuidActivity fullScreenGuidActivity) {
        this.activity = fullScreenGuidActivity;
    }

    public final void onClick(View view) {
        Group group = ((ActivityFullScreenGuidBinding) activity.getBinding()).group;
        // GONE, not INVISIBLE, so the group also gives up its layout space.
        group.setVisibility(View.GONE);
        // Passes false, whereas the other guide listeners pass true when no permission prompt is
        // needed.
        activity.openMainActivity(false);
        Analytics.logEvent("tab_twice_pop0", null);
    }
}
