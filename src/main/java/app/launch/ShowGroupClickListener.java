/*
 * On click, either goes on to the main screen or shows the guide group. When resultPending is set,
 * it calls openMainActivity(false) and logs nothing. Otherwise it logs "tab_pre_pop0", makes the
 * group VISIBLE, and then logs "tab_twice_pop".
 */
package app.launch;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.safeTabBer.vpn.app.databinding.ActivityFullScreenGuidBinding;

import com.jalsalio.reality.tabvpn.activity.FullScreenGuidActivity;

import app.util.Analytics;

public final class ShowGroupClickListener implements View.OnClickListener {
    public final FullScreenGuidActivity activity;

    public ShowGroupClickListener(FullScreenGuidActivity fullScreenGuidActivity) {
        this.activity = fullScreenGuidActivity;
    }

    public final void onClick(View view) {
        // HideGroupAndPrepareClickListener sets resultPending to true, so after that path a later
        // tap skips showing the group.
        if (activity.resultPending) {
            activity.openMainActivity(false);
            return;
        }
        Analytics.logEvent("tab_pre_pop0", null);
        Group group = ((ActivityFullScreenGuidBinding) activity.getBinding()).group;
        group.setVisibility(View.VISIBLE);
        Analytics.logEvent("tab_twice_pop", null);
    }
}
